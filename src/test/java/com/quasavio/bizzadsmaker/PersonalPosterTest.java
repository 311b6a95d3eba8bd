/*
 * Builds CreatePersonalPoster with real graphics against a local BackendServer, a stored
 * personal-profile business, the MediaStoreProvider and Picasso's provider, then checks the
 * header, dragging, the colour and font pickers, text stickers, the photo frame and the saved
 * preview. Interaction uses raw touch events and bottom-navigation selections, each followed by
 * idling the main looper so posted work runs. Some helpers are static and package-visible:
 * HomeTabTest reuses idle and waitFor, and putPhoto, picture and severalPictures take any activity
 * that has the same photo frame.
 */
package com.quasavio.bizzadsmaker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quasavio.bizzadsmaker.activity.CreatePersonalPoster;
import com.quasavio.bizzadsmaker.activity.PreviewDownload;
import com.squareup.picasso.PicassoProvider;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import app.util.media.AppHelper;
import app.util.media.SharedPrefs;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CreatePersonalPoster: a personal profile's poster, its header, text stickers, photo frame and preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalPosterTest {
    /**
     * Granted before a photo is picked; entries 1 and 2 are the storage permissions reported back
     * in storageGrantedAfterAskingSavesThePoster.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private BackendServer server;
    private CreatePersonalPoster poster;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("bizzads.backend", server.baseUrl());
        MediaStoreProvider.install();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quasavio.bizzadsmaker.com.squareup.picasso");
        Application application = ApplicationProvider.getApplicationContext();
        // A profile with bPName, bDesignation and bPhone, the values the header is expected to
        // show.
        new SharedPrefs(application).setSelectedBusiness("{\"Id\":7,\"uId\":3,\"bType\":1,\"bPName\":\"Asha Rao\","
                + "\"bDesignation\":\"Architect\",\"bPhone\":\"9876543210\",\"bImage\":\"asha.png\"}");
        // The activity is started with these extras and values, as the tests need.
        Intent intent = new Intent(application, CreatePersonalPoster.class)
                .putExtra("imgx1", 750).putExtra("imgy1", 750).putExtra("nameImg", "poster-101.png");
        poster = Robolectric.buildActivity(CreatePersonalPoster.class, intent).setup().get();
        // 300 ms of looper time lets the layout settle and the first loads run before any test
        // touches the views.
        idle(300);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensWithTheProfilesHeader() {
        assertEquals("Asha Rao", text(R.id.txtBusinessName));
        assertEquals("Architect", text(R.id.txtdesignation));
        assertEquals("9876543210", text(R.id.txtphone));
    }

    @Test
    public void theHeaderIsDragged() {
        TextView name = poster.findViewById(R.id.txtBusinessName);
        float x = name.getX();
        float y = name.getY();
        // Coordinates are relative to the view: a press at (10, 10) moved to (40, -20) must move
        // the view 30 right and 30 up, within half a pixel.
        touch(name, MotionEvent.ACTION_DOWN, 10, 10);
        touch(name, MotionEvent.ACTION_MOVE, 40, -20);
        touch(name, MotionEvent.ACTION_UP, 40, -20);
        idle(100);
        assertEquals(x + 30, name.getX(), 0.5f);
        assertEquals(y - 30, name.getY(), 0.5f);
    }

    @Test
    public void colourAndFontPagesRestyleTheHeader() {
        // Returns the palette colour at position 4, the one the touched swatch should apply to the
        // header.
        int colour = pickColour(4);
        assertEquals(colour, ((TextView) poster.findViewById(R.id.txtphone)).getCurrentTextColor());
        Typeface before = ((TextView) poster.findViewById(R.id.txtBusinessName)).getTypeface();
        select(R.id.btFontStyle);
        RecyclerView fonts = poster.findViewById(R.id.recyclerfont);
        // Scrolling the font list by its own width moves a different font under its centre.
        fonts.scrollBy(fonts.getWidth(), 0);
        // Reporting the idle state by hand is what makes the picker apply the centred font, since
        // no scroll-settled callback arrives by itself here.
        fonts.getLayoutManager().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertNotEquals(before, ((TextView) poster.findViewById(R.id.txtBusinessName)).getTypeface());
    }

    @Test
    public void aTextStickerIsAddedAndEditedByATap() {
        TextSticker sticker = addText("Grand opening");
        StickerView layer = poster.findViewById(R.id.sticker_view1);
        assertEquals(1, layer.getStickerCount());
        assertEquals("Grand opening", sticker.getText());
        // A new sticker sits in the middle of its layer.
        touch(layer, MotionEvent.ACTION_DOWN, layer.getWidth() / 2f, layer.getHeight() / 2f);
        touch(layer, MotionEvent.ACTION_UP, layer.getWidth() / 2f, layer.getHeight() / 2f);
        // Tapping the sticker opens an edit dialog pre-filled with its current text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText box = dialog.findViewById(R.id.editsticker);
        assertEquals("Grand opening", box.getText().toString());
        box.setText("Now open");
        // Saving edits the existing sticker in place instead of adding a second one, hence the
        // count of 1.
        dialog.findViewById(R.id.savebutton).performClick();
        assertEquals("Now open", sticker.getText());
        assertEquals(1, layer.getStickerCount());
    }

    @Test
    public void aGalleryPhotoIsCroppedIntoTheFrame() throws Exception {
        ImageView frame = putPhoto(Color.RED);
        // Pixel (5, 5) of the frame's bitmap must be the picked colour, which shows the cropped
        // picture was loaded into the frame.
        assertEquals(Color.RED, ((BitmapDrawable) frame.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void theFirstOfSeveralGalleryPicturesIsCroppedIntoTheFrame() throws Exception {
        // A green second picture is offered with a red first one; the red frame shows only the
        // first was used.
        Uri second = Uri.fromFile(picture(poster, Color.GREEN, "second.png"));
        ImageView frame = putPhoto(poster, Color.RED, first -> severalPictures(first, second));
        assertEquals(Color.RED, ((BitmapDrawable) frame.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void theFontAtTheCentreOfAnIndentedPickerIsApplied() {
        select(R.id.btFontStyle);
        RecyclerView fonts = poster.findViewById(R.id.recyclerfont);
        // The list starts 100 px into its parent; its children are placed in its own coordinates.
        ((ViewGroup.MarginLayoutParams) fonts.getLayoutParams()).leftMargin = 100;
        // The margin only takes effect after a new layout pass, which the idle below lets run.
        fonts.requestLayout();
        idle(100);
        fonts.scrollBy(150, 0);
        fonts.getLayoutManager().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The point is in the list's own coordinates, the middle of its width and height, matching
        // where the picker takes its centred item.
        View centred = fonts.findChildViewUnder(fonts.getWidth() / 2f, fonts.getHeight() / 2f);
        TextView name = poster.findViewById(R.id.txtBusinessName);
        // The header's paint is copied and given the centred item's typeface; equal measured
        // widths of "Asha Rao" show the header uses that font.
        Paint font = new Paint(name.getPaint());
        font.setTypeface(((TextView) centred.findViewById(R.id.txtfontview)).getTypeface());
        assertEquals(font.measureText("Asha Rao"), name.getPaint().measureText("Asha Rao"), 0.01f);
    }

    @Test
    public void previewSavesThePosterAsPngAndOpensIt() throws Exception {
        int colour = pickColour(4);
        TextSticker sticker = addText("Sale");
        putPhoto(Color.RED);
        shadowOf(poster).clickMenuItem(R.id.menuPreview);
        Intent next = shadowOf(poster).getNextStartedActivity();
        assertEquals(PreviewDownload.class.getName(), next.getComponent().getClassName());
        // The preview gets the path of the saved PNG, which is decoded here to check its pixels.
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(next.getStringExtra("imgPath")));
        View card = poster.findViewById(R.id.createView);
        // Equal widths mean the PNG maps pixel for pixel onto the card, so view offsets can be
        // used as PNG coordinates.
        assertEquals(card.getWidth(), png.getWidth());
        assertTrue("the header's colour", count(png, colour, 0, 0, png.getWidth(), png.getHeight()) > 20);
        ImageView frame = poster.findViewById(R.id.collageView);
        // The frame's position inside the card gives the rectangle of the PNG to search for the
        // photo's red.
        int[] at = offset(frame, card);
        assertTrue("the photo", count(png, Color.RED, at[0], at[1], frame.getWidth(), frame.getHeight()) > 100);
        View layer = poster.findViewById(R.id.sticker_view1);
        at = offset(layer, card);
        // A new sticker is centred in its layer, so its box starts half the spare space in: a 600
        // px layer with a 200 px sticker puts it 200 px from the layer's left.
        assertTrue("the sticker's text", count(png, Color.BLACK, at[0] + (layer.getWidth() - sticker.getWidth()) / 2,
                at[1] + (layer.getHeight() - sticker.getHeight()) / 2, sticker.getWidth(), sticker.getHeight()) > 20);
        // Saving the preview also finishes the editor.
        assertTrue(poster.isFinishing());
    }

    @Test
    public void storageGrantedAfterAskingSavesThePoster() {
        shadowOf(poster).clickMenuItem(R.id.menuPreview);
        // Without granted permissions, Preview starts the system's permission request instead of
        // saving.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(poster).getNextStartedActivity().getAction());
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(PERMISSIONS);
        // Grant results of 0 equal PERMISSION_GRANTED, so the activity treats both storage
        // permissions as given and saves.
        poster.onRequestPermissionsResult(102, new String[]{PERMISSIONS[1], PERMISSIONS[2]}, new int[]{0, 0});
        assertEquals(PreviewDownload.class.getName(), shadowOf(poster).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Touches the swatch a few pixels inside its top-left corner through the list, so the list's
     * touch handling picks it, and returns that position's palette colour for the caller to
     * compare.
     */
    private int pickColour(int position) {
        select(R.id.btColor);
        RecyclerView swatches = poster.findViewById(R.id.recyclertextcolor);
        View swatch = swatches.findViewHolderForAdapterPosition(position).itemView;
        touch(swatches, MotionEvent.ACTION_DOWN, swatch.getX() + 5, swatch.getY() + 5);
        touch(swatches, MotionEvent.ACTION_UP, swatch.getX() + 5, swatch.getY() + 5);
        idle(100);
        return AppHelper.helpers.getColorPalette().get(position);
    }

    private TextSticker addText(String text) {
        // The add-text item opens the dialog; after saving, the layer's current sticker is the one
        // just added.
        select(R.id.btAddText);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editsticker)).setText(text);
        dialog.findViewById(R.id.savebutton).performClick();
        idle(100);
        return (TextSticker) ((StickerView) poster.findViewById(R.id.sticker_view1)).getCurrentSticker();
    }

    private ImageView putPhoto(int colour) throws Exception {
        // A single picked picture arrives as the result's data uri.
        return putPhoto(poster, colour, picture -> new Intent().setData(picture));
    }

    /**
     * Taps the activity's photo frame, chooses the gallery, answers with a picture of one colour (the
     * gallery's answer made from its uri) and crops it.
     */
    static ImageView putPhoto(Activity activity, int colour, Function<Uri, Intent> answer) throws Exception {
        // Permissions are granted first, so the frame's tap opens the choice dialog instead of a
        // permission request.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        ImageView frame = activity.findViewById(R.id.collageView);
        touch(frame, MotionEvent.ACTION_DOWN, 5, 5);
        touch(frame, MotionEvent.ACTION_UP, 5, 5);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the choice dialog leads to the gallery, which the chooser action then
        // confirms.
        shadowOf(choice).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        File file = picture(activity, colour, "picture.png");
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, answer.apply(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        // A cropper that finished during setup couldn't show the picture, so there would be no
        // result to return.
        assertFalse("the cropper shows the picture", cropper.get().isFinishing());
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.get().findViewById(android.R.id.content)).getChildAt(0);
        // The confirm button is reached by position: the second child of the root, then that
        // child's second child.
        Button ok = (Button) ((ViewGroup) root.getChildAt(1)).getChildAt(1);
        ok.performClick();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        // Clearing the recorded requests means callers' getNextStartedActivity only sees what
        // starts after the photo is in.
        shadowOf(activity).clearNextStartedActivities();
        // The frame holds a BitmapDrawable only once Picasso has delivered the cropped picture.
        waitFor(() -> frame.getDrawable() instanceof BitmapDrawable);
        // Picasso fades a loaded picture in.
        idle(500);
        return frame;
    }

    /** A 400 x 400 PNG of one colour in the cache folder. */
    static File picture(Context context, int colour, String name) throws Exception {
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        File file = new File(context.getCacheDir(), name);
        // The stream is closed before the file is returned, so the PNG is complete when the
        // gallery answer is read.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The gallery's answer when several pictures are picked: no data, the pictures as clip data. */
    static Intent severalPictures(Uri first, Uri second) {
        // The first uri starts the clip data and the second is added as its next item; the intent
        // gets no data uri.
        ClipData clip = ClipData.newRawUri("pictures", first);
        clip.addItem(new ClipData.Item(second));
        Intent picked = new Intent();
        picked.setClipData(clip);
        return picked;
    }

    private void select(int item) {
        ((BottomNavigationView) poster.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        idle(100);
    }

    private String text(int id) {
        return ((TextView) poster.findViewById(id)).getText().toString();
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, with no modifier keys; coordinates are relative
        // to the view receiving the event.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Recycling returns the event to the pool once dispatch is done with it.
        event.recycle();
    }

    /**
     * The view's position relative to the ancestor, from their window locations: a view at (120,
     * 340) inside a card at (20, 140) gives (100, 200).
     */
    static int[] offset(View view, View ancestor) {
        int[] a = new int[2];
        int[] b = new int[2];
        view.getLocationInWindow(a);
        ancestor.getLocationInWindow(b);
        return new int[]{a[0] - b[0], a[1] - b[1]};
    }

    /** Pixels of exactly this colour inside the given rectangle of the picture. */
    static int count(Bitmap picture, int colour, int left, int top, int width, int height) {
        int found = 0;
        // The rectangle is clipped to the picture, so a left of -10 with a width of 30 scans x
        // from 0 to 19, and a width of 0 or less counts nothing.
        for (int x = Math.max(0, left); x < Math.min(picture.getWidth(), left + width); x++) {
            for (int y = Math.max(0, top); y < Math.min(picture.getHeight(), top + height); y++) {
                // Only exact ARGB matches count, so blended edge pixels are left out, which is why
                // callers compare against small thresholds.
                if (picture.getPixel(x, y) == colour) {
                    found++;
                }
            }
        }
        return found;
    }

    static void idle(long millis) {
        // Advances the main looper's clock by this much and runs every task that falls due, so
        // posted delays such as a fade-in elapse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms looper time and 100 ms real sleep; a condition still false
        // after that fails with "timed out".
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
