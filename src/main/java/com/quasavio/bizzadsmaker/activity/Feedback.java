/*
 * Feedback form screen. onCreate binds the layout, sets the toolbar title and up arrow, creates a
 * SharedPrefs helper on this activity and gives the save button a submit listener built on this
 * activity. getBinding lets other code reach the form's views. findCachedViewById memoises
 * findViewById results by view id.
 */
package com.quasavio.bizzadsmaker.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.quasavio.bizzadsmaker.R;

import app.callbacks.FeedbackSubmitListener;
import app.databinding.FormContentBinding;
import app.util.media.SharedPrefs;

import java.util.HashMap;

public final class Feedback extends AppCompatActivity {
    public FormContentBinding binding;
    public SharedPrefs feedbackHelper;
    /**
     * Raw map from view id to view, created on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish follows the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        this.binding.feedbacktool.titletoolbar.setText(getResources().getString(R.string.feedbackAppbar));
        // No toolbar is set as action bar here, so this is whatever the theme supplies and may be
        // null, hence the checks.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.feedbackHelper = new SharedPrefs(this);
        this.binding.saveButton.setOnClickListener(new FeedbackSubmitListener(this));
    }

    public static final FormContentBinding getBinding(Feedback feedback) {
        return feedback.binding;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through onBackPressed, which also finishes this activity.
        onBackPressed();
        return true;
    }

    /**
     * The first call for an id looks the view up and stores it, and later calls return the stored
     * view; a null result is stored as well, but since get then returns null, the lookup runs
     * again on each call.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }
}
