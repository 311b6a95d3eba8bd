/*
 * Runs the launch screen: onCreate blocks screenshots and starts the ads SDK, then stops with a
 * toast when an HTTP proxy property is set, or otherwise sets up analytics, preferences and the
 * update manager and requests the messaging token. On API 21 and above with a network, it
 * registers installStateListener and hands the update info to UpdateCheckListener; below API 21 it
 * calls loadInterstitial directly. loadInterstitial sends both load outcomes into
 * showInterstitial, which either shows the ad or calls navigateNext. navigateNext picks the next
 * screen from two saved flags and finishes this one. installStateListener is removed when install
 * status 4 arrives or in onDestroy.
 */
package com.quasavio.bizzadsmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;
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


import kotlin.jvm.internal.Intrinsics;

public final class SplashScreen extends AppCompatActivity {
    public static final int NO_VALUE;
    /**
     * Assigned from the inflated layout in onCreate; getBinding and loadInterstitial throw
     * UninitializedPropertyAccessException while it is still null.
     */
    public ImageProgressBinding binding;
    /**
     * Holds the screen chosen by navigateNext; it stays null until that method runs.
     */
    public Intent intent;
    /**
     * Assigned only on the no-proxy path of onCreate; navigateNext reads it three times and throws
     * if it was never set.
     */
    public SharedPrefs sharePref;
    /**
     * Null until onAdLoaded stores an ad, and set back to null by onAdFailedToLoad;
     * showInterstitial branches on it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created only on the no-proxy path and left null after the proxy branch, in which case both
     * the listener's self-unregister and onDestroy skip it.
     */
    public AppUpdateManager appUpdateManager;
    public String tag = "TAG";
    /**
     * onActivityResult reacts only to results that carry this request code (100).
     */
    public int updateRequestCode = 100;
    /**
     * Receives install progress from appUpdateManager once onCreate registers it; status 11
     * prompts for a restart, status 4 makes it unregister itself, and every other status is only
     * logged.
     */
    public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            // Throws NullPointerException naming "state" if the update SDK passes null.
            Intrinsics.checkNotNullParameter(state, "state");
            // 11: the update has been downloaded
            if (state.installStatus() == 11) {
                SplashScreen screen = SplashScreen.this;
                // LENGTH_INDEFINITE keeps the snackbar up until its action is pressed or it is
                // dismissed; the view with id activitymainlayout must be in the current layout for
                // make to find a parent.
                Snackbar snackbar = Snackbar.make(
                        screen.findViewById(R.id.activitymainlayout),
                        "An update has just been downloaded.",

                        Snackbar.LENGTH_INDEFINITE
                );

                // Throws if make returned null; the long string is only the message of that error.
                Intrinsics.checkNotNullExpressionValue(snackbar, "Snackbar.make(\n         \u2026NGTH_INDEFINITE\n        )");

                snackbar.setAction("RESTART", new ShowAdClickListener(screen));

                // The action text takes the white colour resource; the action button is reached by
                // casting the snackbar view's first child to SnackbarContentLayout.
                int color = screen.getResources().getColor(R.color.white);

                ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0))
                        .getActionView().setTextColor(color);

                snackbar.show();
            } else {
                String logTag;
                StringBuilder builder;

                String message;
                // 4: the update has been installed
                if (state.installStatus() == 4) {
                    // Unregistering inside the callback stops further updates once installation is
                    // reported; onDestroy also unregisters if the activity ends first.
                    AppUpdateManager manager = SplashScreen.this.appUpdateManager;
                    if (manager != null) {
                        manager.unregisterListener(this);
                    }

                    logTag = SplashScreen.this.tag;
                    builder = new StringBuilder();
                    message = "Installed: state: ";
                } else {
                    logTag = SplashScreen.this.tag;
                    builder = new StringBuilder();
                    message = "InstallStateUpdatedListener: state: ";
                }

                // Logs, for example, "Installed: state: 4" for status 4, or
                // "InstallStateUpdatedListener: state: n" for any other status n except 11.
                Log.i(logTag, builder.append(message)
                        .append(state.installStatus()).toString());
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
        // Called from both load callbacks with SplashScreen.this; which branch runs depends only
        // on whether an ad was stored.
        InterstitialAd ad = context.interstitialAd;
        if (ad != null) {
            // The full-screen callback is attached before show, so it is already in place for
            // every full-screen event of this ad.
            ad.setFullScreenContentCallback(new ProgressAdCallback(context));

            InterstitialAd currentAd = context.interstitialAd;
            if (currentAd != null) {
                currentAd.show(context);
            }

        } else {
            // Without an ad, for example after onAdFailedToLoad cleared the field, the flow goes
            // straight to the next screen with no ad shown.
            context.navigateNext();
        }
    }

    /**
     * Loads the interstitial ad while showing the progress bar.
     */
    public final void loadInterstitial() {
        // Throws UninitializedPropertyAccessException if called before onCreate set binding; the
        // throw null after it is never reached.
        ImageProgressBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ProgressBar progressBar = binding.progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressbar");

        // The bar stays visible until one of the load callbacks below hides it.
        progressBar.setVisibility(View.VISIBLE);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the interstitialId string resource.
        String interstitialId = SplashScreen.this.getResources().getString(R.string.interstitialId);

        // Loading is asynchronous: control returns at once, and the callbacks below run later to
        // hide the bar and hand over to showInterstitial.
        InterstitialAd.load(SplashScreen.this, interstitialId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Intrinsics.checkNotNullParameter(error, "p0");

                ProgressBar progressBar = getBinding(SplashScreen.this).progress;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressbar");

                progressBar.setVisibility(View.GONE);

                // Clearing the field is what sends showInterstitial down its navigateNext branch.
                SplashScreen.this.interstitialAd = null;
                showInterstitial(SplashScreen.this);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Intrinsics.checkNotNullParameter(ad, "p0");

                ProgressBar progressBar = getBinding(SplashScreen.this).progress;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressbar");

                progressBar.setVisibility(View.GONE);

                // Storing the ad before the call lets showInterstitial take its show branch.
                SplashScreen.this.interstitialAd = ad;
                showInterstitial(SplashScreen.this);
            }

        });

    }

    /**
     * Opens Home, Category or LoginScreen depending on the saved login and category state.
     */
    public final void navigateNext() {
        // Two saved flags, both false when absent, decide the target: login true with category
        // true gives Home, login true with category false gives Category, and login false gives
        // LoginScreen, so a fresh install lands on LoginScreen.
        SharedPrefs prefs = this.sharePref;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }

        // The labelled block lets the Home case jump past the Category or LoginScreen choice below
        // with break label.
        label:
        {

            if (prefs.preferences.getBoolean(prefs.loginKey, false)) {

                SharedPrefs categoryPrefs = this.sharePref;

                if (categoryPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                    throw null;
                }

                if (categoryPrefs.preferences.getBoolean(categoryPrefs.categoryKey, false)) {
                    this.intent = new Intent(getApplicationContext(), Home.class);
                    break label;
                }
            }

            SharedPrefs loginPrefs = this.sharePref;
            if (loginPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                throw null;
            }

            // Reached when login is false, or when login is true but category is false; the login
            // flag is read again here.
            if (loginPrefs.preferences.getBoolean(loginPrefs.loginKey, false)) {
                this.intent = new Intent(getApplicationContext(), Category.class);
            } else {
                this.intent = new Intent(getApplicationContext(), LoginScreen.class);
            }
        }

        // Every path through the block assigns intent, so it is set by this point.
        Intent nextIntent = this.intent;

        if (nextIntent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("i");
            throw null;
        }

        this.startActivity(nextIntent);

        // Finishing removes the splash screen from the back stack, so Back from the next screen
        // does not return here.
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
        Intrinsics.checkNotNullExpressionValue(window, "window");

        // FLAG_SECURE: block screenshots
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Ads SDK initialization starts before any path that calls loadInterstitial; its
        // completion is ignored through NoOpInitListener.
        MobileAds.initialize(this, NoOpInitListener.INSTANCE);

        // The cast assumes the binding generated for activity_splash_screen is an
        // ImageProgressBinding; any other type throws ClassCastException.
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "DataBindingUtil.setConte\u2026t.activity_splash_screen)");
        this.binding = (ImageProgressBinding) viewBinding;

        // Non-null when an HTTP proxy is configured
        String proxyMarker;

        // Either property being set counts as a proxy; for example, http.proxyHost set with no
        // port still takes the proxy branch. If reading the properties throws, setup goes on as if
        // no proxy were set.
        try {
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPort = System.getProperty("http.proxyPort");
            if (proxyHost != null || proxyPort != null) {
                proxyMarker = "";
            } else {
                proxyMarker = null;
            }
        } catch (Exception proxyError) {
            proxyMarker = null;
        }

        // Only this path sets up analytics, preferences and update checks; the proxy path shows a
        // toast, leaves sharePref and appUpdateManager null, and nothing in this method moves on
        // from the splash screen.
        if (proxyMarker == null) {

            // Called only to create the analytics instance; the returned object is not kept.
            FirebaseAnalytics.getInstance(this);

            this.sharePref = new SharedPrefs(this);

            this.appUpdateManager = AppUpdateManagerFactory.create(this);

            // On API 21 and above this method checks for an update and does not load the ad
            // itself; below 21 it skips the update check and loads the interstitial when a network
            // is available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AppHelper.Helpers helpers = AppHelper.helpers;

                Context applicationContext = this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");

                if (helpers.isNetworkAvailable(applicationContext)) {
                    AppUpdateManager appUpdateManager = this.appUpdateManager;
                    Task<AppUpdateInfo> appUpdateInfoTask;

                    if (appUpdateManager != null) {
                        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                    } else {
                        appUpdateInfoTask = null;
                    }

                    if (appUpdateManager != null) {
                        // Registering ties install progress to installStateListener from here on;
                        // onDestroy undoes it.
                        appUpdateManager.registerListener(this.installStateListener);
                    }

                    Log.d(this.tag, "Checking for updates");

                    if (appUpdateInfoTask != null) {

                        // Only a success listener is added, so the fetched AppUpdateInfo goes to
                        // UpdateCheckListener, built with this screen, and a failed task reaches
                        // no listener here.
                        UpdateCheckListener updateListener = new UpdateCheckListener(this);

                        appUpdateInfoTask.addOnSuccessListener(updateListener);
                    }


                } else {
                    // Without a network only a toast is shown; no update check and no ad load
                    // start from this method.
                    Toast.makeText(this.getApplicationContext(), "Please check Internet Connection", Toast.LENGTH_LONG).show();
                }

            } else {
                AppHelper.Helpers helpers = AppHelper.helpers;

                Context applicationContext = this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");

                if (helpers.isNetworkAvailable(applicationContext)) {
                    this.loadInterstitial();
                } else {
                    Toast.makeText(this.getApplicationContext(), "Please check Internet Connection", Toast.LENGTH_LONG).show();
                }
            }

            // The messaging token is requested on every start without a proxy, whatever the API
            // level or network state; the completed task goes to FcmTokenListener.
            FcmTokenListener tokenListener = new FcmTokenListener(this);
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(tokenListener);
        } else {
            // When a proxy is set, this toast is the only outcome; the remaining setup is skipped.
            Toast.makeText(this.getApplicationContext(), "Something want wrong", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying updateRequestCode are handled: any result code other than
        // RESULT_OK, such as a cancelled update, closes this screen, while RESULT_OK leaves it
        // open.
        if (requestCode == this.updateRequestCode && resultCode != RESULT_OK) {
            Log.i(this.tag, "Update flow failed! Result code: " + resultCode);
            this.finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // appUpdateManager is null only after the proxy path, which never registered the listener.
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(this.installStateListener);
            return;
        }
    }

    /**
     * Static accessor that the anonymous load callbacks call; it throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    public static final ImageProgressBinding getBinding(SplashScreen screen) {
        ImageProgressBinding currentBinding = screen.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return currentBinding;
    }
}
