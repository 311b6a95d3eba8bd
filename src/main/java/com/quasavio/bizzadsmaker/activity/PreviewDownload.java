package com.quasavio.bizzadsmaker.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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

public final class PreviewDownload extends AppCompatActivity {
    /**
     * Null until onAdLoaded stores the loaded ad, and reset to null when loading fails, so a null
     * field means no interstitial is ready.
     */
    public InterstitialAd interstitialAd;
    public AdScreenBinding binding;
    /**
     * Fixed at 102 by the constructor; used both to request the storage permissions and to
     * recognise their result.
     */
    public final int requestCodeStorage;

    /**
     * The up arrow enabled on the toolbar in onCreate acts as the back button; returning true
     * reports the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Starts an asynchronous interstitial load with the interstitialId ad unit. The result reaches
     * interstitialAd through the callback below, so the field can still be null right after this
     * returns.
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
        // AppHelper's setSecure is applied to the window before the content view is set.
        helpers.setSecure(window);
        // Read once and reused for the M and N version checks below.
        int sdkInt = Build.VERSION.SDK_INT;
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_preview_download);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "DataBindingUtil.setConte…ctivity_preview_download)");
        this.binding = (AdScreenBinding) contentBinding;
        SharedPreferences sharedPreferences = getSharedPreferences("posterMaker", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appcontext.getSharedPref…(PREF_NAME, PRIVATE_MODE)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "pref.edit()");
        ReviewManagerFactory.create(this);
        Intent intent = getIntent();
        AdScreenBinding actionBarBinding = this.binding;
        if (actionBarBinding != null) {
            // The included toolbar becomes the action bar. Its own title is blanked, the title
            // text view inside it shows the screen name instead, and the imgcard frame is hidden.
            setSupportActionBar(actionBarBinding.createPosttoolbar.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
            }
            AdScreenBinding titleBinding = this.binding;
            if (titleBinding != null) {
                TextView textView = titleBinding.createPosttoolbar.titletoolbar;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.createPosttoolbar.titletoolbar");
                textView.setText("Preview Download");
                AdScreenBinding imgCardBinding = this.binding;
                if (imgCardBinding != null) {
                    FrameLayout frameLayout = imgCardBinding.createPosttoolbar.imgcard;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createPosttoolbar.imgcard");
                    frameLayout.setVisibility(View.GONE);
                    ActionBar actionBar2 = getSupportActionBar();
                    if (actionBar2 != null) {
                        actionBar2.setTitle("");
                    }
                    if (actionBar2 != null) {
                        actionBar2.setDisplayHomeAsUpEnabled(true);
                    }
                    AdScreenBinding donateBinding = this.binding;
                    if (donateBinding != null) {
                        // One listener class serves donate, share and rate; the integer passed
                        // with this activity (0, 1 or 2) tells the three instances apart.
                        donateBinding.buttonDonate.setOnClickListener(new PreviewDownloadClickListener(0, this));
                        // Runtime permissions are checked only from API level M (23); below that,
                        // the image loads directly in the outer else branches.
                        if (sdkInt >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // Requests write then read, in that order, which
                                // onRequestPermissionsResult relies on when it reads
                                // grantResults[0] and [1]. No image is loaded in this branch.
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, this.requestCodeStorage);
                            } else if (sdkInt >= Build.VERSION_CODES.N) {
                                AdScreenBinding imageBinding = this.binding;
                                if (imageBinding != null) {
                                    ImageView imageView = imageBinding.imgDownload;
                                    String imgPath = intent.getStringExtra("imgPath");
                                    Intrinsics.checkNotNull(imgPath);
                                    // checkNotNull throws if the imgPath extra is missing;
                                    // otherwise the string is parsed as a Uri and set on the
                                    // ImageView directly.
                                    Uri imageUri = Uri.parse(imgPath);
                                    Intrinsics.checkExpressionValueIsNotNull(imageUri, "Uri.parse(this)");
                                    imageView.setImageURI(imageUri);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                RequestCreator request = Picasso.get().load("file:///" + intent.getStringExtra("imgPath"));
                                AdScreenBinding pathImageBinding = this.binding;
                                if (pathImageBinding != null) {
                                    request.into(pathImageBinding.imgDownload, null);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else if (sdkInt >= Build.VERSION_CODES.N) {
                            AdScreenBinding imageBinding = this.binding;
                            if (imageBinding != null) {
                                ImageView imageView = imageBinding.imgDownload;
                                String imgPath = intent.getStringExtra("imgPath");
                                Intrinsics.checkNotNull(imgPath);
                                Uri imageUri = Uri.parse(imgPath);
                                Intrinsics.checkExpressionValueIsNotNull(imageUri, "Uri.parse(this)");
                                imageView.setImageURI(imageUri);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            RequestCreator request = Picasso.get().load("file:///" + intent.getStringExtra("imgPath"));
                            AdScreenBinding pathImageBinding = this.binding;
                            if (pathImageBinding != null) {
                                request.into(pathImageBinding.imgDownload, null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The share and rate listeners and the ads are set up whichever permission
                        // branch ran, including when the image is still waiting for permission.
                        AdScreenBinding shareBinding = this.binding;
                        if (shareBinding != null) {
                            shareBinding.imgShare.setOnClickListener(new PreviewDownloadClickListener(1, this));
                            AdScreenBinding rateBinding = this.binding;
                            if (rateBinding != null) {
                                rateBinding.imgRate.setOnClickListener(new PreviewDownloadClickListener(2, this));
                                Context applicationContext = getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                // shouldShowAds is asked twice: once with the application context
                                // for the interstitial, and once with the activity for the banner.
                                if (helpers.shouldShowAds(applicationContext)) {
                                    loadInterstitialAd();
                                }
                                if (helpers.shouldShowAds(this)) {
                                    // The banner is the layout's adView, found by ID rather than
                                    // through the binding.
                                    AdView adView = findViewById(R.id.adView);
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
            // These throw branches run only if the binding is null after setContentView; each call
            // throws, so the throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Only the storage request made in onCreate is handled here; results with other request codes
     * go no further than the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCodeStorage) {
            // Counted as denied when there are no results or when either result is not
            // PERMISSION_GRANTED. Indexes 0 and 1 follow the order of the two-permission request
            // made in onCreate.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                // When permission is refused, the image stays unloaded and a long toast explains
                // why.
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                if ("Cannot use this feature without requested permission".length() > 0) {
                    Toast.makeText(applicationContext, "Cannot use this feature without requested permission", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            // Both permissions were granted, so the image is loaded here as onCreate would have,
            // reading the extra again through getIntent().
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.N) {
                AdScreenBinding imageBinding = this.binding;
                if (imageBinding != null) {
                    ImageView imageView = imageBinding.imgDownload;
                    String imgPath = getIntent().getStringExtra("imgPath");
                    Intrinsics.checkNotNull(imgPath);
                    Uri imageUri = Uri.parse(imgPath);
                    Intrinsics.checkExpressionValueIsNotNull(imageUri, "Uri.parse(this)");
                    imageView.setImageURI(imageUri);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (sdkInt < Build.VERSION_CODES.N) {
                RequestCreator request = Picasso.get().load("file:///" + getIntent().getStringExtra("imgPath"));
                AdScreenBinding pathImageBinding = this.binding;
                if (pathImageBinding != null) {
                    request.into(pathImageBinding.imgDownload, null);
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
