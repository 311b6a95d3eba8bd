package s.h0.a;

import g.e.e.j;
import g.e.e.z;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import q.h0;
import q.k0;

import s.c0;
import s.h;

public final class a extends h.a {

  public final j a;

  public a(j gson) {
    this.a = gson;
  }

  @Override
  public h<?, h0> a(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, c0 retrofit) {
    // Annotations and the retrofit argument are ignored; the adapter depends only on the declared
    // type.
    z<?> adapter = a.d(new g.e.e.d0.a<>(type));
    return new b<>(a, adapter);
  }

  @Override public h<k0, ?> b(Type type, Annotation[] annotations,
      c0 retrofit) {
    z<?> adapter = a.d(new g.e.e.d0.a<>(type));
    return new c<>(a, adapter);
  }
}
