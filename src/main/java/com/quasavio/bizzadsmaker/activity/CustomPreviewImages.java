/*
 * Shows a preview list of images handed over by the launching screen and a button to share them.
 * onCreate reads a list of Uris from the intent, turns each into a string for the preview adapter,
 * and gives the original Uri list to the share listener. The toolbar's up arrow behaves like back.
 */
package com.quasavio.bizzadsmaker.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.quasavio.bizzadsmaker.R;

import app.adapters.ImageSelectionAdapter;
import app.callbacks.ShareClickListener;
import app.databinding.AbstractMainPagerBinding;

import java.util.ArrayList;

public final class CustomPreviewImages extends AppCompatActivity {
    public AbstractMainPagerBinding binding;
    public ImageSelectionAdapter previewAdapter;
    public final ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_preview_screen);
        // The intent must carry a bundle extra "BUNDLE" holding a parcelable list under
        // "ARRAYLIST"; if either is absent, a null is dereferenced and onCreate throws.
        ArrayList<Uri> imageUris = getIntent().getBundleExtra("BUNDLE").getParcelableArrayList("ARRAYLIST");
        // Paths keep the order of the Uris, so preview position n is Uri n.
        for (Uri uri : imageUris) {
            this.imagePaths.add(uri.toString());
        }
        // The toolbar must be the support action bar before getSupportActionBar below can return
        // it.
        setSupportActionBar(this.binding.custompreviewtoolbar.toolbar);
        this.binding.custompreviewtoolbar.titletoolbar.setText("Preview Images");
        // Hides the toolbar's image card.
        this.binding.custompreviewtoolbar.imgcard.setVisibility(View.GONE);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.previewAdapter = new ImageSelectionAdapter(getApplicationContext(), this.imagePaths);
        this.binding.selectedImages.setAdapter(this.previewAdapter);
        // The share listener gets the Uri list itself, not the string copies used for display.
        this.binding.button.setOnClickListener(new ShareClickListener(this, imageUris));
    }
}
