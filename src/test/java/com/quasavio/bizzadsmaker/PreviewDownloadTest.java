/*
 * Opens the preview screen on a poster file written into the app's folder under public Pictures,
 * with storage permissions granted, and checks that the image shows and that share, rate, donate
 * and Up behave. setUp builds a fresh screen for each test and drains the main looper once, so
 * work queued during creation runs before any click. setOnline swaps the connectivity shadow
 * between Wi-Fi and no transport, which is how the rate test reaches its two branches.
 */
package com.quasavio.bizzadsmaker;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.quasavio.bizzadsmaker.activity.DonateActivity;
import com.quasavio.bizzadsmaker.activity.PreviewDownload;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The preview of a saved poster: shown, shared, rated, donate and Up. */
@RunWith(RobolectricTestRunner.class)
public class PreviewDownloadTest {
    private Application app;
    private File poster;
    private PreviewDownload preview;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Granted up front so reading and sharing the saved file meets no runtime permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // As on a device, the public pictures folder lies in external storage (FileProvider's external-path).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // The folder name comes from the app's string resource, so the file sits where the screen
        // expects saved posters.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.lblfoldername));
        folder.mkdirs();
        // The timestamped name is later matched against the end of the shared URI's path.
        poster = DownloadsTest.savePoster(folder, "festival_1700000000.png");
        // The screen receives only the absolute path, as the imgPath extra.
        Intent open = new Intent(app, PreviewDownload.class).putExtra("imgPath", poster.getAbsolutePath());
        preview = Robolectric.buildActivity(PreviewDownload.class, open).setup().get();
        // The interstitial's load answers (no fill) on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void showsThePosterAndSharesItThroughTheFileProvider() {
        assertNotNull(((ImageView) preview.findViewById(R.id.imgDownload)).getDrawable());

        preview.findViewById(R.id.shareimg).performClick();

        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The share carries a content URI under the application id's authority rather than a file
        // path, which is what lets a receiving app open it; the path ending in the file's name
        // ties it to this poster.
        assertEquals("content", stream.getScheme());
        assertEquals("com.quasavio.bizzadsmaker", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(poster.getName()));
        assertEquals(app.getString(R.string.msg_share), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateRunsTheReviewOnlineAndOnlyWarnsOffline() {
        setOnline(true);
        preview.findViewById(R.id.rateimg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Online, the review runs without a toast and without starting any activity.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());

        setOnline(false);
        preview.findViewById(R.id.rateimg).performClick();
        // Offline, the same click only shows the connection warning.
        assertEquals(app.getString(R.string.please_check_your_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void donateOpensTheDonateScreen() {
        preview.findViewById(R.id.buttonDonate).performClick();

        assertEquals(DonateActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upClosesThePreview() {
        // Calls the Up handler directly rather than clicking the toolbar; the screen must finish
        // itself in response.
        preview.onSupportNavigateUp();

        assertTrue(preview.isFinishing());
    }
}
