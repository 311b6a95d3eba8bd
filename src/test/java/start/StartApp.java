package start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.quasavio.bizzadsmaker.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part of a launch, and no more. It starts the backend replacement, runs the
 * manifest's launcher activity (SplashScreen) as the launcher would, follows every screen the app
 * opens, prints its name and saves a picture of it in target/screens/.
 *
 * Run: {@code mvn -q test -Dtest=StartApp [-Dstart.actions="step;step;..."]}. The steps act as the
 * user and as the host (the system's sign-in, camera and gallery screens hand their results back):
 * <ul>
 *   <li>{@code google:<id>,<email>,<name>} the Google sign-in screen answers with this account</li>
 *   <li>{@code facebook:<id>,<email>,<first name>,<last name>} likewise for Facebook</li>
 *   <li>{@code click:<view id name>} / {@code longclick:<view id name>} on the current screen</li>
 *   <li>{@code button:<text>} clicks the button showing that text (e.g. the cropper's OK)</li>
 *   <li>{@code choose:<text>} picks that entry of the list dialog on screen (e.g. "Choose from Gallery")</li>
 *   <li>{@code item:<view id name>,<n>[,<view id name in the item>]} taps the n-th item (from 0) of a list</li>
 *   <li>{@code text:<view id name>=<text>} types into a field</li>
 *   <li>{@code menu:<item id name>} chooses an options-menu or bottom-navigation item</li>
 *   <li>{@code image:<file>} the camera or gallery screen answers with this picture</li>
 *   <li>{@code back} presses Back; {@code launch} taps the app's icon again</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> external = new ArrayDeque<>();
    private final File pictures = new File("target/screens");
    private int shown;

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(Integer.parseInt(setting("bizzads.port", "8089")));
        System.setProperty("bizzads.backend", server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        // The device is on Wi-Fi.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        pictures.mkdirs();
        // As the system does when the app starts, the manifest's content providers are created.
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        try {
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            open(launcher);
            follow();
            for (String step : setting("start.actions", "").split(";")) {
                if (!step.isBlank()) {
                    System.out.println("step: " + step.trim());
                    act(step.trim());
                    follow();
                }
            }
        } finally {
            server.stop();
        }
    }

    private static String setting(String name, String fallback) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    private Activity current() {
        return screens.peek().get();
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        screens.push(controller);
        controller.setup();
        settle();
        show();
    }

    /** Lets the app work, then follows the screens it opened or closed, and shows the current one. */
    private void follow() throws Exception {
        boolean showed = false;
        for (int round = 0; round < 40; round++) {
            settle();
            boolean moved = false;
            Activity activity = current();
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                ComponentName target = started.intent.getComponent();
                if (target != null && target.getPackageName().equals(activity.getPackageName())
                        && isActivity(target.getClassName())) {
                    open(started.intent);
                    moved = showed = true;
                    break;
                }
                System.out.println("  asks the system: " + describe(started.intent));
                external.push(started);
            }
            if (!moved && current().isFinishing() && screens.size() > 0) {
                ActivityController<? extends Activity> closed = screens.pop();
                Activity finished = closed.get();
                closed.pause().stop().destroy();
                if (screens.isEmpty()) {
                    System.out.println("the app closed");
                    return;
                }
                ShadowActivity shadow = shadowOf(finished);
                screens.peek().restart().start().resume();
                shadowOf(current()).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                moved = true;
                showed = false;
            }
            if (!moved) {
                break;
            }
        }
        if (!showed) {
            show();
        }
    }

    private boolean isActivity(String className) {
        try {
            return Activity.class.isAssignableFrom(Class.forName(className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static String describe(Intent intent) {
        return intent.getAction() + (intent.getComponent() != null ? " " + intent.getComponent().getClassName() : "");
    }

    /** Runs the main looper until the app's background work (network, files) has answered. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show() throws Exception {
        Activity activity = current();
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(pictures, String.format("%02d-%s.png", ++shown, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + " (" + file + ")");
    }

    /** The dialog the app shows over the current screen, if any. */
    private static android.app.Dialog dialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View view(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : dialog() != null && dialog().findViewById(id) != null ? dialog().findViewById(id) : activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    private void act(String step) throws Exception {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.substring(verb.length()).replaceFirst("^:", "");
        Activity activity = current();
        switch (verb) {
            case "click":
                view(arg).performClick();
                break;
            case "button":
                clickButton(dialog() != null ? dialog().getWindow().getDecorView() : activity.getWindow().getDecorView(), arg);
                break;
            case "choose": {
                android.app.AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
                CharSequence[] items = shadowOf(list).getItems();
                for (int i = 0; i < items.length; i++) {
                    if (arg.equalsIgnoreCase(items[i].toString())) {
                        shadowOf(list).clickOnItem(i);
                    }
                }
                break;
            }
            case "longclick":
                view(arg).performLongClick();
                break;
            case "item": {
                String[] parts = arg.split(",");
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(parts[0]);
                View row = list.findViewHolderForAdapterPosition(Integer.parseInt(parts[1])).itemView;
                tap(parts.length > 2 ? row.findViewById(activity.getResources().getIdentifier(parts[2], "id", activity.getPackageName())) : row);
                break;
            }
            case "text": {
                String[] parts = arg.split("=", 2);
                ((TextView) view(parts[0])).setText(parts[1]);
                break;
            }
            case "menu": {
                int id = activity.getResources().getIdentifier(arg, "id", activity.getPackageName());
                View navigation = activity.findViewById(activity.getResources().getIdentifier("bottomNavigationView", "id", activity.getPackageName()));
                if (navigation instanceof com.google.android.material.bottomnavigation.BottomNavigationView
                        && ((com.google.android.material.bottomnavigation.BottomNavigationView) navigation).getMenu().findItem(id) != null) {
                    ((com.google.android.material.bottomnavigation.BottomNavigationView) navigation).setSelectedItemId(id);
                } else {
                    MenuItem item = new RoboMenuItem(id);
                    activity.onOptionsItemSelected(item);
                }
                break;
            }
            case "google": {
                String[] parts = arg.split(",");
                answer(new Intent().putExtra("googleSignInAccount",
                        new GoogleSignInAccount(parts[0], "token-" + parts[0], parts[1], parts[2], Uri.parse("http://127.0.0.1/none.png"))));
                break;
            }
            case "facebook": {
                String[] parts = arg.split(",");
                answer(new Intent().putExtra("id", parts[0]).putExtra("email", parts[1])
                        .putExtra("first_name", parts[2]).putExtra("last_name", parts[3]));
                break;
            }
            case "image": {
                ShadowActivity.IntentForResult asked = external.peek();
                Uri picture = Uri.fromFile(new File(arg).getAbsoluteFile());
                Uri output = asked == null ? null : asked.intent.getParcelableExtra("output");
                if (output != null) {
                    // The camera writes the picture where the app asked.
                    try (java.io.InputStream in = new java.io.FileInputStream(arg);
                         java.io.OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                        in.transferTo(out);
                    }
                    answer(new Intent());
                } else {
                    answer(new Intent().setData(picture));
                }
                break;
            }
            case "back":
                activity.onBackPressed();
                break;
            case "launch":
                open(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** A finger taps the middle of the view, as on a phone: touch listeners and click listeners both see it. */
    private static void tap(View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        View root = target.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Clicks the first button whose text is the given one, e.g. the cropper's OK. */
    private static boolean clickButton(View view, String text) {
        if (view instanceof android.widget.Button && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickButton(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The system screen that the app asked for last answers with RESULT_OK and this data. */
    private void answer(Intent data) {
        ShadowActivity.IntentForResult asked = external.pop();
        shadowOf(current()).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }
}
