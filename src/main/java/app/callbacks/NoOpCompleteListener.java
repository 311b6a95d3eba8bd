package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * One shared, stateless instance; onComplete() does nothing beyond checking its argument.
 */
public final class NoOpCompleteListener<ResultT> implements OnCompleteListener<Void> {
   public static final NoOpCompleteListener INSTANCE = new NoOpCompleteListener<>();

   @Override
   public final void onComplete(Task<Void> it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }
}
