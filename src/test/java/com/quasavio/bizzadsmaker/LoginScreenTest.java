/*
 * Tests sign-in on LoginScreen against a local BackendServer, reading back the "posterMaker"
 * preferences the activity writes. Each sign-in taps a button, takes the recorded request for a
 * result, answers it with a made-up account, then idles the main looper until the activity
 * finishes. post calls the backend directly afterwards to check what it stored, or to add a
 * business before a second sign-in. The remaining tests check that a cancelled sign-in or a server
 * error re-enables both buttons, hides the progress bar and leaves the screen open.
 */
package com.quasavio.bizzadsmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.quasavio.bizzadsmaker.activity.Category;
import com.quasavio.bizzadsmaker.activity.Home;
import com.quasavio.bizzadsmaker.activity.LoginScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in on LoginScreen: add_user on the backend, then Category (no business yet) or Home. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    /**
     * Started per test and stopped in tearDown, so accounts and businesses from one test never
     * reach another.
     */
    private BackendServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start(0);
        System.setProperty("bizzads.backend", server.baseUrl());
        // The raw preferences file the activity writes to, so the tests can read its keys
        // directly.
        prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("posterMaker", Context.MODE_PRIVATE);
        // The token FcmTokenListener stored on the splash screen.
        prefs.edit().putString("notiToken", "push-token-1").apply();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newGoogleUserIsRegisteredAndOpensCategory() throws Exception {
        LoginScreen login = signInWithGoogle("g-1001", "ann@example.com", "Ann Smith");

        assertEquals(Category.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Posting add_user again with the same auth_id must answer "Login successful", which shows
        // that the sign-in registered this account on the backend.
        assertTrue(post("add_user", "auth_id=g-1001").contains("Login successful"));
        assertTrue(prefs.getBoolean("isLoginornot", false));
        // The default of true makes this fail if the key was never written; false means no
        // business yet, the case that leads to Category.
        assertFalse(prefs.getBoolean("firstbusinessset", true));
        assertEquals("Ann Smith", prefs.getString("userName", ""));
        assertEquals("ann@example.com", prefs.getString("userEmail", ""));
        assertEquals("http://127.0.0.1/ann.png", prefs.getString("userUrl", ""));
        assertEquals("google", prefs.getString("userType", ""));
    }

    @Test
    public void newFacebookUserIsRegisteredAndOpensCategory() throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        login.findViewById(R.id.loginFacebookButton).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        // The answer carries the id, email and first and last names as extras; the stored name
        // joins the two names ("Bob Lee"), and the picture URL is built from the id.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("id", "fb-2002")
                .putExtra("email", "bob@example.com").putExtra("first_name", "Bob").putExtra("last_name", "Lee"));
        waitUntilFinishing(login);

        assertEquals(Category.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(post("add_user", "auth_id=fb-2002").contains("Login successful"));
        assertEquals("Bob Lee", prefs.getString("userName", ""));
        assertEquals("https://graph.facebook.com/fb-2002/picture?type=normal", prefs.getString("userUrl", ""));
        assertEquals("facebook", prefs.getString("userType", ""));
    }

    @Test
    public void returningUserWithBusinessOpensHome() throws Exception {
        signInWithGoogle("g-3003", "cat@example.com", "Cat Jones");
        // The business is added straight on the backend with the user id the first sign-in stored;
        // %27 and + are the form encoding of the apostrophe and space in "Cat's Cafe".
        String added = post("add_business", "user_id=" + prefs.getString("userId", "") + "&bid=3&b_name=Cat%27s+Cafe&b_type=0");
        // The greedy leading .* makes the capture the digits after the last "Id": in the answer,
        // and (?s) lets the dots cross line breaks; an answer containing "Id":12 yields 12.
        int businessId = Integer.parseInt(added.replaceAll("(?s).*\"Id\":(\\d+).*", "$1"));

        // The second sign-in with the same account finds a business on the backend, so it opens
        // Home and stores that business's id.
        LoginScreen login = signInWithGoogle("g-3003", "cat@example.com", "Cat Jones");

        assertEquals(Home.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getBoolean("firstbusinessset", false));
        assertEquals(businessId, prefs.getInt("currentSelectedBusiness", 0));
    }

    @Test
    public void aGoogleSignInWithoutAnAccountUnlocksTheButtons() {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        login.findViewById(R.id.signInButton).performClick();
        // While the sign-in request is pending, the Facebook button is disabled.
        assertFalse(login.findViewById(R.id.loginFacebookButton).isEnabled());
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        // A cancelled sign-in answers with no data at all, the case in which no account comes
        // back.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);

        assertTrue(login.findViewById(R.id.signInButton).isEnabled());
        assertTrue(login.findViewById(R.id.loginFacebookButton).isEnabled());
        assertEquals(View.GONE, login.findViewById(R.id.progresslogin).getVisibility());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aServerErrorOnSignInShowsTheErrorAndUnlocksTheButtons() throws InterruptedException {
        // Appending "missing/" sends the add_user call to a path the test server doesn't answer.
        System.setProperty("bizzads.backend", server.baseUrl() + "missing/");
        LoginScreen login = answerGoogle("g-4004", "dan@example.com", "Dan Ray");
        // This test waits for any toast rather than for finishing, because a failed sign-in leaves
        // the screen open.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        assertEquals(login.getString(R.string.errorMsg), ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.signInButton).isEnabled());
        assertTrue(login.findViewById(R.id.loginFacebookButton).isEnabled());
        assertEquals(View.GONE, login.findViewById(R.id.progresslogin).getVisibility());
        assertFalse(login.isFinishing());
    }

    /** Opens LoginScreen, taps the Google button and lets the sign-in screen answer with this account. */
    private LoginScreen signInWithGoogle(String id, String email, String name) throws InterruptedException {
        LoginScreen login = answerGoogle(id, email, name);
        waitUntilFinishing(login);
        return login;
    }

    /**
     * Delivers the answer without waiting, so callers choose what to wait for. The name must
     * contain a space, or substring gets -1 as its end and throws.
     */
    private static LoginScreen answerGoogle(String id, String email, String name) {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        login.findViewById(R.id.signInButton).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        String photo = "http://127.0.0.1/" + name.substring(0, name.indexOf(' ')).toLowerCase() + ".png";
        // The account carries the id, "token-" plus the id as its token, the email, the name and
        // the built photo uri.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount",
                new GoogleSignInAccount(id, "token-" + id, email, name, Uri.parse(photo))));
        return login;
    }

    private static void waitUntilFinishing(Activity activity) throws InterruptedException {
        // At most 100 rounds of idling and 100 ms sleeps, about ten seconds, before failing with
        // the message below.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue("the sign-in did not finish", activity.isFinishing());
    }

    /** Posts a form to the backend, as another device would, and returns its answer. */
    private String post(String call, String form) throws IOException {
        // Each call is a POST to "api/" plus the call name under the server's base URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "api/" + call).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            // Every form is prefixed with api_key=test, so callers pass only the call's own
            // fields, joined with &.
            out.write(("api_key=test&" + form).getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failing call fails the test instead of
        // returning a body.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
