package start;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.quasavio.bizzadsmaker.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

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
 *   <li>{@code image:<file>} the camera or gallery screen answers with this picture;
 *       {@code images:<file>,<file>,...} the gallery answers with several at once</li>
 *   <li>{@code allow} / {@code deny} answers the system's permission dialog on screen</li>
 *   <li>{@code tap:<view id name>} a finger taps the middle of that view</li>
 *   <li>{@code drag:<view id name>,<dx>,<dy>} a finger presses the middle of that view and moves by dx, dy</li>
 *   <li>{@code scroll:<view id name>,<dy>} a finger on that view moves up by dy pixels (to the left on a list
 *       that scrolls only sideways, with nothing around it that scrolls up)</li>
 *   <li>{@code page:<pager id name>,<n>} swipes that pager to page n (from 0)</li>
 *   <li>{@code wait:<ms>} lets that much time pass</li>
 *   <li>{@code back} presses Back; {@code launch} taps the app's icon again</li>
 * </ul>
 * The phone's clock runs while the start waits for the app; each toast is printed, and the picture of a
 * screen shows the dialog open over it. Saved pictures go through the media store to external storage.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> external = new ArrayDeque<>();
    private final File pictures = new File("target/screens");
    private int shown;
    private int toasts;
    private Bitmap frame;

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
        // One external storage, mounted, with the system's media store over it.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaStoreProvider.install();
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
        // As the system does: a screen that finished as it opened this one leaves, and a new task
        // (FLAG_ACTIVITY_CLEAR_TASK) clears every screen under it.
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        while (!screens.isEmpty() && (clearTask || current().isFinishing())) {
            screens.pop().pause().stop().destroy();
        }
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
        String[] permissions = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Object files = intent.getExtras() == null ? null : intent.getExtras().get(Intent.EXTRA_STREAM);
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        return intent.getAction() + (intent.getComponent() != null ? " " + intent.getComponent().getClassName() : "")
                + (permissions != null ? " " + Arrays.toString(permissions) : "")
                + (intent.getData() != null ? " " + intent.getData() : "")
                + (files != null ? " " + files : "")
                + (text != null ? " \"" + text + "\"" : "")
                + (chosen != null ? " (" + describe(chosen) + ")" : "");
    }

    /** Lets the app's background work (network, files) answer while the phone's clock runs. */
    private void settle() throws InterruptedException {
        pass(3000);
    }

    /** The phone's clock and the background work go on for ms, in steps of 100 ms; toasts are printed. */
    private void pass(long ms) throws InterruptedException {
        for (long time = 0; time < ms; time += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawFrame();
            Thread.sleep(100);
            printToasts();
        }
    }

    /** The phone's display draws the screen: scrolls and animations that go on as it draws (pager slides) run. */
    private void drawFrame() {
        View root = screens.isEmpty() ? null : current().getWindow().getDecorView();
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
            if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(frame));
        }
    }

    private void printToasts() {
        List<Toast> shownToasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shownToasts.size(); toasts++) {
            System.out.println("  toast: " + ReflectionHelpers.getField(shadowOf(shownToasts.get(toasts)), "text"));
        }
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
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // The dialogs open over the screen, each where its window's gravity puts it.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                View window = dialog.getWindow().getDecorView();
                window.measure(View.MeasureSpec.makeMeasureSpec(width, params.width == WindowManager.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, params.height == WindowManager.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
                window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                }
                Rect place = new Rect();
                Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, width, height), place);
                canvas.save();
                canvas.translate(place.left, place.top);
                window.draw(canvas);
                canvas.restore();
            }
        }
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
        if (screens.isEmpty() && !verb.equals("launch")) {
            throw new IllegalStateException("the app is closed: only launch can follow");
        }
        Activity activity = screens.isEmpty() ? null : current();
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
            case "images": {
                ClipData pictures = null;
                for (String file : arg.split(",")) {
                    Uri picture = Uri.fromFile(new File(file).getAbsoluteFile());
                    if (pictures == null) {
                        pictures = ClipData.newRawUri(null, picture);
                    } else {
                        pictures.addItem(new ClipData.Item(picture));
                    }
                }
                Intent data = new Intent();
                data.setClipData(pictures);
                answer(data);
                break;
            }
            case "allow":
            case "deny": {
                // The system's permission dialog answers for every permission asked, as on a phone.
                ShadowActivity.IntentForResult asked = external.stream()
                        .filter(screen -> PackageManager.ACTION_REQUEST_PERMISSIONS.equals(screen.intent.getAction()))
                        .findFirst().orElse(null);
                if (asked == null) {
                    System.out.println("  no permission dialog on screen");
                    break;
                }
                external.remove(asked);
                String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                int[] results = new int[names.length];
                if (verb.equals("allow")) {
                    shadowOf(activity.getApplication()).grantPermissions(names);
                } else {
                    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                }
                shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
                break;
            }
            case "tap":
                tap(view(arg));
                break;
            case "drag": {
                String[] parts = arg.split(",");
                finger(view(parts[0]), 0.5f, Float.parseFloat(parts[1]), Float.parseFloat(parts[2]));
                break;
            }
            case "scroll": {
                // Up; to the left on a list that scrolls only sideways, with nothing around it to scroll up.
                String[] parts = arg.split(",");
                View list = view(parts[0]);
                float distance = Float.parseFloat(parts[1]);
                boolean sideways = !scrollsUp(list) && (list.canScrollHorizontally(1) || list.canScrollHorizontally(-1));
                finger(list, 0.5f, sideways ? -distance : 0, sideways ? 0 : -distance);
                break;
            }
            case "page": {
                // Swipes of most of the pager's width, left or right, until it is on page n.
                String[] parts = arg.split(",");
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) view(parts[0]);
                int page = Integer.parseInt(parts[1]);
                for (int swipes = 0; pager.getCurrentItem() != page && swipes < 50; swipes++) {
                    boolean forward = pager.getCurrentItem() < page;
                    finger(pager, forward ? 0.9f : 0.1f, (forward ? -0.8f : 0.8f) * pager.getWidth(), 0);
                    pass(1000);
                }
                break;
            }
            case "wait":
                pass(Long.parseLong(arg));
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "launch": {
                Context context = ApplicationProvider.getApplicationContext();
                open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** A finger taps the middle of the view, as on a phone: touch listeners and click listeners both see it. */
    private static void tap(View target) {
        finger(target, 0.5f, 0, 0);
    }

    /**
     * A finger presses the view at (x of its width, the middle of its height), moves by dx, dy, 20 pixels
     * each 16 ms of the phone's clock, and lifts: the app's touch, scroll and page listeners see it all.
     */
    private static void finger(View target, float x, float dx, float dy) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float startX = at[0] + target.getWidth() * x;
        float startY = at[1] + target.getHeight() / 2f;
        View root = target.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, startX, startY);
        int steps = Math.max(1, (int) (Math.max(Math.abs(dx), Math.abs(dy)) / 20));
        for (int step = 1; step <= steps; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touch(root, down, MotionEvent.ACTION_MOVE, startX + dx * step / steps, startY + dy * step / steps);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        touch(root, down, MotionEvent.ACTION_UP, startX + dx, startY + dy);
    }

    private static boolean scrollsUp(View view) {
        for (View around = view; around != null; around = around.getParent() instanceof View ? (View) around.getParent() : null) {
            if (around.canScrollVertically(1) || around.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    private static void touch(View root, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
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
