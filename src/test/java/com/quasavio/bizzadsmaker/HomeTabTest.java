/*
 * Runs the Home activity with real graphics against a local BackendServer, after setting up a fake
 * Wi-Fi network, a selected business, a photo URL and the Picasso provider. setUp waits until the
 * four section lists hold 3, 3, 3 and 4 items. tap and click return the next started Intent, and
 * assertPosters checks that it opens ViewPoster with the expected cateId. The own-photo test walks
 * the gallery chooser, the cropper and CreatePosterNew by hand, and the late-failure test uses a
 * silent socket server instead of the backend.
 */
package com.quasavio.bizzadsmaker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasavio.bizzadsmaker.activity.CreatePosterNew;
import com.quasavio.bizzadsmaker.activity.Home;
import com.quasavio.bizzadsmaker.activity.ViewPoster;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.media.SharedPrefs;
import backend.BackendServer;

import static com.quasavio.bizzadsmaker.PersonalPosterTest.idle;
import static com.quasavio.bizzadsmaker.PersonalPosterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab: the server's four sections, their "see more" and item taps, festivals, and the own-photo card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabTest {
    /**
     * Started per test and stopped in tearDown; the late-failure test points the app elsewhere but
     * still stops this one.
     */
    private BackendServer server;
    private Home home;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("bizzads.backend", server.baseUrl());
        // Picasso gets its context from this content provider, which isn't started automatically
        // here; the authority has to be the one the app declares for it.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quasavio.bizzadsmaker.com.squareup.picasso");
        Application application = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        SharedPrefs prefs = new SharedPrefs(application);
        // The JSON is the shape setSelectedBusiness stores, and photoUrlKey points at an image
        // path on the test server. commit() writes synchronously before the activity reads the
        // preferences.
        prefs.setSelectedBusiness("{\"Id\":5,\"uId\":3,\"bType\":0,\"bName\":\"Green Cafe\",\"bPhone\":\"9876543210\"}");
        prefs.editor.putBoolean(prefs.userUpdatedBusiness, true).putString(prefs.photoUrlKey, server.baseUrl() + "images/trending-1.png").commit();
        home = Robolectric.buildActivity(Home.class).setup().get();
        // count answers -1 until an adapter is attached, so the wait can't pass on a list that
        // hasn't been filled yet; 3, 3, 3 and 4 are the item counts in the server's data.
        waitFor(() -> count(R.id.treadingrecycler) == 3 && count(R.id.dailyrecycler) == 3
                && count(R.id.customcaterecycler) == 3 && count(R.id.festivalsrecycler) == 4);
        // A further 100 ms of looper time lets the filled lists lay out, so the view holders the
        // tests read exist.
        idle(100);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The number of items in a section's adapter, or -1 while the list has no adapter.
     */
    private int count(int recycler) {
        RecyclerView list = home.findViewById(recycler);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Clicks the picture of item {@code position} in a section and returns the screen it started. */
    private Intent tap(int recycler, int image, int position) {
        RecyclerView list = home.findViewById(recycler);
        // Scrolling first is needed because findViewHolderForAdapterPosition returns null for an
        // item that hasn't been laid out.
        list.scrollToPosition(position);
        idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(image).performClick();
        // getNextStartedActivity returns null when the tap started nothing, which is what the
        // festival test checks for the far-off entries.
        return shadowOf(home).getNextStartedActivity();
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Fails unless the intent opens ViewPoster and its cateId extra equals the expected category
     * id.
     */
    private static void assertPosters(String cateId, Intent started) {
        assertEquals(ViewPoster.class.getName(), started.getComponent().getClassName());
        assertEquals(cateId, started.getStringExtra("cateId"));
    }

    private String text(int recycler, int label, int position) {
        RecyclerView list = home.findViewById(recycler);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(label)).getText().toString();
    }

    @Test
    public void showsTheServersFourSections() {
        assertEquals("Offers", text(R.id.treadingrecycler, R.id.treadingName, 0));
        assertEquals("Good Morning", text(R.id.dailyrecycler, R.id.dailycoltext, 0));
        assertEquals("Lantern Festival", text(R.id.festivalsrecycler, R.id.festivaltext, 0));
        assertEquals("Light up your business", text(R.id.festivalsrecycler, R.id.upcomingfesttext, 0));
        assertEquals("Sale", text(R.id.customcaterecycler, R.id.dailycoltext, 0));
        assertEquals(View.GONE, home.findViewById(R.id.treadingprogress).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.dailyprogress).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.festivalprogress).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.customcateprogress).getVisibility());
    }

    @Test
    public void seeMoreOpensTheSectionsPosters() {
        // Each section's "see more" opens the posters of that section's own category id from the
        // server data.
        assertPosters("1", click(R.id.treadingseemore));
        assertPosters("11", click(R.id.dailyseemore));
        assertPosters("21", click(R.id.festivalsseemore));
    }

    @Test
    public void anItemTapOpensItsCategory() {
        // An item opens its own category rather than its section's: trending item 1 gives "2",
        // daily item 2 gives "13", and custom item 1 gives "42".
        assertPosters("2", tap(R.id.treadingrecycler, R.id.treadingimg, 1));
        assertPosters("13", tap(R.id.dailyrecycler, R.id.dailyimg, 2));
        assertPosters("42", tap(R.id.customcaterecycler, R.id.dailyimg, 1));
    }

    @Test
    public void aFestivalOpensOnlyWhenLessThanTwoDaysAway() {
        // Today's and tomorrow's festivals open; the ones 30 and 90 days away only show the message.
        assertPosters("21", tap(R.id.festivalsrecycler, R.id.upcomingfestimg, 0));
        assertPosters("22", tap(R.id.festivalsrecycler, R.id.upcomingfestimg, 1));
        // The third festival, 30 days away, starts nothing, so the started intent is null and only
        // the festival message shows.
        assertNull(tap(R.id.festivalsrecycler, R.id.upcomingfestimg, 2));
        assertEquals(home.getString(R.string.festivalmsg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failuresThatArriveAfterLeavingHomeAreIgnored() throws Exception {
        // A socket server that accepts connections but never replies keeps each request open; a
        // background thread collects the accepted sockets, hence the synchronized list.
        List<Socket> held = Collections.synchronizedList(new ArrayList<>());
        ServerSocket silent = new ServerSocket(0);
        new Thread(() -> {
            try {
                while (true) {
                    held.add(silent.accept());
                }
            } catch (IOException closed) {
                // the test closed the server
            }
        }).start();
        System.setProperty("bizzads.backend", "http://127.0.0.1:" + silent.getLocalPort() + "/");
        ActivityController<Home> left = Robolectric.buildActivity(Home.class).setup();
        // Waits up to about ten seconds for four connections, one per section, so all requests are
        // pending before the activity goes away.
        for (int i = 0; i < 100 && held.size() < 4; i++) {
            Thread.sleep(100);
        }
        // Exactly four connections are expected, one for each section's request.
        assertEquals(4, held.size());
        // The activity is paused, stopped and destroyed while its four requests are still waiting
        // for answers.
        left.pause().stop().destroy();
        // Clearing the recorded toasts means any toast seen at the end can only come from the late
        // failures.
        ShadowToast.reset();

        // The four sections' requests fail once their fragment has left: nothing shows, nothing breaks.
        silent.close();
        for (Socket socket : held) {
            socket.close();
        }
        // Twenty rounds of 50 ms looper time and 100 ms sleeps give the failures time to be
        // delivered to the main thread.
        for (int i = 0; i < 20; i++) {
            idle(50);
            Thread.sleep(100);
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOwnPhotoIsCroppedAndOpensThePosterEditor() throws Exception {
        // With these permissions already granted, tapping the own-photo card opens the picker
        // dialog instead of a permission request.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.customimg).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the choice dialog leads to the gallery, which the next assertion checks by the
        // chooser action.
        shadowOf(choice).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // A 400 x 300 picture of one opaque colour, written as a PNG to the cache folder so it can
        // be answered as a file uri.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3366cc);
        File file = new File(home.getCacheDir(), "own.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The gallery answer makes Home ask for a crop. Started activities are only recorded here,
        // so the cropper is built by hand from that request.
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        // The cropper's confirm button is found by position in its view tree: the second child of
        // the root, then that child's second child.
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.get().findViewById(android.R.id.content)).getChildAt(0);
        ((Button) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).performClick();
        // The cropper's own result code and intent are handed back to Home as the answer to its
        // crop request.
        shadowOf(home).receiveResult(crop.intent, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());

        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(CreatePosterNew.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("isCustom", false));
        String path = editor.getStringExtra("imgPath");
        // The path passed to CreatePosterNew is a file uri, and the file it names must be
        // non-empty.
        assertTrue(path, path.startsWith("file:///"));
        assertTrue(new File(Uri.parse(path).getPath()).length() > 0);
    }
}
