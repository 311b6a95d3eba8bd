/*
 * Help screen that blocks screenshots, shows a titled toolbar with an up arrow and closes on its
 * close button.
 */
package com.quasavio.bizzadsmaker.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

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
        // Blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_help_and_support);
        // The toolbar must be the support action bar before getSupportActionBar below can return
        // it.
        setSupportActionBar(this.binding.helptoolbar.toolbar);
        this.binding.helptoolbar.titletoolbar.setText("Help And Support");
        // Hides the toolbar's image card.
        this.binding.helptoolbar.imgcard.setVisibility(View.GONE);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }
        if (supportActionBar != null) {
            // Up navigation is handled by onSupportNavigateUp above, which goes through back.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Finishes the activity without going through the back handling.
                HelpAndSupport.this.finish();
            }
        });
    }
}
