/*
 * Robolectric tests of CreateCustomSection, which builds a section poster with a business footer,
 * a photo frame, text stickers and selectable templates. setUp starts a BackendServer, grants
 * storage, stores a business with two phone numbers and an empty bImage, and opens the activity
 * through open(). open() passes a position of 750, 600 and an image name as extras. Tests drive
 * the bottom navigation through select(), the template pager, dialogs and menu items, and read the
 * inflated footer as child 0 of footerlayout. The idle, touch and picture helpers are shared with
 * PersonalPosterTest.
 */
package com.quasavio.bizzadsmaker;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quasavio.bizzadsmaker.activity.CreateCustomSection;
import com.quasavio.bizzadsmaker.activity.PreviewDownload;
import com.squareup.picasso.PicassoProvider;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.util.media.SharedPrefs;
import backend.BackendServer;

import static com.quasavio.bizzadsmaker.PersonalPosterTest.idle;
import static com.quasavio.bizzadsmaker.PersonalPosterTest.picture;
import static com.quasavio.bizzadsmaker.PersonalPosterTest.putPhoto;
import static com.quasavio.bizzadsmaker.PersonalPosterTest.severalPictures;
import static com.quasavio.bizzadsmaker.PersonalPosterTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CreateCustomSection: a custom section's poster with the business footer, its templates and fields. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomSectionTest {
    private BackendServer server;
    /**
     * Opened in setUp. aChosenTemplateIsShownAndKept finishes it and opens a second instance.
     */
    private CreateCustomSection section;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("bizzads.backend", server.baseUrl());
        MediaStoreProvider.install();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quasavio.bizzadsmaker.com.squareup.picasso");
        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Both bPhone and alterMobile are set so the footer's joined phone text can be checked.
        // bImage is empty.
        new SharedPrefs(application).setSelectedBusiness("{\"Id\":5,\"uId\":3,\"bType\":0,\"bName\":\"Green Cafe\","
                + "\"bPhone\":\"9876543210\",\"alterMobile\":\"9123456780\",\"bAddress\":\"12 Lake Road\","
                + "\"bEmail\":\"hello@greencafe.test\",\"bWebsite\":\"greencafe.test\",\"bService\":\"Coffee\",\"bImage\":\"\"}");
        section = open();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CreateCustomSection open() {
        // imgx1 and imgy1 place the photo frame. The frame test below traces how.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CreateCustomSection.class)
                .putExtra("imgx1", 750).putExtra("imgy1", 600).putExtra("nameImg", "customsec-31.png");
        CreateCustomSection activity = Robolectric.buildActivity(CreateCustomSection.class, intent).setup().get();
        // Lets layout and queued work run 300 ms so views have sizes when tests read them.
        idle(300);
        return activity;
    }

    @Test
    public void opensWithTheBusinessFooterAndThePhotoFrameAtThePostersPlace() {
        assertEquals("Green Cafe", text(section, R.id.txtBusinessName));
        // Both numbers joined by " | ", main number first.
        assertEquals("9876543210 | 9123456780", text(section, R.id.txtMobile));
        View poster = section.findViewById(R.id.relativeMain);
        View frame = section.findViewById(R.id.collageView);
        // The extras are scaled from a 1500-unit grid to the poster's size and shifted back by 150
        // px, in integer arithmetic before the subtraction. A 1000 px wide poster gives 1000 * 750
        // / 1500 - 150 = 350.
        assertEquals(poster.getWidth() * 750 / 1500 - 150f, frame.getX(), 0.5f);
        assertEquals(poster.getHeight() * 600 / 1500 - 150f, frame.getY(), 0.5f);
        ViewGroup layers = (ViewGroup) frame.getParent();
        // A later child of the same parent is drawn on top, so the frame must come after the
        // poster image.
        assertTrue("the photo is drawn over the poster", layers.indexOfChild(frame) > layers.indexOfChild(section.findViewById(R.id.imgCreateCustom)));
    }

    @Test
    public void aChosenTemplateIsShownAndKept() {
        ViewPager templates = section.findViewById(R.id.fragfooterviewpager);
        // Page 5 must show footer_view_6, the same page-to-layout offset of one as the other
        // editors.
        templates.setCurrentItem(5);
        idle(100);
        assertEquals("layout/footer_view_6_0", footer(section).getTag());
        section.finish();
        // A fresh activity must open on the same template, so the choice outlives the finished
        // one.
        assertEquals("layout/footer_view_6_0", footer(open()).getTag());
    }

    @Test
    public void aHiddenFieldLeavesTheFooter() {
        select(R.id.btFooterhide);
        // Unchecking email in the hide tab must remove only that field. The address line stays
        // visible.
        section.findViewById(R.id.chkemail).performClick();
        assertEquals(View.GONE, footer(section).findViewById(R.id.txtEmail).getVisibility());
        assertEquals(View.VISIBLE, footer(section).findViewById(R.id.txtAddress).getVisibility());
    }

    @Test
    public void theFirstOfSeveralGalleryPicturesIsCroppedIntoThePhotoFrame() throws Exception {
        Uri second = Uri.fromFile(picture(section, Color.GREEN, "second.png"));
        // The gallery returns two pictures, and only the first, red, is cropped into the frame, so
        // its corner pixel is red.
        ImageView frame = putPhoto(section, Color.RED, first -> severalPictures(first, second));
        assertEquals(Color.RED, ((BitmapDrawable) frame.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void storageGrantedAfterAskingSavesThePoster() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        Application application = ApplicationProvider.getApplicationContext();
        // With storage denied, Preview must ask for permission rather than save.
        shadowOf(application).denyPermissions(storage);
        shadowOf(section).clickMenuItem(R.id.menuPreview);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(section).getNextStartedActivity().getAction());
        shadowOf(application).grantPermissions(storage);
        // Delivers request code 102 with both results 0, PackageManager.PERMISSION_GRANTED. The
        // activity must then carry on to PreviewDownload.
        section.onRequestPermissionsResult(102, storage, new int[]{0, 0});
        assertEquals(PreviewDownload.class.getName(), shadowOf(section).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTextStickerIsAddedAndEditedByATap() {
        // The add-text tab opens a dialog whose save button creates a TextSticker with the typed
        // text.
        select(R.id.btAddText);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editsticker)).setText("Fresh brew");
        dialog.findViewById(R.id.savebutton).performClick();
        StickerView layer = section.findViewById(R.id.sticker_view1);
        TextSticker sticker = (TextSticker) layer.getCurrentSticker();
        assertEquals("Fresh brew", sticker.getText());
        // A down and up at the layer's centre, where the new sticker sits, must reopen the edit
        // dialog.
        touch(layer, MotionEvent.ACTION_DOWN, layer.getWidth() / 2f, layer.getHeight() / 2f);
        touch(layer, MotionEvent.ACTION_UP, layer.getWidth() / 2f, layer.getHeight() / 2f);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editsticker)).setText("Cold brew");
        dialog.findViewById(R.id.savebutton).performClick();
        // Editing changes the same sticker object, not a new one.
        assertEquals("Cold brew", sticker.getText());
    }

    @Test
    public void previewIsRefusedWithoutThePhoneFieldAndSavedWithIt() {
        select(R.id.btFooterhide);
        View phone = section.findViewById(R.id.chkphone);
        // The first click hides the phone field. Preview must then be refused with a toast and
        // start nothing.
        phone.performClick();
        shadowOf(section).clickMenuItem(R.id.menuPreview);
        assertEquals("Please turn on Phone Field!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(section).getNextStartedActivity());
        // Turning the field back on lets Preview save a non-empty file, whose path goes to
        // PreviewDownload as imgPath.
        phone.performClick();
        shadowOf(section).clickMenuItem(R.id.menuPreview);
        Intent next = shadowOf(section).getNextStartedActivity();
        assertEquals(PreviewDownload.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra("imgPath")).length() > 0);
    }

    private void select(int item) {
        ((BottomNavigationView) section.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        idle(100);
    }

    private static View footer(CreateCustomSection activity) {
        // Only child 0 is read, the template currently inflated into footerlayout.
        return ((ViewGroup) activity.findViewById(R.id.footerlayout)).getChildAt(0);
    }

    private static String text(CreateCustomSection activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
