package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.adapter.PreviousBusinessAdapter;

import app.business.model.AddSelectedBusinessId;
import app.util.media.SharedPrefs;
import s.a0;

/**
 * Handles the addSelectedBusiness reply for a PreviousBusinessAdapter row. It saves the same two
 * values as BusinessListCallback but ends with a refresh instead of a listener call.
 */
public final class PreviousBusinessSaveCallback implements s.f<AddSelectedBusinessId> {
    public final PreviousBusinessAdapter adapter;

    public final int position;

    public PreviousBusinessSaveCallback(PreviousBusinessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void a(s.d<AddSelectedBusinessId> call, a0<AddSelectedBusinessId> response) {
        PreviousBusinessAdapter owner = adapter;
        int index = position;
        Boolean success = response != null ? response.a() : null;
        Intrinsics.checkNotNull(success);
        // Only a successful reply changes anything. The string made from the row object is stored
        // before the id.
        if (success) {
            g.e.e.j converter = new g.e.e.j();
            Object obj = owner.items.get(index);
            String particualrObject = converter.g(obj);
            SharedPrefs prefs = owner.sharedPrefs;
            Intrinsics.checkNotNullExpressionValue(particualrObject, "particualrObject");
            prefs.saveSelectedBusiness(particualrObject);
            SharedPrefs sharePref = owner.sharedPrefs;
            // The stored id comes from the reply body, not from the row.
            Object body = response.b;
            Intrinsics.checkNotNull(body);
            sharePref.saveSelectedBusinessId(((AddSelectedBusinessId) body).getData().getBusinessId());
            // The refresh runs only after both values are saved, so the redrawn list can read
            // them.
            owner.callback.refresh();
        }
    }

    @Override
    public void b(s.d<AddSelectedBusinessId> call, Throwable throwable) {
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
