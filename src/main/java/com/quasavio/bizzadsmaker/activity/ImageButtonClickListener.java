/*
 * Handles clicks on the two buttons of the image-selection screen, choosing what to do by the
 * index fixed at construction. Index 0 checks storage permissions on API 23 and later; if either
 * is missing it asks for both and stops, otherwise it opens the add-photo dialog. Index 1 turns
 * the shared AppState.paths list into JSON and starts CustomPosterCreate with it, or shows a toast
 * when the list is empty. The target is cast to SelectCustomImages on every click.
 */
package com.quasavio.bizzadsmaker.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.callbacks.AppState;

import com.quasavio.bizzadsmaker.R;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class ImageButtonClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: SelectCustomImages.onCreate passes 0 for the add-image view and
     * 1 for the continue button.
     */
    public final int buttonIndex;
    /**
     * Stored as Object and cast on each click, so any object that is not a SelectCustomImages
     * makes the cast throw ClassCastException.
     */
    public final Object target;

    public ImageButtonClickListener(int buttonIndex, Object target) {
        this.buttonIndex = buttonIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (buttonIndex) {
            case 0:
                SelectCustomImages screen = (SelectCustomImages) target;
                // Runtime permission checks only exist from API 23, so on older devices the dialog
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Context context = screen.getApplicationContext();
                    Intrinsics.checkNotNull(context);
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Both permissions are asked for together under AppState.REQUEST_AUDIO and
                        // the click ends here; SelectCustomImages.onRequestPermissionsResult
                        // reopens the dialog once both results come back granted.
                        screen.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, AppState.REQUEST_AUDIO);
                        return;
                    }
                    Context readContext = screen.getApplicationContext();
                    Intrinsics.checkNotNull(readContext);
                    // With write granted but read missing, both permissions are still requested
                    // again.
                    if (ContextCompat.checkSelfPermission(readContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        screen.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, AppState.REQUEST_AUDIO);
                        return;
                    }
                }
                screen.showAddPhotoDialog();
                break;
            case 1:
                SelectCustomImages activity = (SelectCustomImages) target;
                if (AppState.paths.size() > 0) {
                    // The list of URI strings becomes one JSON array string, sent under the extra
                    // key "selectedImagesList".
                    String pathsJson = new Gson().toJson(AppState.paths);
                    Intent intent = new Intent(activity.getApplicationContext(), CustomPosterCreate.class);
                    intent.putExtra("selectedImagesList", pathsJson);
                    activity.startActivity(intent);
                } else {
                    Context appContext;
                    String msg;
                    if (AppState.paths.size() <= 0) {
                        appContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
                        msg = activity.getResources().getString(R.string.msgMustSelect);
                        // An empty message resource means no toast is shown at all.
                        if (msg.length() <= 0)
                            return;
                    } else {
                        appContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
                        msg = activity.getResources().getString(R.string.msgSelectedimages);
                        if (msg.length() <= 0)
                            return;
                    }
                    Toast.makeText(appContext, msg, Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // Any index other than 0 or 1 lands here; throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
