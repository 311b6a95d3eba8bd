package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.PreviousBusinessAdapter;

import app.business.model.DeleteBusinessModel;
import s.a0;

/**
 * Handles the deleteBusiness reply for one row of a PreviousBusinessAdapter.
 */
public final class PreviousBusinessDeleteCallback implements s.f<DeleteBusinessModel> {
    public final PreviousBusinessAdapter adapter;

    public final int position;

    public PreviousBusinessDeleteCallback(PreviousBusinessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void a(s.d<DeleteBusinessModel> call, a0<DeleteBusinessModel> response) {
        PreviousBusinessAdapter owner = adapter;
        int i = position;
        Boolean success = response != null ? response.a() : null;
        Intrinsics.checkNotNull(success);
        // Only a successful reply whose body has success equal to 1 removes the row. Any other
        // reply changes nothing and shows nothing.
        if (success) {
            DeleteBusinessModel body = response.b;
            if (body != null && body.getSuccess() == 1) {
                Context context = owner.context;
                String msg = "Business Deleted Sucessfully";
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (msg.length() > 0) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }

                // The row is removed first. The listener then hears of the deletion and, if no
                // rows are left, of the empty list. The refresh comes last, so the view matches
                // the list.
                owner.items.remove(i);
                owner.listener.onBusinessDeleted();
                if (owner.items.isEmpty()) {
                    owner.listener.onListEmpty();
                }

                owner.callback.refresh();
            }
        }
    }

    @Override
    public void b(s.d<DeleteBusinessModel> call, Throwable throwable) {
        PreviousBusinessAdapter owner = adapter;
        Context context = owner.context;
        String msg = context.getResources().getString(R.string.errorMsg);
        Intrinsics.checkNotNullExpressionValue(msg, "context.resources.getString(R.string.errorMsg)");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg.length() > 0) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }

        Intrinsics.checkNotNull(throwable);
        throwable.printStackTrace();
    }
}
