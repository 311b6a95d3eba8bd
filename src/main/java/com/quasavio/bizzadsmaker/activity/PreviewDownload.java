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

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.quasavio.bizzadsmaker.R;

import app.databinding.AdScreenBinding;
import app.util.media.AppHelper;
import g.e.b.c.a.e;
import g.e.b.c.a.i;
import g.e.b.c.a.k;
import g.g.a.t;
import g.g.a.x;

import n.b.c.h;

import p.m.b.d;

import unnamed.PreviewDownloadClickListener;

/**
 * Shows the image passed in the "imgPath" extra, with donate, share and rate buttons, and ads when
 * shouldShowAds allows them.
 */
public final class PreviewDownload extends h {
    public g.e.b.c.a.x.a interstitialAd;
    public AdScreenBinding binding;
    /**
     * 102 identifies the storage permission request in onRequestPermissionsResult.
     */
    public final int requestCodeStorage;

    @Override
    public boolean H() {
        i.a();
        return true;
    }

    /**
     * interstitialAd stays null until a load succeeds and is reset to null on failure, so users of
     * it must check for null.
     */
    public final void loadInterstitialAd() {
        e adRequest = new e(new e.a());
        g.e.b.c.a.x.a.a(this, getResources().getString(R.string.interstitialId), adRequest, new g.e.b.c.a.x.b() {
            @Override
            public void a(k error) {
                d.e(error, "p0");
                PreviewDownload.this.interstitialAd = null;
            }

            @Override
            public void b(Object loaded) {
                g.e.b.c.a.x.a ad = (g.e.b.c.a.x.a) loaded;
                d.e(ad, "p0");
                PreviewDownload.this.interstitialAd = ad;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelper.Helpers helpers = AppHelper.helpers;
        Window window = getWindow();
        d.d(window, "window");
        helpers.setSecure(window);
        // The API level is read once and used for both the permission check and the way the image
        // is loaded.
        int sdkInt = Build.VERSION.SDK_INT;
        ViewDataBinding contentBinding = n.l.d.d(this, R.layout.activity_preview_download);
        d.d(contentBinding, "DataBindingUtil.setConte…ctivity_preview_download)");
        this.binding = (AdScreenBinding) contentBinding;
        d.e(this, "context");
        SharedPreferences sharedPreferences = getSharedPreferences("posterMaker", 0);
        d.d(sharedPreferences, "appcontext.getSharedPref…(PREF_NAME, PRIVATE_MODE)");
        d.d(sharedPreferences.edit(), "pref.edit()");
        g.e.b.d.a.h(this);
        Intent intent = getIntent();
        AdScreenBinding adScreenBinding = this.binding;
        if (adScreenBinding != null) {
            I(adScreenBinding.createPosttoolbar.toolbar);
            n.b.c.a actionBar = D();
            if (actionBar != null) {
                // The action bar title is cleared so that only the toolbar's own title text shows.
                actionBar.o("");
            }
            AdScreenBinding adScreenBinding2 = this.binding;
            if (adScreenBinding2 != null) {
                TextView textView = adScreenBinding2.createPosttoolbar.titletoolbar;
                d.d(textView, "binding.createPosttoolbar.titletoolbar");
                textView.setText("Preview Download");
                AdScreenBinding adScreenBinding3 = this.binding;
                if (adScreenBinding3 != null) {
                    FrameLayout frameLayout = adScreenBinding3.createPosttoolbar.imgcard;
                    d.d(frameLayout, "binding.createPosttoolbar.imgcard");
                    frameLayout.setVisibility(8);
                    n.b.c.a actionBar2 = D();
                    if (actionBar2 != null) {
                        actionBar2.o("");
                    }
                    if (actionBar2 != null) {
                        actionBar2.m(true);
                    }
                    AdScreenBinding adScreenBinding4 = this.binding;
                    if (adScreenBinding4 != null) {
                        adScreenBinding4.buttonDonate.setOnClickListener(new PreviewDownloadClickListener(0, this));
                        // On API 23 and above, if either storage permission is missing, both are
                        // requested. The image is then loaded in onRequestPermissionsResult, not
                        // here.
                        if (sdkInt >= 23) {
                            if (n.i.c.a.a(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || n.i.c.a.a(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, this.requestCodeStorage);
                            } else if (sdkInt >= 24) {
                                AdScreenBinding adScreenBinding5 = this.binding;
                                if (adScreenBinding5 != null) {
                                    ImageView imageView = adScreenBinding5.imgDownload;
                                    String stringExtra = intent.getStringExtra("imgPath");
                                    d.c(stringExtra);
                                    d.d(stringExtra, "intent.getStringExtra(\"imgPath\")!!");
                                    Uri parse = Uri.parse(stringExtra);
                                    d.b(parse, "Uri.parse(this)");
                                    imageView.setImageURI(parse);
                                } else {
                                    d.j("binding");
                                    throw null;
                                }
                            } else {
                                x request = t.d().e("file:///" + intent.getStringExtra("imgPath"));
                                AdScreenBinding adScreenBinding6 = this.binding;
                                if (adScreenBinding6 != null) {
                                    request.c(adScreenBinding6.imgDownload, null);
                                } else {
                                    d.j("binding");
                                    throw null;
                                }
                            }
                        } else if (sdkInt >= 24) {
                            AdScreenBinding adScreenBinding7 = this.binding;
                            if (adScreenBinding7 != null) {
                                ImageView imageView2 = adScreenBinding7.imgDownload;
                                String stringExtra2 = intent.getStringExtra("imgPath");
                                d.c(stringExtra2);
                                d.d(stringExtra2, "intent.getStringExtra(\"imgPath\")!!");
                                Uri parse2 = Uri.parse(stringExtra2);
                                d.b(parse2, "Uri.parse(this)");
                                imageView2.setImageURI(parse2);
                            } else {
                                d.j("binding");
                                throw null;
                            }
                        } else {
                            x request2 = t.d().e("file:///" + intent.getStringExtra("imgPath"));
                            AdScreenBinding adScreenBinding8 = this.binding;
                            if (adScreenBinding8 != null) {
                                request2.c(adScreenBinding8.imgDownload, null);
                            } else {
                                d.j("binding");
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
                                d.d(applicationContext, "applicationContext");
                                // The interstitial and the banner are each gated by their own
                                // shouldShowAds check.
                                if (helpers.shouldShowAds(applicationContext)) {
                                    loadInterstitialAd();
                                }
                                if (helpers.shouldShowAds(this)) {
                                    AdView adView = (AdView) findViewById(R.id.adView);
                                    e.a adRequestBuilder = new e.a();
                                    adView.a(new e(adRequestBuilder));
                                }
                            } else {
                                d.j("binding");
                                throw null;
                            }
                        } else {
                            d.j("binding");
                            throw null;
                        }
                    } else {
                        d.j("binding");
                        throw null;
                    }
                } else {
                    d.j("binding");
                    throw null;
                }
            } else {
                d.j("binding");
                throw null;
            }
        } else {
            d.j("binding");
            throw null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        d.e(permissions, "permissions");
        d.e(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCodeStorage) {
            // Counted as denied when there are no results or when either result is not 0
            // (PERMISSION_GRANTED). Indexes 0 and 1 follow the order of the two-permission request
            // made in onCreate.
            if (grantResults.length <= 0 || grantResults[0] != 0 || grantResults[1] != 0) {
                Context applicationContext = getApplicationContext();
                d.d(applicationContext, "applicationContext");
                d.e(applicationContext, "context");
                d.e("Cannot use this feature without requested permission", "msg");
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
                    d.c(stringExtra);
                    d.d(stringExtra, "intent.getStringExtra(\"imgPath\")!!");
                    Uri parse = Uri.parse(stringExtra);
                    d.b(parse, "Uri.parse(this)");
                    imageView.setImageURI(parse);
                    return;
                }
                d.j("binding");
                throw null;
            } else if (sdkInt < 24) {
                x request = t.d().e("file:///" + getIntent().getStringExtra("imgPath"));
                AdScreenBinding adScreenBinding2 = this.binding;
                if (adScreenBinding2 != null) {
                    request.c(adScreenBinding2.imgDownload, null);
                } else {
                    d.j("binding");
                    throw null;
                }
            }
        }
    }

    public PreviewDownload() {
        this.requestCodeStorage = 102;
    }
}
