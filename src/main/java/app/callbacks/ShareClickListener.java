/*
 * Shares a list of image URIs from CustomPreviewImages through the system chooser with a
 * SEND_MULTIPLE intent and attaches a share message from resources. Any exception while building
 * or starting the share is caught and only printed.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.CustomPreviewImages;

import java.util.ArrayList;

public final class ShareClickListener implements View.OnClickListener {
    public final CustomPreviewImages images;
    public final ArrayList uriList;

    public ShareClickListener(CustomPreviewImages images, ArrayList uriList) {
        this.images = images;
        this.uriList = uriList;
    }

    @Override
    public final void onClick(View view) {
        Activity context = this.images;
        ArrayList uriList = this.uriList;
        try {
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            // From Android N on, the receiving app is granted read access to the URIs and the list
            // is sent as a parcelable extra; earlier versions send the list through a plain extra
            // without the grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.msg_share));
            } else {
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.STREAM", uriList);
                intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.msg_share));
            }
            context.startActivity(Intent.createChooser(intent, "Share to"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
