package app.callbacks;

/**
 * One shared, stateless instance; a() does nothing beyond checking its argument.
 */
public final class NoOpCompleteListener<ResultT> implements g.e.b.e.a.i.a<Void> {
   public static final NoOpCompleteListener INSTANCE = new NoOpCompleteListener<>();

   @Override
   public final void a(g.e.b.e.a.i.r_2<Void> it) {
      p.m.b.d.e(it, "it");
   }
}
