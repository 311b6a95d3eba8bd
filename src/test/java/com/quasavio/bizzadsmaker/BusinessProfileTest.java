/*
 * Robolectric tests that drive the Home activity against a local BackendServer, which is started
 * on a free port for each test and stopped after it. setUp points the app at that server through
 * the bizzads.backend system property, reports the device as on Wi-Fi and writes the preferences
 * of a signed-in user 7. Each test first creates its profiles on the server through the app's own
 * APIClient, then starts Home. Every read of a network result goes through waitFor, which runs the
 * main looper's clock and also sleeps in real time, so replies from background threads can be
 * posted back and handled.
 */
package com.quasavio.bizzadsmaker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.quasavio.bizzadsmaker.activity.Category;
import com.quasavio.bizzadsmaker.activity.DetailsForm;
import com.quasavio.bizzadsmaker.activity.Home;
import com.quasavio.bizzadsmaker.activity.LoginScreen;
import com.quasavio.bizzadsmaker.activity.SplashScreen;
import com.quasavio.bizzadsmaker.retrofit.APIClient;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.business.model.BusinessData;
import app.home.ui.BusinessFragment;
import app.home.ui.CustomSectionFragment;
import app.home.ui.DownloadsFragment;
import app.home.ui.HomeFragment;
import app.home.ui.SettingsFragment;
import app.util.media.SharedPrefs;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home shell (tabs, first sync, change-business dialog, logout) and the Profile tab's business list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class BusinessProfileTest {
    /**
     * A new server for each test, so profiles added in one test never show up in another.
     */
    private BackendServer server;
    /**
     * The same preferences Home reads and writes; tests both seed them and check what the app
     * stored in them.
     */
    private SharedPrefs prefs;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; baseUrl() carries the chosen port.
        server = BackendServer.start(0);
        // Set before any activity starts, so every request in the test goes to this server.
        System.setProperty("bizzads.backend", server.baseUrl());
        // Wi-Fi and the Picasso provider come before the preferences and before any activity is
        // built.
        onWifi();
        prefs = signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The host's part: what the phone gives every app (Wi-Fi, and the manifest's providers, which Robolectric does not start). */
    static void onWifi() {
        // Registers Picasso's provider under the authority the manifest gives it, so Picasso has
        // its context before the first image loads.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quasavio.bizzadsmaker.com.squareup.picasso");
        Context context = ApplicationProvider.getApplicationContext();
        // The faked capabilities are attached to the active network, so any connectivity check
        // made through this ConnectivityManager sees a Wi-Fi transport.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /** The preferences a signed-in user with a profile has, as LoginResponseCallback leaves them. */
    static SharedPrefs signIn(BackendServer server) {
        // commit() writes at once, so the activity started next reads these values.
        SharedPrefs prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        // userUpdatedBusiness is left true here. The first-start tests set it to false so Home
        // syncs the selected business.
        prefs.editor.putBoolean(prefs.loginKey, true).putBoolean(prefs.categoryKey, true)
                .putBoolean(prefs.userUpdatedBusiness, true).putString(prefs.userIdKey, "7")
                .putString(prefs.nameKey, "Asha Rao").putString(prefs.photoUrlKey, server.baseUrl() + "images/user7.png")
                .commit();
        // The caller keeps this handle to check what the app writes later.
        return prefs;
    }

    /**
     * Moves the paused main looper's clock forward and runs every task that falls due in that
     * span.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * At most 100 rounds of 50 ms looper time and 100 ms real sleep, which is about 10 s real time
     * and 5 s looper time. The condition is checked before each round, so a condition that is
     * already true costs nothing.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(100);
        }
        // A condition still false after the last round fails the test with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Every field of the multipart request is sent as a plain text part.
     */
    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /** Adds a business (type 0) or personal (type 1) profile on the server and returns its Id. */
    static int addBusiness(String userId, String name, int type) throws IOException {
        APIClient client = APIClient.instance;
        // The name goes in the business-name part when type is 0 and in the personal-name part
        // when type is 1; the other part gets "". For example, type 1 with a name sends "" fourth
        // and the name tenth. The null is the file part, so no image is uploaded.
        Object reply = client.createService().addBusiness(part(client.getAPIKey()), part(userId), part("3"), null,
                part(type == 0 ? name : ""), part("shop@example.com"), part(""), part(""), part("9876543210"),
                part(type == 1 ? name : ""), part(""), part(String.valueOf(type)), part(""), part("")).execute().body();
        // The reply is read as untyped maps and lists, taking the first row of "brandmakerdata".
        Map<?, ?> row = (Map<?, ?>) ((List<?>) ((Map<?, ?>) reply).get("brandmakerdata")).get(0);
        // A JSON number can come back as a Double, so Id is read through Number; 12.0 gives 12.
        return ((Number) row.get("Id")).intValue();
    }

    /**
     * A blocking call that returns what the server holds right now. The delete test uses it to
     * check the server and not the list on screen.
     */
    static List<BusinessData> businesses(String userId) throws IOException {
        APIClient client = APIClient.instance;
        return client.createService().getUserBusiness(client.getAPIKey(), userId).execute().body().getBrandMakerData();
    }

    private static Home startHome() {
        // setup() takes the activity through create, start and resume; the 100 ms idle runs what
        // it posts while starting.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        idle(100);
        return home;
    }

    private static Fragment shownTab(Home home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        idle(100);
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String title(Home home) {
        return ((TextView) home.findViewById(R.id.titletoolbar)).getText().toString();
    }

    /** Opens the Profile tab and waits until its list shows {@code rows} cards. */
    private static RecyclerView openProfileTab(Home home, int rows) throws InterruptedException {
        assertTrue(shownTab(home, R.id.bottomNavBusiness) instanceof BusinessFragment);
        RecyclerView list = home.findViewById(R.id.recyclercardhistory);
        // Both counts are needed: the adapter count shows the data has arrived, and the child
        // count shows the rows are laid out, so the card helpers find view holders.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    private static View card(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // wait first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardbusinesslist);
    }

    private static String cardTitle(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.businesstitle)).getText().toString();
    }

    private static boolean bordered(View card) {
        // Drawables loaded from the same resource share one ConstantState, so equality means the
        // card's background is card_view_border.
        return card.getBackground().getConstantState() == card.getContext().getDrawable(R.drawable.card_view_border).getConstantState();
    }

    private static String leftCount(Home home) {
        return ((TextView) home.findViewById(R.id.leftcard)).getText().toString();
    }

    @Test
    public void homeShowsTheProfilePictureAndFiveTabs() {
        Home home = startHome();
        assertNotNull(home.findViewById(R.id.profileImg));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        // The Home and Profile tabs are checked twice, once at start and once when the last tap
        // comes back to Home.
        assertEquals(home.getString(R.string.home), title(home));
        assertTrue(shownTab(home, R.id.bottomNavBusiness) instanceof BusinessFragment);
        // The Profile title is compared with a literal, not with a string resource.
        assertEquals("Profile", title(home));
        assertTrue(shownTab(home, R.id.bottomNavCustom) instanceof CustomSectionFragment);
        assertEquals(home.getString(R.string.custom), title(home));
        assertTrue(shownTab(home, R.id.bottomNavDownloads) instanceof DownloadsFragment);
        assertEquals(home.getString(R.string.downloads), title(home));
        assertTrue(shownTab(home, R.id.bottomNavSettings) instanceof SettingsFragment);
        assertEquals(home.getString(R.string.settings), title(home));
        assertTrue(shownTab(home, R.id.bottomNavHome) instanceof HomeFragment);
        assertEquals(home.getString(R.string.home), title(home));
    }

    @Test
    public void theFirstStartStoresTheUsersFirstBusinessAsSelected() throws Exception {
        // Added first, so this profile is the one Home should pick.
        int first = addBusiness("7", "Green Cafe", 0);
        addBusiness("7", "Asha Rao", 1);
        // Setting the flag to false makes Home do its first-start sync of the selected business.
        prefs.editor.putBoolean(prefs.userUpdatedBusiness, false).commit();

        startHome();

        // The business JSON stays empty until Home has stored the profile it fetched.
        waitFor(() -> !prefs.getBusinessJson().isEmpty());
        assertEquals(first, prefs.getSelectedBusinessId());
        assertEquals("Green Cafe", new Gson().fromJson(prefs.getBusinessJson(), BusinessData.class).getName());
        // After the sync the flag is true again.
        assertTrue(prefs.preferences.getBoolean(prefs.userUpdatedBusiness, false));
    }

    @Test
    public void aStoredBusinessThatIsGoneGivesWayToTheFirstOne() throws Exception {
        int first = addBusiness("7", "Green Cafe", 0);
        // first + 100 is an Id the server has never given out, so the stored selection points at
        // nothing.
        prefs.setSelectedBusinessId(first + 100);
        prefs.editor.putBoolean(prefs.userUpdatedBusiness, false).commit();

        startHome();

        waitFor(() -> !prefs.getBusinessJson().isEmpty());
        assertEquals(first, prefs.getSelectedBusinessId());
        assertEquals("Green Cafe", new Gson().fromJson(prefs.getBusinessJson(), BusinessData.class).getName());
    }

    @Test
    public void theChangeBusinessDialogSelectsAnotherProfileAndCloses() throws Exception {
        int first = addBusiness("7", "Green Cafe", 0);
        int second = addBusiness("7", "Asha Rao", 1);
        // With the first profile selected, card 0 starts with the border.
        prefs.setSelectedBusinessId(first);
        Home home = startHome();

        shadowOf(home).clickMenuItem(R.id.changebusiness);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView list = dialog.findViewById(R.id.rvChangebusiness);
        // The dialog loads its own list; this waits for two laid-out rows.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // The progress layout is hidden once the list has loaded.
        assertEquals(View.GONE, dialog.findViewById(R.id.layoutProgress).getVisibility());
        assertEquals("Asha Rao", cardTitle(list, 1));
        assertTrue(bordered(card(list, 0)));
        assertFalse(bordered(card(list, 1)));

        card(list, 1).performClick();

        // The dialog closes by itself after the tap.
        waitFor(() -> !dialog.isShowing());
        assertEquals(second, prefs.getSelectedBusinessId());
        // The personal profile keeps its name in pName, not in name.
        assertEquals("Asha Rao", new Gson().fromJson(prefs.getBusinessJson(), BusinessData.class).getPName());
    }

    @Test
    public void logoutClearsTheSessionAndTheNextLaunchOpensLogin() {
        // The login type read during logout is set to the R.string.google value.
        prefs.editor.putString(prefs.loginType, ApplicationProvider.getApplicationContext().getString(R.string.google)).commit();
        Home home = startHome();

        shadowOf(home).clickMenuItem(R.id.logout);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly these two, so the back stack is cleared under LoginScreen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(home.isFinishing());
        assertEquals("LogOut Successfully ", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.preferences.getBoolean(prefs.loginKey, false));
        // The user id is cleared to "", not just left over from the session.
        assertEquals("", prefs.getUserId());

        // A fresh SplashScreen, started after logout, should send the user to LoginScreen.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs the splash's queued work so it starts its next activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theProfileTabListsTheProfilesAndOpensCategoryToAddOne() throws Exception {
        addBusiness("7", "Green Cafe", 0);
        addBusiness("7", "Asha Rao", 1);
        Home home = startHome();

        RecyclerView list = openProfileTab(home, 2);

        assertEquals("Green Cafe", cardTitle(list, 0));
        assertEquals("Asha Rao", cardTitle(list, 1));
        // Two profiles leave 3 of the five allowed; aSixthProfileIsRefused shows the limit is
        // five.
        assertEquals(home.getString(R.string.leftcards) + " 3", leftCount(home));
        home.findViewById(R.id.businessAdd).performClick();
        assertEquals(Category.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSixthProfileIsRefused() throws Exception {
        // Five profiles, which is the limit.
        for (int i = 1; i <= 5; i++) {
            addBusiness("7", "Shop " + i, 0);
        }
        Home home = startHome();
        openProfileTab(home, 5);

        home.findViewById(R.id.businessAdd).performClick();

        assertEquals(home.getString(R.string.limit), ShadowToast.getTextOfLatestToast());
        // No activity is started when the sixth is refused, only the toast is shown.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void tappingAProfileSelectsItAndMovesTheBorder() throws Exception {
        int first = addBusiness("7", "Green Cafe", 0);
        int second = addBusiness("7", "Asha Rao", 1);
        prefs.setSelectedBusinessId(first);
        Home home = startHome();
        RecyclerView list = openProfileTab(home, 2);
        assertTrue(bordered(card(list, 0)));

        card(list, 1).performClick();

        // The selection is saved after a server round trip, so this polls the preferences.
        waitFor(() -> prefs.getSelectedBusinessId() == second);
        // The extra idle lets the list rebind, so the border moves to the tapped card.
        idle(100);
        assertFalse(bordered(card(list, 0)));
        assertTrue(bordered(card(list, 1)));
        assertEquals("Asha Rao", new Gson().fromJson(prefs.getBusinessJson(), BusinessData.class).getPName());
    }

    @Test
    public void theEditButtonOpensTheFormFilledFromTheProfile() throws Exception {
        addBusiness("7", "Green Cafe", 0);
        addBusiness("7", "Asha Rao", 1);
        Home home = startHome();
        RecyclerView list = openProfileTab(home, 2);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.businessedit).performClick();

        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailsForm.class.getName(), edit.getComponent().getClassName());
        // edit = 1 opens the form in edit mode. btype is true for this personal (type 1) profile.
        assertEquals(1, edit.getIntExtra("edit", 0));
        assertTrue(edit.getBooleanExtra("btype", false));
        // The profile is passed whole as JSON in particularObject.
        assertEquals("Asha Rao", new Gson().fromJson(edit.getStringExtra("particularObject"), BusinessData.class).getPName());
    }

    @Test
    public void theSelectedAndTheLastProfileAreNotDeletedButAnotherIs() throws Exception {
        int first = addBusiness("7", "Green Cafe", 0);
        addBusiness("7", "Asha Rao", 1);
        prefs.setSelectedBusinessId(first);
        Home home = startHome();
        RecyclerView list = openProfileTab(home, 2);

        // The selected profile: refused at once.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.businessdel).performClick();
        // The selected profile is refused before any dialog, so the toast is checked right after
        // the tap.
        assertEquals("Cann't Delete the selected Business!!", ShadowToast.getTextOfLatestToast());

        // Another one: deleted after the confirmation.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.businessdel).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Confirms the delete of the unselected profile.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Business Deleted Sucessfully", ShadowToast.getTextOfLatestToast());
        // One profile left gives 4 of five.
        assertEquals(home.getString(R.string.leftcards) + " 4", leftCount(home));
        List<BusinessData> left = businesses("7");
        assertEquals(1, left.size());
        // The selected profile is the one the server kept.
        assertEquals(first, left.get(0).getId());

        // The last one, even when it is not the selected one: refused after the confirmation.
        prefs.setSelectedBusinessId(0);
        // Lets the change reach the list before its card is tapped.
        idle(100);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.businessdel).performClick();
        AlertDialog confirmLast = ShadowAlertDialog.getLatestAlertDialog();
        // A new confirmation dialog, not the one from the first delete.
        assertFalse(confirmLast == confirm);
        confirmLast.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Nothing changes on screen here, so a plain idle replaces waitFor before the toast is
        // read.
        idle(500);
        assertEquals(home.getString(R.string.lastBusinessMsg), ShadowToast.getTextOfLatestToast());
        // Both the server and the list still hold the one profile.
        assertEquals(1, businesses("7").size());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
