package com.quasavio.bizzadsmaker.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.callbacks.AppState;

import com.quasavio.bizzadsmaker.R;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler for the two views of SelectCustomImages. buttonIndex picks the action, and
 * target is always cast to SelectCustomImages, so it must be one.
 */
public final class ImageButtonClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final Object target;

    public ImageButtonClickListener(int buttonIndex, Object target) {
        this.buttonIndex = buttonIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        int index=buttonIndex;
        switch (index) {
            case 0:
                // Runtime permissions exist only from API 23. Below that the dialog opens
                // directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    Context context = ((SelectCustomImages) target).getApplicationContext();
                    Intrinsics.checkNotNull(context);
                    // Either missing permission asks for both together under REQUEST_AUDIO and
                    // returns. The dialog is then opened from onRequestPermissionsResult once both
                    // are granted.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        ((SelectCustomImages) target).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, AppState.REQUEST_AUDIO);
                        return;
                    }
                    Context context1 = ((SelectCustomImages) target).getApplicationContext();
                    Intrinsics.checkNotNull(context1);
                    if (ContextCompat.checkSelfPermission(context1, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                        ((SelectCustomImages) target).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, AppState.REQUEST_AUDIO);
                        return;
                    }
                }
                ((SelectCustomImages) target).showAddPhotoDialog();
                break;
            case 1:
                // At least one path is needed to continue. The list is passed as one string.
                if (AppState.paths.size() > 0) {
                    String gson = new Gson().toJson(AppState.paths);
                    Intent intent = new Intent(((SelectCustomImages) target).getApplicationContext(), CustomPosterCreate.class);
                    // This key is what CustomPosterCreate must read the list from.
                    intent.putExtra("selectedImagesList", gson);
                    ((SelectCustomImages) target).startActivity(intent);
                } else {
                    // Empty list: shows msgMustSelect. An empty resource string means no toast at
                    // all.
                    Context context1;
                    String msg;
                    if (AppState.paths.size() <= 0) {
                        context1 = ((SelectCustomImages) target).getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "applicationContext");
                        Resources resources = ((SelectCustomImages) target).getResources();
                        String str = resources.getString(R.string.msgMustSelect);
                        Intrinsics.checkNotNullExpressionValue(str, "resources.getString(R.string.msgMustSelect)");
                        msg = str;
                        Intrinsics.checkNotNullParameter(context1, "context");
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        if (msg.length() <= 0)
                            return;
                    } else {
                        context1 = ((SelectCustomImages) target).getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "applicationContext");
                        Resources resources = ((SelectCustomImages) target).getResources();
                        String str = resources.getString(R.string.msgSelectedimages);
                        Intrinsics.checkNotNullExpressionValue(str, "resources.getString(R.string.msgSelectedimages)");
                        msg = str;
                        Intrinsics.checkNotNullParameter(context1, "context");
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        if (msg.length() <= 0)
                            return;
                    }
                    Toast.makeText(context1, msg, Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // Only indexes 0 and 1 are valid. Any other value throws NullPointerException on
                // click.
                throw null;
        }
    }
}
