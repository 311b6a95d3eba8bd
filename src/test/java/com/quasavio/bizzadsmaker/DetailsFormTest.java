/*
 * Tests DetailsForm, the screen that creates or edits a business or personal profile. setUp starts
 * a BackendServer, points bizzads.backend at it, fakes Wi-Fi and signs in, keeping the SharedPrefs
 * that later supply the user id and stored flags. The helpers drive the form in the order the
 * screen needs: open it with intent extras, pick a photo through the dialog, hand the picker's
 * result back, confirm the crop screen, fill fields, then save. Results are checked by toast text,
 * by the next started Intent and by asking the server for the user's businesses through
 * businesses(userId).
 */
package com.quasavio.bizzadsmaker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.quasavio.bizzadsmaker.activity.DetailsForm;
import com.quasavio.bizzadsmaker.activity.Home;
import com.theartofdev.edmodo.cropper.CropImageActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.business.model.BusinessData;
import app.util.media.SharedPrefs;
import backend.BackendServer;

import static com.quasavio.bizzadsmaker.BusinessProfileTest.addBusiness;
import static com.quasavio.bizzadsmaker.BusinessProfileTest.businesses;
import static com.quasavio.bizzadsmaker.BusinessProfileTest.onWifi;
import static com.quasavio.bizzadsmaker.BusinessProfileTest.signIn;
import static com.quasavio.bizzadsmaker.BusinessProfileTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile form: creating a business or personal profile with a cropped photo, editing one, and its field checks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailsFormTest {
    /**
     * A new server per test, stopped in tearDown.
     */
    private BackendServer server;
    private SharedPrefs prefs;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("bizzads.backend", server.baseUrl());
        onWifi();
        // signIn needs the running server, so it comes after start and the property change.
        prefs = signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns only the activity; tests that must recreate the form use newProfileForm to keep the
     * controller.
     */
    private static DetailsForm newProfile() {
        return newProfileForm().get();
    }

    private static ActivityController<DetailsForm> newProfileForm() {
        // edit 0 opens an empty form for a new profile; category "3" reappears as the saved
        // business id 3 in the first test. Editing uses edit 1 with a particularObject JSON
        // instead.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetailsForm.class)
                .putExtra("category", "3").putExtra("edit", 0);
        return Robolectric.buildActivity(DetailsForm.class, intent).setup();
    }

    /**
     * Sets the text directly with no key events, which is enough for the form to read the field on
     * save.
     */
    private static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    /** Picks a picture from the gallery through the photo dialog and confirms the crop screen. */
    private static void pickPhoto(DetailsForm form) throws Exception {
        // Option 1 is the gallery, which the form opens as an ACTION_CHOOSER for result.
        ShadowActivity.IntentForResult gallery = choosePhotoSource(form, 1);
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // A 400×300 solid-colour bitmap is saved as logo.png in the cache dir to act as the picked
        // picture; PNG is lossless, so the quality 100 has no effect.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff33aa66);
        File file = new File(form.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file URI as the picker's data; the form is then expected to start the
        // cropper, which confirmCrop picks up.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        confirmCrop(form);
    }

    /** Opens the photo dialog and taps the option at this index (0 the camera, 1 the gallery). */
    private static ShadowActivity.IntentForResult choosePhotoSource(DetailsForm form, int option) {
        // Camera and storage permissions are granted on the shadow application before the tap, and
        // the option tapped is then expected to start an activity for result, which this returns.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        form.findViewById(R.id.txteditphoto).performClick();
        // The photo choice is the latest AlertDialog shown, and clickOnItem taps its entry by
        // index.
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(option);
        return shadowOf(form).getNextStartedActivityForResult();
    }

    /** Confirms the crop screen the form started and hands its result back. */
    private static void confirmCrop(DetailsForm form) {
        // The cropper is the next activity started for result, after the picker taken by
        // choosePhotoSource.
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        // A real CropImageActivity is built from the form's crop intent, so the crop runs on the
        // picture actually picked.
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        // The confirm button is reached by position in the cropper's view tree: the content view's
        // first child, then the second button of its second child.
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.get().findViewById(android.R.id.content)).getChildAt(0);
        ((Button) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).performClick();
        // Forwards the cropper's own result code and data to the form, as Android would on return.
        shadowOf(form).receiveResult(crop.intent, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        assertTrue(form.imageCropped);
    }

    private static Intent saveAndWaitForNextScreen(DetailsForm form) throws Exception {
        // Saving is asynchronous, so the test waits until the form finishes rather than checking
        // right after the click.
        form.findViewById(R.id.savebutton).performClick();
        waitFor(form::isFinishing);
        // The screen started last (the photo picker and the cropper came before it).
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void aBusinessProfileWithAPhotoIsSavedAndHomeOpens() throws Exception {
        DetailsForm form = newProfile();
        pickPhoto(form);
        type(form, R.id.editbusinessname, "Green Cafe");
        type(form, R.id.edtemail, "hello@greencafe.example");
        type(form, R.id.editphone, "9876543210");
        type(form, R.id.editaddress, "1 Main Street");

        Intent next = saveAndWaitForNextScreen(form);

        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertEquals(form.getString(R.string.savetext), ShadowToast.getTextOfLatestToast());
        // A successful save sets categoryKey in preferences.
        assertTrue(prefs.preferences.getBoolean(prefs.categoryKey, false));
        BusinessData saved = businesses(prefs.getUserId()).get(0);
        assertEquals("Green Cafe", saved.getName());
        assertEquals("hello@greencafe.example", saved.getEmail());
        // Business id 3 comes from the category extra; type 0 marks a business profile.
        assertEquals(3, saved.getBusinessId());
        assertEquals(0, saved.getType());
        assertFalse(saved.getImage().isEmpty());
    }

    @Test
    public void aPersonalProfileIsSavedWithItsOwnFields() throws Exception {
        DetailsForm form = newProfile();
        // Switching to personal hides the business name field and shows the personal name field,
        // as the next two checks confirm.
        form.findViewById(R.id.radioPersonal).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.outlinedBusinessName).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.outlinedPersonalName).getVisibility());
        pickPhoto(form);
        type(form, R.id.editpersonalname, "Asha Rao");
        type(form, R.id.editdesignation, "Designer");
        type(form, R.id.editphone, "9876543210");

        assertEquals(Home.class.getName(), saveAndWaitForNextScreen(form).getComponent().getClassName());

        BusinessData saved = businesses(prefs.getUserId()).get(0);
        // Type 1 marks a personal profile, which keeps a personal name and designation instead of
        // a business name.
        assertEquals(1, saved.getType());
        assertEquals("Asha Rao", saved.getPName());
        assertEquals("Designer", saved.getDesignation());
    }

    @Test
    public void aCameraPhotoIsCroppedWhenTheFormWasRecreatedMeanwhile() throws Exception {
        // The controller is kept so the form can be recreated while the camera is open.
        ActivityController<DetailsForm> controller = newProfileForm();
        // Option 0 is the camera; its EXTRA_OUTPUT URI is where the camera is expected to write
        // the photo.
        Intent camera = choosePhotoSource(controller.get(), 0).intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes the photo while the form is recreated behind it.
        try (OutputStream out = controller.get().getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // recreate() destroys the form and builds a new instance, so the photo must be found again
        // by the new instance.
        DetailsForm form = controller.recreate().get();
        // The camera result carries no data, so the crop can only start from the output written
        // earlier; the request code comes from the form's cameraRequestCode.
        form.onActivityResult(form.cameraRequestCode, Activity.RESULT_OK, null);
        confirmCrop(form);
    }

    @Test
    public void businessFieldsAreCheckedBeforeSaving() throws Exception {
        DetailsForm form = newProfile();
        // Each click stops at the first failing check, and the sequence shows their order:
        // business name, email format, phone present, phone valid.
        form.findViewById(R.id.savebutton).performClick();
        assertEquals("Please Enter Business Name", ShadowToast.getTextOfLatestToast());
        type(form, R.id.editbusinessname, "Green Cafe");
        type(form, R.id.edtemail, "not-an-email");
        form.findViewById(R.id.savebutton).performClick();
        assertEquals("Please Enter valid Email Address", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edtemail, "hello@greencafe.example");
        form.findViewById(R.id.savebutton).performClick();
        assertEquals("Please Enter Phone Number", ShadowToast.getTextOfLatestToast());
        type(form, R.id.editphone, "12ab");
        form.findViewById(R.id.savebutton).performClick();
        assertEquals("Please Enter Valid Phone Number", ShadowToast.getTextOfLatestToast());

        // After the failed saves, idling 500 ms shows that no screen was started and nothing
        // reached the server.
        BusinessProfileTest.idle(500);
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(businesses(prefs.getUserId()).isEmpty());
    }

    @Test
    public void personalFieldsAreCheckedBeforeSaving() throws Exception {
        DetailsForm form = newProfile();
        // cardPersonal switches to personal mode, as radioPersonal does in the earlier test.
        form.findViewById(R.id.cardPersonal).performClick();
        // A business name alone does not make a personal profile.
        type(form, R.id.editbusinessname, "Green Cafe");
        form.findViewById(R.id.savebutton).performClick();
        assertEquals("Please Enter Personal Name.", ShadowToast.getTextOfLatestToast());
        type(form, R.id.editpersonalname, "Asha Rao");
        type(form, R.id.editphone, "12ab");
        form.findViewById(R.id.savebutton).performClick();
        assertEquals("Please Enter valid Mobile number.", ShadowToast.getTextOfLatestToast());

        BusinessProfileTest.idle(500);
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(businesses(prefs.getUserId()).isEmpty());
    }

    @Test
    public void aServerErrorOnSavingANewOrAnEditedProfileLetsTheUserSaveAgain() throws Exception {
        // One existing business, so the edit form has a row to edit and the final count can show
        // no second row was added.
        addBusiness(prefs.getUserId(), "Green Cafe", 0);
        // btype false opens the edit as a business profile.
        Intent edit = new Intent(ApplicationProvider.getApplicationContext(), DetailsForm.class)
                .putExtra("particularObject", new Gson().toJson(businesses(prefs.getUserId()).get(0)))
                .putExtra("edit", 1).putExtra("btype", false);
        // Every request now goes to a path under missing/, so both saves fail; the property is set
        // before either form is built.
        System.setProperty("bizzads.backend", server.baseUrl() + "missing/");
        for (DetailsForm form : new DetailsForm[] {newProfile(), Robolectric.buildActivity(DetailsForm.class, edit).setup().get()}) {
            type(form, R.id.editbusinessname, "Blue Cafe");
            type(form, R.id.edtemail, "hello@bluecafe.example");
            type(form, R.id.editphone, "9876543210");
            // Clearing toasts lets waitFor wait for this save's toast and not one left from the
            // previous form.
            ShadowToast.reset();
            form.findViewById(R.id.savebutton).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

            assertEquals(form.getString(R.string.errorMsg), ShadowToast.getTextOfLatestToast());
            // After the error the save button is enabled again, the progress view is gone and the
            // form stays open, so the user can retry.
            assertTrue(form.findViewById(R.id.savebutton).isEnabled());
            assertEquals(View.GONE, form.findViewById(R.id.progressSave).getVisibility());
            assertFalse(form.isFinishing());
        }
        // Restored before the final reads of the user's businesses.
        System.setProperty("bizzads.backend", server.baseUrl());
        assertEquals("Green Cafe", businesses(prefs.getUserId()).get(0).getName());
        assertEquals(1, businesses(prefs.getUserId()).size());
    }

    @Test
    public void editingTheSelectedProfileSavesItAndRefreshesTheStoredOne() throws Exception {
        // addBusiness returns the new id, which is then stored as the selected business together
        // with its JSON.
        int id = addBusiness(prefs.getUserId(), "Green Cafe", 0);
        BusinessData row = businesses(prefs.getUserId()).get(0);
        prefs.setSelectedBusinessId(id);
        prefs.setSelectedBusiness(new Gson().toJson(row));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetailsForm.class)
                .putExtra("particularObject", new Gson().toJson(row)).putExtra("edit", 1).putExtra("btype", false);
        DetailsForm form = Robolectric.buildActivity(DetailsForm.class, intent).setup().get();
        assertEquals("Green Cafe", ((TextView) form.findViewById(R.id.editbusinessname)).getText().toString());
        // The personal option is hidden when an existing profile is edited.
        assertEquals(View.GONE, form.findViewById(R.id.cardPersonal).getVisibility());

        type(form, R.id.editbusinessname, "Blue Cafe");
        assertEquals(Home.class.getName(), saveAndWaitForNextScreen(form).getComponent().getClassName());

        assertEquals("Blue Cafe", businesses(prefs.getUserId()).get(0).getName());
        // Because the edited profile is the selected one, the stored business JSON is refreshed
        // with the new name too.
        assertEquals("Blue Cafe", new Gson().fromJson(prefs.getBusinessJson(), BusinessData.class).getName());
    }
}
