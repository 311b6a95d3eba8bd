/*
 * Collects up to ten image URIs in the shared AppState.paths list and shows them in a three-column
 * grid. onCreate binds the layout, keeps the binding and grid adapter in AppState, and wires the
 * two buttons to ImageButtonClickListener. showAddPhotoDialog offers camera or gallery. Camera
 * shots first go through a crop screen, while gallery picks, one or several, are added directly.
 * onActivityResult tells these cases apart by request code and refreshes the adapter. A permission
 * grant reopens the dialog and a denial shows a toast. Back and the up arrow both run
 * ExitHandler.handleExit, then finish.
 */
package com.quasavio.bizzadsmaker.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CustomImageAdapter;
import app.callbacks.AppState;
import app.databinding.SelectedImagesBinding;
import app.util.media.GridSpacingDecoration;

import com.quasavio.bizzadsmaker.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCustomImages extends AppCompatActivity {
    /**
     * Index of the first grant result read in onRequestPermissionsResult; the second result is
     * read at the fixed index 1.
     */
    public final static int DEFAULT_INDEX = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // FLAG_SECURE blocks screenshots and hides the window contents in the recent-apps view.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_select_custom_images);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…ity_select_custom_images)");
        SelectedImagesBinding selectedImagesBinding = (SelectedImagesBinding) contentView;
        // Kept in AppState so the rest of this class reaches views through AppState.getBinding();
        // each onCreate replaces it.
        AppState.binding = selectedImagesBinding;
        setSupportActionBar(AppState.getBinding().toolbar.toolbar);
        TextView titleView = AppState.getBinding().toolbar.titletoolbar;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.selectimagetoolbar.titletoolbar");
        // The title is shown in the custom toolbar text view, which is why the action bar's own
        // title is cleared below.
        titleView.setText("Select Images");
        FrameLayout imgcard = AppState.getBinding().toolbar.imgcard;
        Intrinsics.checkNotNullExpressionValue(imgcard, "binding.selectimagetoolbar.imgcard");
        imgcard.setVisibility(View.GONE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("");
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        // Kept in AppState.imageAdapter so onActivityResult can refresh the grid after new paths are
        // added.
        AppState.imageAdapter = new CustomImageAdapter(applicationContext, AppState.paths);
        // Three columns; the same span count of 3 is passed to the spacing decoration so the gaps
        // line up with the columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        AppState.getBinding().recycler.setLayoutManager(gridLayoutManager);
        AppState.getBinding().recycler.addItemDecoration(new GridSpacingDecoration(3, 8, true));
        AppState.getBinding().recycler.setItemAnimator(new DefaultItemAnimator());
        RecyclerView recyclerView = AppState.getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recySelectedImages");
        recyclerView.setAdapter(AppState.imageAdapter);
        // Both listeners hold this activity: index 0 runs the permission check and dialog, and
        // index 1 sends the paths on to the poster screen.
        AppState.getBinding().image.setOnClickListener(new ImageButtonClickListener(0,this));
        AppState.getBinding().button.setOnClickListener(new ImageButtonClickListener(1,this));

    }
    public final void showAddPhotoDialog() {
        CharSequence[] options;

        // More than 9 stored paths means ten or more, so the dialog is refused and no more images
        // can be added through it. If the message resource is empty, the method returns without a
        // toast.
        if (AppState.paths.size() > 9) {
            Log.i("msg", String.valueOf(AppState.paths.size()));
            Context context = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            String msg = getResources().getString(R.string.msgSelectedimages);
            if (msg.length() > 0) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                return;
            }
            return;
        }

            // The click handler matches options by their text, so these labels and the strings
            // compared below must stay identical.
            options = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(SelectCustomImages.this);
            builder.setTitle("Add Photo!");

            builder.setItems(options, new DialogInterface.OnClickListener() {

                @Override

                public void onClick(DialogInterface dialog, int item) {
                    if (options[item].equals("Take Photo")) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Context context = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                        File folder;
                        // When external storage is mounted, the app's external Pictures folder is
                        // used, otherwise its internal files folder; either way the photo goes in
                        // a subfolder named by R.string.lblfoldername.
                        if (Environment.MEDIA_MOUNTED.equals(Environment
                                .getExternalStorageState())) {
                            folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), context.getString(R.string.lblfoldername));
                            if (!folder.exists()) folder.mkdir();
                        } else {
                            folder = new File(context.getFilesDir(), context.getString(R.string.lblfoldername));
                            if (!folder.exists()) folder.mkdir();
                        }

                        // name of the photo file the camera writes to
                        File outputMediaFile = new File(folder.getAbsolutePath(), new StringBuilder().append(System.currentTimeMillis()).append(".jpg").toString());
                        // FileProvider.getUriForFile throws IllegalArgumentException unless a
                        // provider with the package name as authority covers this folder. The URI
                        // is kept in AppState because onActivityResult reads it back from there,
                        // not from the result intent.
                        AppState.imageUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), outputMediaFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, AppState.imageUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The camera result comes back under AppState.REQUEST_STORAGE, which sends
                        // it on to the crop step.
                        startActivityForResult(intent, AppState.REQUEST_STORAGE);

                    } else if (options[item].equals("Choose from Gallery")) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // With multiple selection allowed, the picker may return several items in
                        // ClipData or a single one in getData(); both are handled under
                        // AppState.REQUEST_CAMERA.
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), AppState.REQUEST_CAMERA);
                    } else if (options[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }

            });

            builder.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled camera, picker or crop leaves the list
        // unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == AppState.REQUEST_STORAGE) {

                Intrinsics.checkNotNull(AppState.imageUri);
                String path = AppState.imageUri.getPath();
                Intrinsics.checkNotNull(path);
                // The captured photo is cropped with PNG output first; the crop result returns
                // with CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE and is added in the last branch.
                CropImage.ActivityBuilder cropBuilder = CropImage.activity(AppState.imageUri);
                cropBuilder.setOutputCompressFormat(Bitmap.CompressFormat.PNG);
                cropBuilder.start(this);

            } else if (requestCode == AppState.REQUEST_CAMERA) {
                int i = 0, itemCount = 0;
                // A gallery result must carry an intent; if it is null, checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(data);
                Uri uri;
                // Several picks arrive as ClipData; without it, a single picked URI is read from
                // getData().
                if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    Intrinsics.checkNotNull(clipData);
                    itemCount = clipData.getItemCount();
                    for (i = 0; i < itemCount; i++) {

                        ClipData.Item item = clipData.getItemAt(i);
                        Intrinsics.checkNotNullExpressionValue(item, "mClipData.getItemAt(i)");
                        uri = item.getUri();
                        Intrinsics.checkNotNullExpressionValue(uri, "item.getUri()");
                        // The check runs before each add, so the list grows to at most 10 entries.
                        // For example, with 9 existing and 3 picked, one is added (10), then the
                        // toast shows and the rest are dropped. If the message resource is empty
                        // there is no break, and the remaining items are skipped one by one.
                        if (AppState.paths.size()>9) {

                            Context context = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                            String msg = getResources().getString(R.string.msgSelectedimages);
                            if (msg.length() > 0) {
                                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                                break;
                            }
                        }
                        else {
                            AppState.paths.add(uri.toString());
                        }
                    }
                } else {
                    if (data.getData() != null) {
                        Uri pickedUri = data.getData();
                        // The same limit applies to a single pick: with ten paths already stored,
                        // the new URI is dropped.
                        if (AppState.paths.size()>9) {

                            Context context = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                            String msg = getResources().getString(R.string.msgSelectedimages);
                            if (msg.length() > 0) {

                                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                            }
                        }
                        else {
                            AppState.paths.add(String.valueOf(pickedUri));
                        }
                    }

                }
                // The adapter was built over AppState.paths, so notifying it redraws the grid with
                // whatever was just added.
                Intrinsics.checkNotNull(AppState.imageAdapter);
                AppState.imageAdapter.notifyDataSetChanged();
            } else {
                // result of the crop screen
                if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                    Uri uri = result.getUri();
                    // With ten paths stored, the cropped image is discarded, and returning here
                    // also skips the adapter refresh since nothing changed.
                    if (AppState.paths.size()>9) {
                        Context context = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                        String msg = getResources().getString(R.string.msgSelectedimages);
                        if (msg.length() > 0) {
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                        }
                        return;
                    }
                    else {
                        AppState.paths.add(uri.toString());}
                    if (AppState.imageAdapter != null) {
                        AppState.imageAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like back, so it also passes through ExitHandler before the
        // activity finishes.
        onBackPressed();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code used by ImageButtonClickListener is handled; other codes fall
        // through to the superclass.
        if (requestCode == AppState.REQUEST_AUDIO) {
            // Both requests in ImageButtonClickListener ask for write then read, so with a
            // non-empty result both indices 0 and 1 are present. An empty array, which can come
            // back when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[DEFAULT_INDEX] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showAddPhotoDialog();
            } else {
                Context context = getApplicationContext();
                Intrinsics.checkNotNull(context);
                String msg = "Can not use this feature without requested permission";
                if (msg.length() > 0) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // ExitHandler.handleExit runs before finish, so both back and up-navigation go through it.
        ExitHandler.handleExit();
        finish();
    }
}
