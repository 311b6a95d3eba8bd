package com.quasavio.bizzadsmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.quasavio.bizzadsmaker.R;

import app.databinding.AdScreenBinding;
import app.util.media.AppHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

import unnamed.PreviewDownloadClickListener;

/**
 * Shows the image passed in the "imgPath" extra, with donate, share and rate buttons, and ads when
 * shouldShowAds allows them.
 */
public final class PreviewDownload extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public AdScreenBinding binding;
    /**
     * 102 identifies the storage permission request in onRequestPermissionsResult.
     */
    public final int requestCodeStorage;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * interstitialAd stays null until a load succeeds and is reset to null on failure, so users of
     * it must check for null.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitialId), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Intrinsics.checkNotNullParameter(error, "p0");
                PreviewDownload.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Intrinsics.checkNotNullParameter(ad, "p0");
                PreviewDownload.this.interstitialAd = ad;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelper.Helpers helpers = AppHelper.helpers;
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        helpers.setSecure(window);
        // The API level is read once and used for both the permission check and the way the image
        // is loaded.
        int sdkInt = Build.VERSION.SDK_INT;
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_preview_download);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "DataBindingUtil.setConte…ctivity_preview_download)");
        this.binding = (AdScreenBinding) contentBinding;
        Intrinsics.checkNotNullParameter(this, "context");
        SharedPreferences sharedPreferences = getSharedPreferences("posterMaker", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appcontext.getSharedPref…(PREF_NAME, PRIVATE_MODE)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "pref.edit()");
        ReviewManagerFactory.create(this);
        Intent intent = getIntent();
        AdScreenBinding adScreenBinding = this.binding;
        if (adScreenBinding != null) {
            setSupportActionBar(adScreenBinding.createPosttoolbar.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The action bar title is cleared so that only the toolbar's own title text shows.
                actionBar.setTitle("");
            }
            AdScreenBinding adScreenBinding2 = this.binding;
            if (adScreenBinding2 != null) {
                TextView textView = adScreenBinding2.createPosttoolbar.titletoolbar;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.createPosttoolbar.titletoolbar");
                textView.setText("Preview Download");
                AdScreenBinding adScreenBinding3 = this.binding;
                if (adScreenBinding3 != null) {
                    FrameLayout frameLayout = adScreenBinding3.createPosttoolbar.imgcard;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createPosttoolbar.imgcard");
                    frameLayout.setVisibility(8);
                    ActionBar actionBar2 = getSupportActionBar();
                    if (actionBar2 != null) {
                        actionBar2.setTitle("");
                    }
                    if (actionBar2 != null) {
                        actionBar2.setDisplayHomeAsUpEnabled(true);
                    }
                    AdScreenBinding adScreenBinding4 = this.binding;
                    if (adScreenBinding4 != null) {
                        adScreenBinding4.buttonDonate.setOnClickListener(new PreviewDownloadClickListener(0, this));
                        // On API 23 and above, if either storage permission is missing, both are
                        // requested. The image is then loaded in onRequestPermissionsResult, not
                        // here.
                        if (sdkInt >= 23) {
                            if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, this.requestCodeStorage);
                            } else if (sdkInt >= 24) {
                                AdScreenBinding adScreenBinding5 = this.binding;
                                if (adScreenBinding5 != null) {
                                    ImageView imageView = adScreenBinding5.imgDownload;
                                    String stringExtra = intent.getStringExtra("imgPath");
                                    Intrinsics.checkNotNull(stringExtra);
                                    Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(\"imgPath\")!!");
                                    Uri parse = Uri.parse(stringExtra);
                                    Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(this)");
                                    imageView.setImageURI(parse);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                RequestCreator request = Picasso.get().load("file:///" + intent.getStringExtra("imgPath"));
                                AdScreenBinding adScreenBinding6 = this.binding;
                                if (adScreenBinding6 != null) {
                                    request.into(adScreenBinding6.imgDownload, null);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else if (sdkInt >= 24) {
                            AdScreenBinding adScreenBinding7 = this.binding;
                            if (adScreenBinding7 != null) {
                                ImageView imageView2 = adScreenBinding7.imgDownload;
                                String stringExtra2 = intent.getStringExtra("imgPath");
                                Intrinsics.checkNotNull(stringExtra2);
                                Intrinsics.checkNotNullExpressionValue(stringExtra2, "intent.getStringExtra(\"imgPath\")!!");
                                Uri parse2 = Uri.parse(stringExtra2);
                                Intrinsics.checkExpressionValueIsNotNull(parse2, "Uri.parse(this)");
                                imageView2.setImageURI(parse2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            RequestCreator request2 = Picasso.get().load("file:///" + intent.getStringExtra("imgPath"));
                            AdScreenBinding adScreenBinding8 = this.binding;
                            if (adScreenBinding8 != null) {
                                request2.into(adScreenBinding8.imgDownload, null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        AdScreenBinding adScreenBinding9 = this.binding;
                        if (adScreenBinding9 != null) {
                            // The index tells apart the three buttons that share one listener
                            // class.
                            adScreenBinding9.imgShare.setOnClickListener(new PreviewDownloadClickListener(1, this));
                            AdScreenBinding adScreenBinding10 = this.binding;
                            if (adScreenBinding10 != null) {
                                adScreenBinding10.imgRate.setOnClickListener(new PreviewDownloadClickListener(2, this));
                                Context applicationContext = getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                // The interstitial and the banner are each gated by their own
                                // shouldShowAds check.
                                if (helpers.shouldShowAds(applicationContext)) {
                                    loadInterstitialAd();
                                }
                                if (helpers.shouldShowAds(this)) {
                                    AdView adView = (AdView) findViewById(R.id.adView);
                                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                    adView.loadAd(adRequestBuilder.build());
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCodeStorage) {
            // Counted as denied when there are no results or when either result is not 0
            // (PERMISSION_GRANTED). Indexes 0 and 1 follow the order of the two-permission request
            // made in onCreate.
            if (grantResults.length <= 0 || grantResults[0] != 0 || grantResults[1] != 0) {
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                Intrinsics.checkNotNullParameter(applicationContext, "context");
                Intrinsics.checkNotNullParameter("Cannot use this feature without requested permission", "msg");
                if ("Cannot use this feature without requested permission".length() > 0) {
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText(applicationContext, "Cannot use this feature without requested permission", 1).show();
                    return;
                }
                return;
            }
            // With permission granted, the image is loaded the same way onCreate does, split at
            // API 24.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 24) {
                AdScreenBinding adScreenBinding = this.binding;
                if (adScreenBinding != null) {
                    ImageView imageView = adScreenBinding.imgDownload;
                    String stringExtra = getIntent().getStringExtra("imgPath");
                    Intrinsics.checkNotNull(stringExtra);
                    Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(\"imgPath\")!!");
                    Uri parse = Uri.parse(stringExtra);
                    Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(this)");
                    imageView.setImageURI(parse);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (sdkInt < 24) {
                RequestCreator request = Picasso.get().load("file:///" + getIntent().getStringExtra("imgPath"));
                AdScreenBinding adScreenBinding2 = this.binding;
                if (adScreenBinding2 != null) {
                    request.into(adScreenBinding2.imgDownload, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public PreviewDownload() {
        this.requestCodeStorage = 102;
    }
}
