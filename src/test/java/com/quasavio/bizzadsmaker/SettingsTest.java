/*
 * Hosts the settings fragment in a bare AppCompatActivity and clicks each entry, reading back
 * through tap the intent the host was asked to start. One test expects the app-specific links, a
 * second registers a browser for http and https with activity checking on so those links fall back
 * to web addresses, and a third checks the rate entry online and offline.
 */
package com.quasavio.bizzadsmaker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.quasavio.bizzadsmaker.activity.Feedback;
import com.quasavio.bizzadsmaker.activity.HelpAndSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.home.ui.SettingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Settings tab: each entry starts what it should. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppCompatActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for findViewById right
        // after setUp.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commitNow();
    }

    private Intent tap(int id) {
        host.findViewById(id).performClick();
        // Returns null when nothing was started, which the rate test relies on.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void eachEntryStartsItsScreenOrLink() {
        assertEquals(HelpAndSupport.class.getName(), tap(R.id.helpandsupportlayout).getComponent().getClassName());
        assertEquals(Feedback.class.getName(), tap(R.id.feedbacklayout).getComponent().getClassName());

        Intent share = tap(R.id.shareapplayout);
        // Sharing goes through a chooser wrapping a plain-text send that carries the shared
        // message.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        assertEquals(host.getString(R.string.msg_share), text.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(host.getString(R.string.privacy_policy_url), tap(R.id.privacypolicylayout).getDataString());
        // Without activity checking, Robolectric records any started intent whether or not
        // something can handle it, so these are the first links the screen tries.
        assertEquals("market://search?q=pub:" + host.getString(R.string.developer), tap(R.id.moreapplayout).getDataString());
        assertEquals("fb://page/100000000000001", tap(R.id.imgfacebook).getDataString());
        Intent instagram = tap(R.id.imginstagram);
        // The package pins the profile link to that app, while the data stays a web address.
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("https://www.instagram.com/exampleapp/", instagram.getDataString());
    }

    @Test
    public void withoutTheAppsTheLinksOpenInTheBrowser() throws Exception {
        // With checking on, starting an intent nothing resolves throws; only the browser is
        // registered, so the market, page and package-bound links cannot resolve and the screen
        // must fall back.
        shadowOf(host.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(browser);
        // The browser takes only VIEW intents in the default category with http or https data,
        // matching the fallback links.
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(browser, web);

        assertEquals("https://play.google.com/store/search?q=pub:" + host.getString(R.string.developer), tap(R.id.moreapplayout).getDataString());
        assertEquals("http://www.facebook.com/examplestudio", tap(R.id.imgfacebook).getDataString());
        Intent instagram = tap(R.id.imginstagram);
        // The fallback drops the package so the same web address can reach the browser.
        assertNull(instagram.getPackage());
        assertEquals("https://www.instagram.com/exampleapp/", instagram.getDataString());
    }

    @Test
    public void rateRunsTheReviewOnlineAndOnlyWarnsOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // Rating starts no activity either way; online, no toast appears even after the looper
        // runs.
        assertNull(tap(R.id.rateapplayout));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        // Fresh capabilities with no transport make the device read as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        assertNull(tap(R.id.rateapplayout));
        assertEquals(host.getString(R.string.please_check_your_internet_connection), ShadowToast.getTextOfLatestToast());
    }
}
