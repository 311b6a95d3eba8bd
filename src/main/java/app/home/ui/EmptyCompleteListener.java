/*
 * Stateless Play Core completion listener that only checks the finished task is non-null and
 * ignores its outcome; INSTANCE is a ready shared object.
 */
package app.home.ui;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCompleteListener<ResultT> implements OnCompleteListener<Void> {
    public static final EmptyCompleteListener INSTANCE = new EmptyCompleteListener<>();

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "it");
    }
}
