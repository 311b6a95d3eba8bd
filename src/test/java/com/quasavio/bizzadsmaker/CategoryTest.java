/*
 * Robolectric tests of the Category screen against a local BackendServer. setUp starts the server,
 * points the app at it, reports Wi-Fi, registers Picasso's provider and starts Category, then
 * waits for the first page of 15 categories. Tests lay the grid out by hand at a fixed width and a
 * chosen height: a short grid lets a scroll reach the end and load page 2, which brings the total
 * to 17, and a tall grid lays out enough rows for view holders to be found by position.
 */
package com.quasavio.bizzadsmaker;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasavio.bizzadsmaker.activity.Category;
import com.quasavio.bizzadsmaker.activity.DetailsForm;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Category: the business categories of get_business, searched, paged and picked. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * A new server and activity for each test; the server is stopped in tearDown.
     */
    private BackendServer server;
    private Category category;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port.
        server = BackendServer.start(0);
        // Set before Category is built, so its requests reach this server.
        System.setProperty("bizzads.backend", server.baseUrl());
        // The device is on Wi-Fi.
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // The system starts the manifest's providers with the app.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quasavio.bizzadsmaker.com.squareup.picasso");
        // Starting the activity sends the request for the first page.
        category = Robolectric.buildActivity(Category.class).setup().get();
        grid = category.findViewById(R.id.categoryrecycler);
        // 15 is the size of the first page.
        waitFor(() -> grid.getAdapter().getItemCount() == 15);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheServersCategories() {
        // A 2000 px tall grid lays out the rows down to position 11.
        layOut(2000);
        assertEquals("Restaurant", name(0));
        assertEquals("Education", name(11));
    }

    @Test
    public void searchNarrowsTheGrid() throws Exception {
        ((SearchView) category.findViewById(R.id.searchcategory)).setQuery("SAL", false);
        // Only one category matches "SAL", so the search is not case-sensitive.
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        layOut(2000);
        assertEquals("Salon", name(0));
    }

    @Test
    public void scrollingToTheEndLoadsPage2() throws Exception {
        // A short 300 px grid, so the scroll below can reach its end.
        layOut(300);
        // The scroll stops at the end of the grid whatever the distance, and reaching the end asks
        // for page 2.
        grid.scrollBy(0, 10000);
        // 17 = the 15 of page 1 plus the 2 of page 2.
        waitFor(() -> grid.getAdapter().getItemCount() == 17);
        layOut(2000);
        // Scrolled to the last position, so its view holder exists for name(16).
        grid.scrollToPosition(16);
        layOut(2000);
        assertEquals("Photography", name(16));
    }

    @Test
    public void scrollsToTheEndWhilePage2LoadsAskForItOnce() throws Exception {
        layOut(300);
        // Back and forth at the end of the grid, before the reply to the first request is handled.
        for (int i = 0; i < 3; i++) {
            // Each pair hits the end again and backs off, before the main looper has handled the
            // first reply.
            grid.scrollBy(0, 10000);
            grid.scrollBy(0, -100);
        }
        // page is a public field; it still reads 2, so the repeated end hits moved it only once.
        assertEquals(2, category.page);
        waitFor(() -> grid.getAdapter().getItemCount() == 17);
        // The extra 500 ms gives any second reply time to arrive; the count must still be 17.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(17, grid.getAdapter().getItemCount());
    }

    @Test
    public void tappingACategoryOpensDetailsFormForIt() {
        layOut(2000);
        // The card view cvcategory is tapped, not the row, since that is the view with the click
        // handler.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvcategory).performClick();
        Intent next = shadowOf(category).getNextStartedActivity();
        assertEquals(DetailsForm.class.getName(), next.getComponent().getClassName());
        // The second card's category is sent as the string "2".
        assertEquals("2", next.getStringExtra("category"));
        // The default -1 tells a missing extra apart from the 0 that is expected.
        assertEquals(0, next.getIntExtra("edit", -1));
    }

    /**
     * Measures exactly 720 px wide and the given height, then lays out, so the rows for that
     * height exist.
     */
    private void layOut(int height) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, height);
    }

    private String name(int position) {
        // Reads the category name shown on the row's card.
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtcatename)).getText().toString();
    }

    /**
     * Up to 100 rounds of 50 ms looper time and 100 ms real sleep, so the server's reply on
     * another thread can be posted and handled.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            // Lets the clock run too, so Picasso's fade-in ends.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(100);
        }
        // Fails with "timed out" if the condition is still false after the last round.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
