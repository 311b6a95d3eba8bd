package app.home.ui;

import app.services.platform.store.core.tasks.OnCompleteListener;
import app.services.platform.store.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion listener that ignores its task; one stateless INSTANCE serves every caller.
 */
public final class EmptyCompleteListener<ResultT> implements OnCompleteListener<Void> {
    public static final EmptyCompleteListener INSTANCE = new EmptyCompleteListener<>();

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "it");
    }
}
