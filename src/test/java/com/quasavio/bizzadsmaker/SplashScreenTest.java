/*
 * Checks where the splash screen sends the user based on two saved flags, signed in and business
 * chosen, with Wi-Fi reported so the online path is taken. routeWith writes both flags, launches
 * the splash, drains the main looper so its queued steps finish, and returns the class of the
 * activity it started. The three cases cover logged out, logged in without a business, and logged
 * in with one.
 */
package com.quasavio.bizzadsmaker;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quasavio.bizzadsmaker.activity.Category;
import com.quasavio.bizzadsmaker.activity.Home;
import com.quasavio.bizzadsmaker.activity.LoginScreen;
import com.quasavio.bizzadsmaker.activity.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.util.media.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private Context context;

    @Before
    public void onWifi() {
        context = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /** Launches the splash with the given saved state and returns the screen it opens. */
    private String routeWith(boolean loggedIn, boolean hasBusiness) {
        SharedPrefs prefs = new SharedPrefs(context);
        // Writing through the preferences' own editor and keys means the splash reads exactly
        // these values; apply is enough because it updates the in-memory values at once.
        prefs.editor.putBoolean(prefs.loginKey, loggedIn).putBoolean(prefs.categoryKey, hasBusiness).apply();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The update check answers, then the interstitial fails to fill, then the splash moves on.
        shadowOf(Looper.getMainLooper()).idle();
        // Null here would mean the splash never moved on, and the next line would throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void newUserGoesToLogin() {
        assertEquals(LoginScreen.class.getName(), routeWith(false, false));
    }

    @Test
    public void signedInUserWithoutBusinessGoesToCategory() {
        assertEquals(Category.class.getName(), routeWith(true, false));
    }

    @Test
    public void signedInUserWithBusinessGoesHome() {
        assertEquals(Home.class.getName(), routeWith(true, true));
    }
}
