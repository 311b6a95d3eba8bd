package com.quasavio.bizzadsmaker.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavio.bizzadsmaker.R;

import app.databinding.LottieDialogBaseBinding;

public final class HelpAndSupport extends AppCompatActivity {
    public LottieDialogBaseBinding binding;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // Blocks screenshots and screen recording
        window.setFlags(8192, 8192);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_help_and_support);
        this.binding = (LottieDialogBaseBinding) contentView;
        // After this, getSupportActionBar returns the toolbar-backed action bar used below.
        setSupportActionBar(this.binding.helptoolbar.toolbar);
        TextView textView = this.binding.helptoolbar.titletoolbar;
        textView.setText("Help And Support");
        FrameLayout frameLayout = this.binding.helptoolbar.imgcard;
        // 8 is View.GONE. It hides the toolbar's image card.
        frameLayout.setVisibility(8);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The close button ends the screen directly. Up navigation ends it through onBackPressed.
        this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HelpAndSupport.this.finish();
            }
        });
    }
}
