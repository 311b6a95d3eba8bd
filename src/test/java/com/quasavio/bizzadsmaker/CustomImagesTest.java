/*
 * Robolectric tests that walk the custom poster flow: picking images on SelectCustomImages,
 * editing them in CustomPosterCreate and showing and sharing them in CustomPreviewImages. Before
 * each test, setUp starts an in-process BackendServer and publishes its URL and a fresh upload
 * folder through system properties. It also clears the static AppState.paths list that the
 * selection screen fills and reads. Editor tests go through editor(), which stores a business JSON
 * in SharedPrefs and then launches CustomPosterCreate with a Gson list of file Uris. Pictures are
 * solid-colour PNGs, so saved posters can be checked by counting pixels of a known colour.
 */
package com.quasavio.bizzadsmaker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.quasavio.bizzadsmaker.activity.CustomPosterCreate;
import com.quasavio.bizzadsmaker.activity.CustomPreviewImages;
import com.quasavio.bizzadsmaker.activity.SelectCustomImages;
import com.squareup.picasso.PicassoProvider;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.callbacks.AppState;
import app.util.media.AppHelper;
import app.util.media.SharedPrefs;
import backend.BackendServer;

import static com.quasavio.bizzadsmaker.PersonalPosterTest.count;
import static com.quasavio.bizzadsmaker.PersonalPosterTest.idle;
import static com.quasavio.bizzadsmaker.PersonalPosterTest.touch;
import static com.quasavio.bizzadsmaker.PersonalPosterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Several images into one poster set: SelectCustomImages, CustomPosterCreate and CustomPreviewImages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomImagesTest {
    /**
     * Business JSON with bType 0. editor() stores it as the selected business, and the footer test
     * reads its bPhone back from txtMobile.
     */
    private static final String BAKERY = "{\"Id\":5,\"uId\":3,\"bType\":0,\"bName\":\"Rao Bakery\",\"bPhone\":\"9876543210\","
            + "\"bAddress\":\"12 Main Road\",\"bEmail\":\"shop@rao.in\",\"bWebsite\":\"rao.in\",\"bImage\":\"logo.png\"}";
    /**
     * Set in setUp from Robolectric's application and used for the content resolver, cache folder,
     * strings and permissions.
     */
    private Application application;
    /**
     * A new server per test, stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // bizzads.data names the backend's upload folder.
        // previewSavesEveryImageAsPngAndSharesThemAll puts the profile photo under it, in a folder
        // named by the business uId.
        System.setProperty("bizzads.data", Files.createTempDirectory("uploads").toString());
        // Port 0, so the real address is only known from baseUrl(), which is published before any
        // activity is built.
        server = BackendServer.start(0);
        System.setProperty("bizzads.backend", server.baseUrl());
        MediaStoreProvider.install();
        // Registers Picasso's provider under the authority made from the application id plus
        // ".com.squareup.picasso", the name it is looked up by.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quasavio.bizzadsmaker.com.squareup.picasso");
        application = RuntimeEnvironment.getApplication();
        // With storage granted, the screens go straight on to reading and saving images instead of
        // stopping at a permission request.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // AppState.paths is static, so without this, images left by an earlier test would count
        // toward the grid size and the ten-image limit.
        AppState.paths.clear();
        // FileProvider keeps the folders of the first test that used it, and each test has new ones.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        // sCache is a static field, so it is read with a null receiver after opening its access.
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    @After
    public void tearDown() {
        server.stop();
        // AppHelper.index is static, and the footer tests set it to 0 and 4. Resetting it keeps
        // the next test from opening on another template.
        AppHelper.index = 0;
    }

    @Test
    public void threeImagesAreAddedOneRemovedAndTheRestHandedOn() throws Exception {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before the clicks.
        SelectCustomImages screen = Robolectric.buildActivity(SelectCustomImages.class).setup().get();
        // One photo from the camera, cropped.
        ShadowActivity.IntentForResult camera = choose(screen, 0);
        // Option 0 of the add dialog must launch the camera capture action.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Thirteen digits is the length of a current millisecond timestamp, so the name must be
        // exactly that timestamp plus ".jpg".
        assertTrue("the photo is named by its time", output.getLastPathSegment().matches("\\d{13}\\.jpg"));
        // The test writes a green PNG to the EXTRA_OUTPUT Uri itself, as a camera app would, and
        // only then reports RESULT_OK.
        try (OutputStream out = application.getContentResolver().openOutputStream(output)) {
            picture(Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The data intent is null because the photo is already at the output Uri. The screen must
        // answer by starting the cropper for a result.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // The real CropImageActivity runs on the screen's crop intent. Its result code and intent
        // are handed back to the screen as the crop result.
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.get().findViewById(android.R.id.content)).getChildAt(0);
        ((Button) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).performClick();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        // Two more from the gallery at once.
        pickFromGallery(screen, file(Color.RED, "red.png"), file(Color.BLUE, "blue.png"));
        // Lets the main looper run the work queued by both results before the grid is read.
        idle(100);
        RecyclerView grid = screen.findViewById(R.id.recySelectedImages);
        // Three items: the cropped photo plus the two gallery picks.
        assertEquals(3, grid.getAdapter().getItemCount());
        // The cropped file's name is only known at run time, so it is read from position 0 before
        // anything is removed.
        String cropped = AppState.paths.get(0);
        // Removes position 1, the red gallery image, leaving the cropped photo and blue.png in
        // that order.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnClose).performClick();
        idle(100);
        assertEquals(2, grid.getAdapter().getItemCount());
        screen.findViewById(R.id.btnNextSelected).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomPosterCreate.class.getName(), next.getComponent().getClassName());
        // The extra must be the Gson JSON of the remaining Uri strings, in order. blue.png is the
        // cache file that pickFromGallery passed in.
        assertEquals(new Gson().toJson(Arrays.asList(cropped, Uri.fromFile(new File(application.getCacheDir(), "blue.png")).toString())),
                next.getStringExtra("selectedImagesList"));
    }

    @Test
    public void nextWithNoImageIsRefused() {
        SelectCustomImages screen = Robolectric.buildActivity(SelectCustomImages.class).setup().get();
        // With an empty AppState.paths list, Next must start nothing and show the must-select
        // toast.
        screen.findViewById(R.id.btnNextSelected).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(application.getString(R.string.msgMustSelect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGalleryAddsNoMoreThanTenImages() throws Exception {
        // Nine paths before the screen opens. The two-image pick then gives 9 + 2 = 11, so only
        // the first fits, reaching exactly 10, and the limit toast appears.
        for (int i = 0; i < 9; i++) {
            AppState.paths.add(Uri.fromFile(file(Color.RED, "red.png")).toString());
        }
        SelectCustomImages screen = Robolectric.buildActivity(SelectCustomImages.class).setup().get();
        pickFromGallery(screen, file(Color.BLUE, "blue.png"), file(Color.GREEN, "green.png"));
        assertEquals(10, AppState.paths.size());
        assertEquals(application.getString(R.string.msgSelectedimages), ShadowToast.getTextOfLatestToast());
        // The dialog is kept so that assertSame can show that tapping Add with ten images opens no
        // new dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        screen.findViewById(R.id.addImages).performClick();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aBusinessSetShowsTheFooterTemplateSwipedTo() throws Exception {
        // The footer pager opens at the shared footer index.
        AppHelper.index = 0;
        // Page n of the footer pager shows layout footer_view_(n+1). The tag checked is the
        // "layout/<name>_0" tag data binding sets on a layout's root.
        CustomPosterCreate editor = editor(BAKERY, Color.RED);
        LinearLayout footer = editor.findViewById(R.id.footerLayout);
        assertEquals("layout/footer_view_1_0", footer.getChildAt(0).getTag());
        ((ViewPager) editor.findViewById(R.id.customFooterViewPager)).setCurrentItem(3);
        idle(500);
        assertEquals(1, footer.getChildCount());
        assertEquals("layout/footer_view_4_0", footer.getChildAt(0).getTag());
        // The new template is filled from the selected business, here BAKERY's bPhone.
        assertEquals("9876543210", ((TextView) footer.findViewById(R.id.txtMobile)).getText().toString());
    }

    @Test
    public void aBusinessSetOpensWithTheSavedFooterTemplate() throws Exception {
        // The saved footer style, as the footer style page shares it.
        AppHelper.index = 4;
        CustomPosterCreate editor = editor(BAKERY, Color.RED);
        // With index 4, the pager must open on page 4 and the footer on footer_view_5.
        assertEquals(4, ((ViewPager) editor.findViewById(R.id.customFooterViewPager)).getCurrentItem());
        assertEquals("layout/footer_view_5_0", ((LinearLayout) editor.findViewById(R.id.footerLayout)).getChildAt(0).getTag());
    }

    @Test
    public void aSecondPreviewTapWhileExportingSavesEachImageOnce() throws Exception {
        CustomPosterCreate editor = editor(BAKERY, Color.RED, Color.BLUE);
        // Two quick taps, so the second arrives while the first export is still running.
        shadowOf(editor).clickMenuItem(R.id.menuPreview);
        shadowOf(editor).clickMenuItem(R.id.menuPreview);
        // The export finishes off the main thread, so the test polls until an activity has been
        // started.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        ArrayList<Uri> uris = shadowOf(editor).getNextStartedActivity().getBundleExtra("BUNDLE").getParcelableArrayList("ARRAYLIST");
        // Two distinct Uris for two pictures means no image was exported twice into the list.
        assertEquals(2, new HashSet<>(uris).size());
        // A capture round later no second export has saved another poster.
        idle(2500);
        Thread.sleep(2500);
        idle(100);
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + application.getString(R.string.lblfoldername));
        // Exactly two files means the second tap saved no further posters.
        assertEquals(2, folder.list().length);
    }

    @Test
    public void previewSavesEveryImageAsPngAndSharesThemAll() throws Exception {
        // The profile photo as the backend keeps it, under the user id.
        File photo = new File(System.getProperty("bizzads.data"), "3/asha.png");
        photo.getParentFile().mkdirs();
        Files.copy(file(Color.GREEN, "asha.png").toPath(), photo.toPath());
        // A bType 1 business with a person's name, designation and profile photo.
        CustomPosterCreate editor = editor("{\"Id\":7,\"uId\":3,\"bType\":1,\"bPName\":\"Asha Rao\",\"bDesignation\":\"Architect\","
                + "\"bPhone\":\"9876543210\",\"bImage\":\"asha.png\"}", Color.RED, Color.BLUE);
        ((BottomNavigationView) editor.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.btColor);
        idle(100);
        RecyclerView swatches = editor.findViewById(R.id.recyclertextcolor);
        // Swatch 4 is tapped with a down and up pair on the list, 5 px inside the item's corner.
        // It must apply palette entry 4 to the texts.
        View swatch = swatches.findViewHolderForAdapterPosition(4).itemView;
        touch(swatches, MotionEvent.ACTION_DOWN, swatch.getX() + 5, swatch.getY() + 5);
        touch(swatches, MotionEvent.ACTION_UP, swatch.getX() + 5, swatch.getY() + 5);
        idle(100);
        int colour = AppHelper.helpers.getColorPalette().get(4);
        TextView name = editor.findViewById(R.id.txtBusinessName);
        assertEquals(colour, name.getCurrentTextColor());
        // The name is dragged over the poster, not only inside a box as big as the texts.
        float y = name.getY();
        touch(name, MotionEvent.ACTION_DOWN, 5, 5);
        touch(name, MotionEvent.ACTION_MOVE, 5, -95);
        touch(name, MotionEvent.ACTION_UP, 5, -95);
        idle(100);
        assertEquals(y - 100, name.getY(), 0.5f);

        shadowOf(editor).clickMenuItem(R.id.menuPreview);
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(CustomPreviewImages.class.getName(), next.getComponent().getClassName());
        ArrayList<Uri> uris = next.getBundleExtra("BUNDLE").getParcelableArrayList("ARRAYLIST");
        assertEquals(2, uris.size());
        // Same order as the colours passed to editor(), so saved poster i must contain photo i.
        int[] photoColours = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            // Each one a PNG in the pictures folder.
            File saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/"
                    + application.getString(R.string.lblfoldername) + "/" + uris.get(i).getLastPathSegment());
            // Each Uri's last segment is the saved file's name, custom_<digits>.png.
            assertTrue(saved.getName(), saved.getName().matches("custom_\\d+\\.png"));
            Bitmap png;
            try (InputStream in = new FileInputStream(saved)) {
                png = BitmapFactory.decodeStream(in);
            }
            // Thresholds on 300 × 300 photos: over 1000 pixels of the photo's colour, over 20 in
            // the chosen text colour, and over 500 green. The poster photos are red and blue, so
            // green can only come from the profile photo.
            assertTrue("photo " + i, count(png, photoColours[i], 0, 0, png.getWidth(), png.getHeight()) > 1000);
            assertTrue("the header's colour " + i, count(png, colour, 0, 0, png.getWidth(), png.getHeight()) > 20);
            assertTrue("the profile photo " + i, count(png, Color.GREEN, 0, 0, png.getWidth(), png.getHeight()) > 500);
        }

        // The preview is built from the very intent the editor started.
        CustomPreviewImages preview = Robolectric.buildActivity(CustomPreviewImages.class, next).setup().get();
        ViewPager2 pages = preview.findViewById(R.id.selectedImages);
        assertEquals(2, pages.getAdapter().getItemCount());
        pages.setCurrentItem(1);
        idle(500);
        // Child 0 of a ViewPager2 is its inner RecyclerView, through which the page at position 1
        // is reached.
        ImageView second = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgView);
        // The image is loaded asynchronously, so the test waits for a bitmap drawable.
        waitFor(() -> second.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) second.getDrawable()).getBitmap();
        assertTrue("the second poster", count(shown, Color.BLUE, 0, 0, shown.getWidth(), shown.getHeight()) > 1000);
        preview.findViewById(R.id.btnshare).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The share must carry every saved Uri, in the order the editor produced them.
        assertEquals(uris, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    /** Opens the editor on one picture per colour for the given selected business. */
    private CustomPosterCreate editor(String business, int... colours) throws Exception {
        // The business is stored before the activity is built, so the editor finds it when it
        // opens.
        new SharedPrefs(application).setSelectedBusiness(business);
        List<String> paths = new ArrayList<>();
        for (int colour : colours) {
            // Files are named by the colour int, for example Color.RED gives "-65536.png", so each
            // colour gets its own file.
            paths.add(Uri.fromFile(file(colour, colour + ".png")).toString());
        }
        Intent intent = new Intent(application, CustomPosterCreate.class).putExtra("selectedImagesList", new Gson().toJson(paths));
        CustomPosterCreate editor = Robolectric.buildActivity(CustomPosterCreate.class, intent).setup().get();
        // Gives queued layout and image work 300 ms of looper time before the editor is returned.
        idle(300);
        return editor;
    }

    /**
     * Option 0 is the camera and option 1 the gallery. The returned IntentForResult is what
     * receiveResult later matches the answer against.
     */
    private ShadowActivity.IntentForResult choose(SelectCustomImages screen, int option) {
        screen.findViewById(R.id.addImages).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(option);
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /**
     * Two Uris come back in the result's ClipData, the form a multi-select pick uses, rather than
     * in getData.
     */
    private void pickFromGallery(SelectCustomImages screen, File first, File second) {
        ShadowActivity.IntentForResult gallery = choose(screen, 1);
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        ClipData clip = ClipData.newRawUri("pictures", Uri.fromFile(first));
        clip.addItem(new ClipData.Item(Uri.fromFile(second)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
    }

    private static Bitmap picture(int colour) {
        // 300 × 300 ARGB_8888 filled with one colour, so every pixel is that colour.
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        return picture;
    }

    private File file(int colour, String name) throws Exception {
        // Files go in the cache folder under the given name, so repeated calls overwrite. The nine
        // "red.png" paths in the gallery test all point to one file.
        File file = new File(application.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture(colour).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
