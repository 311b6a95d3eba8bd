package com.quasavio.bizzadsmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quasavio.bizzadsmaker.R;

import app.callbacks.FcmTokenListener;
import app.callbacks.ProgressAdCallback;
import app.callbacks.ShowAdClickListener;
import app.callbacks.UpdateCheckListener;
import app.databinding.ImageProgressBinding;
import app.util.media.AppHelper;
import app.util.media.SharedPrefs;

import g.e.b.c.a.e;
import g.e.b.c.a.k;
import g.e.b.c.h.a.c3;
import g.e.b.c.h.a.cd;
import g.e.b.c.h.a.n1;
import g.e.b.c.h.a.nm;
import g.e.b.c.h.a.o1;
import g.e.b.c.h.a.p1;
import g.e.b.c.h.a.q1;
import g.e.b.c.h.a.u2;
import g.e.b.c.h.a.yc;
import g.e.b.c.l.i;
import g.e.b.e.a.a.g_2;
import g.e.b.e.a.a.u;
import g.e.b.e.a.i.r_2;
import g.e.d.c;
import g.e.d.v.p0;
import g.e.d.v.s_2;

import java.util.Objects;

import n.b.c.h;

import p.m.b.d;

/**
 * Launch screen. It blocks screenshots and starts the ads SDK. Unless an HTTP proxy is set, it
 * then runs the update check or the interstitial, depending on API level, and requests the
 * messaging token.
 */
public final class SplashScreen extends h {
    public static final int NO_VALUE;
    public ImageProgressBinding binding;
    public Intent intent;
    public SharedPrefs sharePref;
    public g.e.b.c.a.x.a interstitialAd;
    public g.e.b.e.a.a.b appUpdateManager;
    public String tag = "TAG";
    /**
     * The update flow's result comes back under this code, so whatever starts the flow must use
     * the same value for onActivityResult to act on it.
     */
    public int updateRequestCode = 100;
    /**
     * Handles install progress. State 11 offers a restart snackbar. State 4 unregisters this
     * listener. Any other state is only logged.
     */
    public g.e.b.e.a.d.b installStateListener = new g.e.b.e.a.d.b() {
        @Override
        public void a(Object installState) {
            InstallState state = (InstallState) installState;
            d.e(state, "state");
            // 11: the update has been downloaded
            if (state.c() == 11) {
                SplashScreen screen = SplashScreen.this;
                int noValue = SplashScreen.NO_VALUE;
                // The snackbar stays until the user acts, because the restart choice must not time
                // out.
                Snackbar snackbar = Snackbar.j(
                        screen.findViewById(R.id.activitymainlayout),
                        "An update has just been downloaded.",

                        Snackbar.LENGTH_INDEFINITE
                );

                d.d(snackbar, "Snackbar.make(\n         \u2026NGTH_INDEFINITE\n        )");

                snackbar.k("RESTART", new ShowAdClickListener(screen));

                // The action is coloured with R.color.white. This relies on the snackbar's first
                // child being a SnackbarContentLayout, or the cast fails.
                int color = screen.getResources().getColor(R.color.white);

                ((SnackbarContentLayout) snackbar.c_3.getChildAt(0))
                        .getActionView().setTextColor(color);

                snackbar.l();
            } else {
                String logTag;
                StringBuilder builder;

                String message;
                // 4: the update has been installed
                if (state.c() == 4) {
                    g.e.b.e.a.a.b manager = SplashScreen.this.appUpdateManager;
                    if (manager != null) {
                        // Once installed, no further states are wanted. onDestroy also unregisters
                        // the same listener.
                        manager.e(this);
                    }

                    logTag = SplashScreen.this.tag;
                    builder = new StringBuilder();
                    message = "Installed: state: ";
                } else {
                    logTag = SplashScreen.this.tag;
                    builder = new StringBuilder();
                    message = "InstallStateUpdatedListener: state: ";
                }

                Log.i(logTag, builder.append(message)
                        .append(state.c()).toString());
            }
        }
    };

    static {
        NO_VALUE = 0;
    }

    /**
     * Shows the loaded interstitial ad, or moves on to the next screen when none was loaded.
     *
     * @param context the splash screen
     */
    public static final void showInterstitial(SplashScreen context) {
        g.e.b.c.a.x.a ad = context.interstitialAd;
        if (ad != null) {
            // The callback is attached before the ad is shown, so it is in place for that show.
            ad.b(new ProgressAdCallback(context));

            // The field is read again; if it is null by now, nothing is shown and no navigation
            // happens from here.
            g.e.b.c.a.x.a currentAd = context.interstitialAd;
            if (currentAd != null) {
                currentAd.d(context);
            }

        } else {
            context.navigateNext();
        }
    }

    /**
     * Loads the interstitial ad while showing the progress bar.
     */
    public final void loadInterstitial() {
        ImageProgressBinding binding = this.binding;
        if (binding == null) {
            d.j("binding");
            throw null;
        }

        ProgressBar progressBar = binding.progress;
        d.d(progressBar, "binding.progressbar");

        progressBar.setVisibility(View.VISIBLE);

        e.a requestBuilder = new e.a();
        e adRequest = new e(requestBuilder);

        String interstitialId = SplashScreen.this.getResources().getString(R.string.interstitialId);

        // Both callbacks hide the progress bar and end in showInterstitial, so a failed load still
        // moves on to the next screen.
        g.e.b.c.a.x.a.a(SplashScreen.this, interstitialId, adRequest, new g.e.b.c.a.x.b() {
            @Override
            public void a(k p0) {
                d.e(p0, "p0");

                ProgressBar progressBar = getBinding(SplashScreen.this).progress;
                d.d(progressBar, "binding.progressbar");

                progressBar.setVisibility(View.GONE);

                // Clearing the ad makes showInterstitial navigate instead of showing.
                SplashScreen.this.interstitialAd = null;
                showInterstitial(SplashScreen.this);
            }

            @Override
            public void b(g.e.b.c.a.x.a p0) {
                d.e(p0, "p0");

                ProgressBar progressBar = getBinding(SplashScreen.this).progress;
                d.d(progressBar, "binding.progressbar");

                progressBar.setVisibility(View.GONE);

                // A newer ad replaces any earlier one kept in the field.
                SplashScreen.this.interstitialAd = p0;
                showInterstitial(SplashScreen.this);
            }

        });

    }

    /**
     * Opens Home, Category or LoginScreen depending on the saved login and category state.
     */
    public final void navigateNext() {
        SharedPrefs prefs = this.sharePref;
        if (prefs == null) {
            d.j("sharePref");
            throw null;
        }

        // Breaking out of the block keeps the Home intent and skips the fallback choice below.
        label:
        {

            if (prefs.preferences.getBoolean(prefs.loginKey, false)) {

                SharedPrefs prefs1 = this.sharePref;

                if (prefs1 == null) {
                    d.j("sharePref");
                    throw null;
                }

                if (prefs1.preferences.getBoolean(prefs1.categoryKey, false)) {
                    this.intent = new Intent(getApplicationContext(), Home.class);
                    break label;
                }
            }

            SharedPrefs prefs1 = this.sharePref;
            if (prefs1 == null) {
                d.j("sharePref");
                throw null;
            }

            if (prefs1.preferences.getBoolean(prefs1.loginKey, false)) {
                this.intent = new Intent(getApplicationContext(), Category.class);
            } else {
                this.intent = new Intent(getApplicationContext(), LoginScreen.class);
            }
        }

        Intent i = this.intent;

        if (i == null) {
            d.j("i");
            throw null;
        }

        this.startActivity(i);

        // The splash screen is closed, so Back from the next screen does not return here.
        this.finish();
    }

    /**
     * Initialises the ads SDK, refuses to run behind an HTTP proxy, checks for a newer app version
     * and requests the messaging token.
     *
     * @param savedInstanceState the saved state of the activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        d.d(window, "window");

        d.e(window, "window");

        // FLAG_SECURE: block screenshots
        window.setFlags(8192, 8192);

        NoOpInitListener listener = NoOpInitListener.INSTANCE;
        q1 mobileAds = q1.a();

        // Under the lock, only the first call starts the SDK, since the flag is set before the
        // work. Later calls only queue the listener.
        synchronized (mobileAds.b) {
            if (mobileAds.d) {
                q1.a().a_4.add(listener);
            } else {
                if (mobileAds.e_3) {
                    mobileAds.c();
                } else {
                    mobileAds.d = true;
                    q1.a().a_4.add(listener);

                    try {
                        if (yc.b == null) {
                            yc.b = new yc();
                        }

                        yc.b.a(this, null);

                        mobileAds.d(this);

                        mobileAds.c.l1(new p1(mobileAds));

                        mobileAds.c.Y0(new cd());

                        mobileAds.c.b();

                        mobileAds.c.k2(null, new g.e.b.c.f.b<>(null));

                        Objects.requireNonNull(mobileAds.f);

                        Objects.requireNonNull(mobileAds.f);

                        c3.a(this);

                        u2<Boolean> adsFlag = c3.c3;
                        if (!g.e.b.c.h.a.b.d.c.a(adsFlag).booleanValue() && !mobileAds.b().endsWith("0")) {
                            g.e.b.c.e.r.e.Z1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            mobileAds.g_4 = new o1(mobileAds);
                            nm.b.post(new n1(mobileAds, listener));
                        }
                    } catch (RemoteException initError) {
                        // A failed start-up is logged, and the screen carries on with the layout
                        // and checks below.
                        g.e.b.c.e.r.e.r2("MobileAdsSettingManager initialization failed", initError);
                    }
                }
            }
        }

        ViewDataBinding viewBinding = n.l.d.d(this, R.layout.activity_splash_screen);
        d.d(viewBinding, "DataBindingUtil.setConte\u2026t.activity_splash_screen)");
        this.binding = (ImageProgressBinding) viewBinding;

        this.getApplicationContext();

        // Non-null when an HTTP proxy is configured
        String proxyMarker;

        try {
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPort = System.getProperty("http.proxyPort");
            // Either property alone counts as a proxy. If reading them throws, it is treated as no
            // proxy.
            if (proxyHost != null || proxyPort != null) {
                proxyMarker = "";
            } else {
                proxyMarker = null;
            }
        } catch (Exception proxyError) {
            proxyMarker = null;
        }

        // With a proxy, only a toast is shown. sharePref, appUpdateManager and the token request
        // are all left untouched.
        if (proxyMarker == null) {

            FirebaseAnalytics.getInstance(this);

            this.sharePref = new SharedPrefs(this);

            u updateComponent;

            // The shared component is built once under the class lock. It uses the application
            // context, or this activity when that is null.
            synchronized (g.e.b.d.a.class) {
                if (g.e.b.d.a.a_4 == null) {

                    Context context;
                    g_2 componentBuilder = new g_2(
                            (context = this.getApplicationContext()) == null ? this : context);

                    g.e.b.d.a.D(componentBuilder, g_2.class);

                    g.e.b.d.a.a_4 = new u(componentBuilder);

                }
                updateComponent = g.e.b.d.a.a_4;
            }

            this.appUpdateManager = updateComponent.f.a();

            // On API 21 and up, only the update check starts here. The interstitial is loaded
            // directly only on older versions.
            if (Build.VERSION.SDK_INT >= 21) {
                AppHelper.Helpers helpers = AppHelper.helpers;

                Context applicationContext = this.getApplicationContext();
                d.d(applicationContext, "applicationContext");

                if (helpers.isNetworkAvailable(applicationContext)) {
                    g.e.b.e.a.a.b appUpdateManager = this.appUpdateManager;
                    r_2 appUpdateInfoTask;

                    if (appUpdateManager != null) {
                        appUpdateInfoTask = appUpdateManager.b();
                    } else {
                        appUpdateInfoTask = null;
                    }

                    if (appUpdateManager != null) {
                        // Registered before the check completes so no install state is missed. It
                        // is removed in onDestroy or on state 4.
                        appUpdateManager.c(this.installStateListener);
                    }

                    Log.d(this.tag, "Checking for updates");

                    if (appUpdateInfoTask != null) {

                        UpdateCheckListener updateListener = new UpdateCheckListener(this);

                        appUpdateInfoTask.c(g.e.b.e.a.i.e.a, updateListener);
                    }


                } else {
                    // Offline, neither the update check nor the interstitial starts, so this
                    // screen does not navigate on its own.
                    Toast.makeText(this.getApplicationContext(), "Please check Internet Connection", Toast.LENGTH_LONG).show();
                }

            } else {
                AppHelper.Helpers helpers = AppHelper.helpers;

                Context applicationContext = this.getApplicationContext();
                d.d(applicationContext, "applicationContext");

                if (helpers.isNetworkAvailable(applicationContext)) {
                    this.loadInterstitial();
                } else {
                    Toast.makeText(this.getApplicationContext(), "Please check Internet Connection", Toast.LENGTH_LONG).show();
                }
            }

            p0 fcmStore = FirebaseMessaging.n;

            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(c.b());
            }

            d.d(firebaseMessaging, "FirebaseMessaging.getInstance()");

            g.e.d.r.w.a store = firebaseMessaging.b;

            g.e.b.c.l.h tokenTask;
            // The token comes from the store when one exists. Otherwise it is fetched on the
            // messaging executor and delivered through a new task.
            if (store != null) {
                tokenTask = store.b();
            } else {
                i command = new i<>();
                firebaseMessaging.h.execute(new s_2(firebaseMessaging, command));
                tokenTask = command.a;
            }

            FcmTokenListener listener1 = new FcmTokenListener(this);
            // FcmTokenListener receives the token once the task completes.
            tokenTask.b(listener1);
        } else {
            Toast.makeText(this.getApplicationContext(), "Something want wrong", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1: RESULT_OK
        if (requestCode == this.updateRequestCode && resultCode != -1) {
            // Any result other than OK for the update request, including a cancel, closes the
            // splash screen. Results for other request codes are ignored here.
            Log.i(this.tag, "Update flow failed! Result code: " + resultCode);
            this.finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the install listener so install events stop reaching a destroyed activity.
        g.e.b.e.a.a.b appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.e(this.installStateListener);
            return;
        }
    }

    /**
     * Fails with an exception if called before onCreate has set the binding.
     */
    public static final ImageProgressBinding getBinding(SplashScreen screen) {
        ImageProgressBinding currentBinding = screen.binding;
        if (currentBinding == null) {
            d.j("binding");
            throw null;
        }

        return currentBinding;
    }
}
