/*
 * Drives the Feedback screen against a local BackendServer. setUp starts the server, points the
 * bizzads.backend property at it, fakes an active Wi-Fi network, stores a user id and name, and
 * builds a resumed activity. Each test fills the three fields and taps save through send, then
 * reads the latest toast. Where a request actually goes out, the test pumps the main looper
 * between short sleeps until the activity finishes or the save button comes back, because the
 * answer arrives asynchronously. server.messages() then shows which posted fields, if any, reached
 * the backend.
 */
package com.quasavio.bizzadsmaker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.quasavio.bizzadsmaker.activity.Feedback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.util.media.SharedPrefs;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feedback form: its field checks, then add_contact_enquiry and the screen closing. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * A fresh server per test, stopped in tearDown, so messages() only holds what the current test
     * sent.
     */
    private BackendServer server;
    private Feedback feedback;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start(0);
        // Set before the activity is built, so its requests go to this server; the error test
        // later repoints it at a bad path.
        System.setProperty("bizzads.backend", server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active network whose capabilities carry the Wi-Fi transport is what lets the form
        // treat itself as online; the offline test swaps in capabilities with no transport.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        SharedPrefs prefs = new SharedPrefs(context);
        // The stored id "7" and name "Ann Smith" come back as user_id and contact_name in the
        // posted message, so those two values come from preferences rather than from the form's
        // fields.
        prefs.editor.putString(prefs.userIdKey, "7").putString(prefs.nameKey, "Ann Smith").apply();
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked.
        feedback = Robolectric.buildActivity(Feedback.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the text of the latest toast, which is null if no toast was ever shown; an older
     * toast stays the latest until a new one replaces it.
     */
    private String send(String phone, String email, String message) {
        ((EditText) feedback.findViewById(R.id.editPhone)).setText(phone);
        ((EditText) feedback.findViewById(R.id.editEmailId)).setText(email);
        ((EditText) feedback.findViewById(R.id.editmsg)).setText(message);
        feedback.findViewById(R.id.savebutton).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void goodFeedbackReachesTheServerAndCloses() throws InterruptedException {
        // An empty phone number passes the checks, while a non-empty invalid one is refused in
        // badFieldsAreRefusedAndNothingIsSent.
        send("", "ann@example.com", "Love the posters");
        // At most 100 rounds of idling and 100 ms sleeps, about ten seconds, for the background
        // answer to reach the main thread and close the screen.
        for (int i = 0; i < 100 && !feedback.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        assertTrue(feedback.isFinishing());
        assertEquals(feedback.getString(R.string.savetext), ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> messages = server.messages();
        assertEquals(1, messages.size());
        assertEquals("7", messages.get(0).get("user_id"));
        assertEquals("Ann Smith", messages.get(0).get("contact_name"));
        assertEquals("ann@example.com", messages.get(0).get("contact_email"));
        assertEquals("Love the posters", messages.get(0).get("contact_msg"));
    }

    @Test
    public void anOfflineSendOrAServerErrorLeavesTheFormReadyToSendAgain() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current Wi-Fi capabilities are kept here so the second half of the test can restore
        // them after going offline.
        NetworkCapabilities wifi = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // The offline refusal shows its toast straight from the click, so no waiting is needed
        // before the check.
        assertEquals(feedback.getString(R.string.please_check_your_internet_connection), send("", "ann@example.com", "Hello"));
        assertFormReady();

        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // With "missing/" appended, every call lands under a path the test server doesn't answer,
        // so the send fails with a server error while the network still looks up.
        System.setProperty("bizzads.backend", server.baseUrl() + "missing/");
        send("", "ann@example.com", "Hello");
        // The loop ends as soon as the save button is enabled again, which is the sign that the
        // failed request has been handled.
        for (int i = 0; i < 100 && !feedback.findViewById(R.id.savebutton).isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(feedback.getString(R.string.errorMsg), ShadowToast.getTextOfLatestToast());
        assertFormReady();
        assertTrue(server.messages().isEmpty());
    }

    /**
     * The state a failed send must leave behind: save enabled, the progress bar and wait message
     * hidden, and the screen still open.
     */
    private void assertFormReady() {
        assertTrue(feedback.findViewById(R.id.savebutton).isEnabled());
        assertEquals(View.GONE, feedback.findViewById(R.id.progressSave).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.waitmsg).getVisibility());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void badFieldsAreRefusedAndNothingIsSent() {
        // These messages are literal strings, so a change to the activity's wording breaks these
        // checks even when validation is unchanged.
        assertEquals("Please Enter Valid Email Address", send("", "ann@", "Hello"));
        assertEquals("Please Enter Email Address", send("", "", "Hello"));
        assertEquals("Please Enter Valid Phone Number", send("phone", "ann@example.com", "Hello"));
        assertEquals("Please Enter Your Feedback", send("+91 98765 43210", "ann@example.com", ""));

        // Idling runs anything the clicks queued, so a request sent by mistake would show up as a
        // finish or as a stored message.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(feedback.isFinishing());
        assertTrue(server.messages().isEmpty());
    }
}
