/*
 * Drives the poster grid screen against a local backend started for each test, with a system
 * property pointing the app at it, Picasso's provider registered and the connectivity shadow
 * reporting Wi-Fi so the screen sees itself online. Each test opens the screen through open, which
 * stores a profile as the selected business, launches with the category extras and waits for the
 * first page to fill the adapter. tap then imitates a finger on a cell and returns the intent the
 * screen started, so the assertions cover paging, the large preview and which editor each profile
 * or section type gets.
 */
package com.quasavio.bizzadsmaker;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;
import com.quasavio.bizzadsmaker.activity.CreatePosterNew;
import com.quasavio.bizzadsmaker.activity.ViewPoster;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.util.media.SharedPrefs;
import backend.BackendServer;

import static com.quasavio.bizzadsmaker.PersonalPosterTest.idle;
import static com.quasavio.bizzadsmaker.PersonalPosterTest.touch;
import static com.quasavio.bizzadsmaker.PersonalPosterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** ViewPoster: a category's posters in a grid, paged on scrolling, the tapped one large, and the editor that fits. */
@RunWith(RobolectricTestRunner.class)
public class PosterGridTest {
    /**
     * The two profiles differ in bType and in which name key they carry, and that difference
     * decides between the business and personal editors in the tests below.
     */
    private static final String BUSINESS = "{\"Id\":5,\"uId\":3,\"bType\":0,\"bName\":\"Green Cafe\",\"bPhone\":\"9876543210\"}";
    private static final String PERSONAL = "{\"Id\":7,\"uId\":3,\"bType\":1,\"bPName\":\"Asha Rao\",\"bPhone\":\"9876543210\"}";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The property is set only after start because the URL comes from the running server's
        // baseUrl.
        server = BackendServer.start(0);
        System.setProperty("bizzads.backend", server.baseUrl());
        // Registers Picasso's provider under the authority built from the application id, so
        // Picasso has a context when the screen loads poster images.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quasavio.bizzadsmaker.com.squareup.picasso");
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Attaches Wi-Fi capabilities to the active network so the screen's connectivity check
        // sees the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * customSection adds the isCustomSection extra only when true, so the other tests launch
     * without it at all. Loading is asynchronous, so this polls for a non-empty adapter, then
     * idles 100 ms more before tests look up cells.
     */
    private ViewPoster open(String business, String cateId, boolean customSection) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        new SharedPrefs(context).setSelectedBusiness(business);
        Intent intent = new Intent(context, ViewPoster.class).putExtra("cateId", cateId);
        if (customSection) {
            intent.putExtra("isCustomSection", true);
        }
        ViewPoster poster = Robolectric.buildActivity(ViewPoster.class, intent).setup().get();
        RecyclerView grid = poster.findViewById(R.id.imgrecycler);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        idle(100);
        return poster;
    }

    /** Taps the grid cell at {@code position} the way a finger does, and returns the editor it started. */
    private static Intent tap(ViewPoster poster, int position) {
        RecyclerView grid = poster.findViewById(R.id.imgrecycler);
        View cell = grid.findViewHolderForAdapterPosition(position).itemView;
        // getX and getY are relative to the parent, which is the grid, so this is the cell's
        // centre in the grid's own coordinates, the space touch dispatches in; the centre keeps
        // clear of neighbouring cells.
        float x = cell.getX() + cell.getWidth() / 2f;
        float y = cell.getY() + cell.getHeight() / 2f;
        // A down and an up at one point are sent to the grid itself, so the screen's own touch
        // handling on the RecyclerView decides which item was hit, instead of a performClick on
        // the cell.
        touch(grid, MotionEvent.ACTION_DOWN, x, y);
        touch(grid, MotionEvent.ACTION_UP, x, y);
        idle(100);
        // Yields null if the tap started nothing; callers dereference the result, so a missed tap
        // ends the test with a NullPointerException.
        return shadowOf(poster).getNextStartedActivity();
    }

    @Test
    public void theCategorysPostersLoadPageByPageOnScrolling() throws Exception {
        ViewPoster poster = open(BUSINESS, "1", false);
        RecyclerView grid = poster.findViewById(R.id.imgrecycler);
        // The first page brings 12 posters; scrolling 5000 px reaches the end, and the next page
        // must raise the total to 15.
        assertEquals(12, grid.getAdapter().getItemCount());
        grid.scrollBy(0, 5000);
        waitFor(() -> grid.getAdapter().getItemCount() == 15);
    }

    @Test
    public void scrollsToTheEndWhileAPageLoadsAskForItOnce() throws Exception {
        ViewPoster poster = open(BUSINESS, "1", false);
        RecyclerView grid = poster.findViewById(R.id.imgrecycler);
        // Back and forth at the end of the grid, before the reply to the first request is handled.
        for (int i = 0; i < 3; i++) {
            grid.scrollBy(0, 5000);
            grid.scrollBy(0, -100);
        }
        // Three passes past the end before the reply is handled leave pageNumber at 2, so they
        // produced one request rather than three.
        assertEquals(2, poster.pageNumber);
        waitFor(() -> grid.getAdapter().getItemCount() == 15);
        // The extra 500 ms gives any duplicate reply time to arrive; the count staying at 15 shows
        // nothing was appended twice.
        idle(500);
        assertEquals(15, grid.getAdapter().getItemCount());
        // Page 3 comes back empty: it is the last, and later scrolls to the end ask for nothing.
        grid.scrollBy(0, 5000);
        // The progress view going away marks the page 3 request as finished before the
        // back-and-forth starts.
        waitFor(() -> poster.findViewById(R.id.progressDialog).getVisibility() == View.GONE);
        for (int i = 0; i < 3; i++) {
            grid.scrollBy(0, -100);
            grid.scrollBy(0, 5000);
            idle(200);
        }
        // pageNumber stops at 3, so once an empty page has come back, no further page is
        // requested.
        assertEquals(3, poster.pageNumber);
    }

    @Test
    public void aTappedPosterIsShownLargeAndOpensThePosterEditor() throws Exception {
        ViewPoster poster = open(BUSINESS, "1", false);
        // Position 1 is the second cell. isCustom is read with a default of true, so the assertion
        // passes only if the screen wrote false explicitly.
        Intent editor = tap(poster, 1);
        assertEquals(CreatePosterNew.class.getName(), editor.getComponent().getClassName());
        assertEquals("poster-102.png", editor.getStringExtra("nameImg"));
        assertEquals("1", editor.getStringExtra("cateId"));
        assertFalse(editor.getBooleanExtra("isCustom", true));

        ImageView large = poster.findViewById(R.id.imgPoster);
        // Waits until the large view holds a decoded bitmap; selectedPosition must then match the
        // tapped index.
        waitFor(() -> large.getDrawable() instanceof BitmapDrawable);
        assertEquals(1, poster.selectedPosition);
        // The large poster opens the same editor, with the category the editor needs.
        large.performClick();
        Intent again = shadowOf(poster).getNextStartedActivity();
        assertEquals(CreatePosterNew.class.getName(), again.getComponent().getClassName());
        assertEquals("poster-102.png", again.getStringExtra("nameImg"));
        assertEquals("1", again.getStringExtra("cateId"));
    }

    @Test
    public void aPersonalProfileGetsThePersonalEditorWithThePhotoFrame() throws Exception {
        // The personal profile routes to the personal editor, which also receives four coordinate
        // extras; -1 as the default makes a missing extra fail instead of passing as 0.
        ViewPoster poster = open(PERSONAL, "1", false);
        Intent editor = tap(poster, 0);
        assertEquals(CreatePersonalPoster.class.getName(), editor.getComponent().getClassName());
        assertEquals("poster-101.png", editor.getStringExtra("nameImg"));
        assertEquals("1", editor.getStringExtra("cateId"));
        assertEquals(300, editor.getIntExtra("imgx1", -1));
        assertEquals(300, editor.getIntExtra("imgy1", -1));
        assertEquals(1200, editor.getIntExtra("imgx2", -1));
        assertEquals(1200, editor.getIntExtra("imgy2", -1));
    }

    @Test
    public void aCustomSectionGetsTheCustomSectionEditor() throws Exception {
        // Category 31 with the custom-section flag routes to the custom-section editor; only the
        // first coordinate pair is checked.
        ViewPoster poster = open(BUSINESS, "31", true);
        Intent editor = tap(poster, 1);
        assertEquals(CreateCustomSection.class.getName(), editor.getComponent().getClassName());
        assertEquals("poster-139.png", editor.getStringExtra("nameImg"));
        assertEquals("31", editor.getStringExtra("cateId"));
        assertEquals(900, editor.getIntExtra("imgx1", -1));
        assertEquals(150, editor.getIntExtra("imgy1", -1));
    }
}
