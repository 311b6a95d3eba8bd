/*
 * Tests the Custom tab of Home against a local BackendServer. setUp starts the server, points the
 * bizzads.backend system property at it, registers Picasso's provider, fakes an active Wi-Fi
 * network and stores a selected business and photo URL in SharedPrefs, all before Home is built,
 * then switches to the Custom tab and waits for two sections. Each test clicks one view and checks
 * the Intent Home started, read from Robolectric's shadow activity. tearDown stops the server so
 * the next test gets a new one.
 */
package com.quasavio.bizzadsmaker;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quasavio.bizzadsmaker.activity.Home;
import com.quasavio.bizzadsmaker.activity.SelectCustomImages;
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
import static com.quasavio.bizzadsmaker.PersonalPosterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Custom tab: the server's custom sections open as custom sections, and the card opens the image picker. */
@RunWith(RobolectricTestRunner.class)
public class CustomTabTest {
    /**
     * Started fresh in every setUp and stopped in tearDown; its baseUrl() feeds both the backend
     * property and the stored photo URL.
     */
    private BackendServer server;
    private Home home;
    private RecyclerView sections;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // The app finds the backend through this system property, so it is set before any activity
        // is built.
        System.setProperty("bizzads.backend", server.baseUrl());
        // Registers Picasso's content provider under the app-specific authority, so image loading
        // has a context in this test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quasavio.bizzadsmaker.com.squareup.picasso");
        Application application = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Builds Wi-Fi capabilities and attaches them to the active network, so the app sees a
        // connected network.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        SharedPrefs prefs = new SharedPrefs(application);
        // The selected business is stored as a JSON string, in the same form the app keeps it.
        prefs.setSelectedBusiness("{\"Id\":5,\"uId\":3,\"bType\":0,\"bName\":\"Green Cafe\",\"bPhone\":\"9876543210\"}");
        // commit() writes synchronously, so the flag and the photo URL, which points at an image
        // the server hosts, are in place before Home reads preferences.
        prefs.editor.putBoolean(prefs.userUpdatedBusiness, true).putString(prefs.photoUrlKey, server.baseUrl() + "images/trending-1.png").commit();
        home = Robolectric.buildActivity(Home.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.bottomNavCustom);
        // Gives the tab switch's posted work time to run before the recycler is looked up.
        idle(100);
        sections = home.findViewById(R.id.customsectionrecycler);
        // The server is expected to return exactly two custom sections; the first test clicks the
        // one at position 1.
        waitFor(() -> sections.getAdapter().getItemCount() == 2);
        idle(100);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSectionOpensItsPostersAsACustomSection() {
        // findViewHolderForAdapterPosition returns null for a row that is not bound, which is why
        // setUp idles again after the count reached two.
        sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dailyimg).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewPoster.class.getName(), started.getComponent().getClassName());
        // cateId travels as a String extra, so it is compared with "32", not the number 32.
        assertEquals("32", started.getStringExtra("cateId"));
        assertTrue(started.getBooleanExtra("isCustomSection", false));
    }

    @Test
    public void theMakeYourOwnCardOpensTheImagePicker() {
        home.findViewById(R.id.cardCustom).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectCustomImages.class.getName(), started.getComponent().getClassName());
    }
}
