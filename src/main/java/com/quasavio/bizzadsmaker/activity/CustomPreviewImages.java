package com.quasavio.bizzadsmaker.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quasavio.bizzadsmaker.R;

import app.adapters.ImageSelectionAdapter;
import app.callbacks.ShareClickListener;
import app.databinding.AbstractMainPagerBinding;

import java.util.ArrayList;

/**
 * Shows the chosen images in a swipeable pager with a share button.
 */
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
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_custom_preview_screen);
        this.binding = (AbstractMainPagerBinding) contentView;
        // Precondition: the launching intent carries a "BUNDLE" extra holding an "ARRAYLIST" of
        // Uri.
        Bundle bundleExtra = getIntent().getBundleExtra("BUNDLE");
        ArrayList serializable = bundleExtra.getParcelableArrayList("ARRAYLIST");
        // The pager gets the Uris as strings, while the share listener gets the original Uri list.
        for (Uri uri : (ArrayList<Uri>) serializable) {
            this.imagePaths.add(uri.toString());
        }
        setSupportActionBar(this.binding.custompreviewtoolbar.toolbar);
        TextView textView = this.binding.custompreviewtoolbar.titletoolbar;
        textView.setText("Preview Images");
        FrameLayout frameLayout = this.binding.custompreviewtoolbar.imgcard;
        // 8 is View.GONE. It hides the toolbar's image card.
        frameLayout.setVisibility(8);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Cleared so that only the custom title text view shows a title.
            supportActionBar.setTitle("");
        }
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Context applicationContext = getApplicationContext();
        this.previewAdapter = new ImageSelectionAdapter(applicationContext, this.imagePaths);
        ViewPager2 viewPager2 = this.binding.selectedImages;
        viewPager2.setAdapter(this.previewAdapter);
        this.binding.button.setOnClickListener(new ShareClickListener(this, serializable));
    }
}
