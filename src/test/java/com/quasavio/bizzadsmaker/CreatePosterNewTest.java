/*
 * Robolectric tests of the CreatePosterNew editor, run with native graphics so bitmaps are decoded
 * and drawn and text is really measured. setUp puts a logo among user 7's uploads, starts a
 * BackendServer over that folder, then adds the Picasso provider, Wi-Fi and the camera and storage
 * permissions. It saves a selected business as JSON and opens the editor on poster-101.png of
 * category 1. Tests tap the seven option cards that switch the option pager, open the More sheet
 * of backgrounds, push a photo through the gallery chooser and the cropper, and save the preview.
 * Pixels of that saved image are checked against the views on screen.
 */
package com.quasavio.bizzadsmaker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.slider.Slider;
import com.quasavio.bizzadsmaker.activity.CreatePosterNew;
import com.quasavio.bizzadsmaker.activity.PreviewDownload;
import com.squareup.picasso.PicassoProvider;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.home.ui.ShowMoreSheet;
import app.util.media.AppHelper;
import app.util.media.SharedPrefs;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CreatePosterNew: a business poster with its footer, the seven option pages, more backgrounds, a photo sticker and the preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class CreatePosterNewTest {
    /**
     * Granted in setUp, so the photo and save paths run without a permission request.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * The controller is kept so a test can recreate the activity.
     */
    private BackendServer server;
    private ActivityController<CreatePosterNew> controller;
    private CreatePosterNew poster;

    @Before
    public void setUp() throws Exception {
        // The business's logo is an upload of user 7 on the server.
        Path uploads = Files.createTempDirectory("uploads");
        // Folder 7 matches the uId and logo.png matches the bImage of the business saved below.
        Files.createDirectories(uploads.resolve("7"));
        Files.copy(Paths.get("stubs/server/images/business-03.png"), uploads.resolve("7/logo.png"));
        // Set before the server starts; tearDown clears it so it does not last past the test.
        System.setProperty("bizzads.data", uploads.toString());
        // Port 0 lets the system choose a free port.
        server = BackendServer.start(0);
        System.setProperty("bizzads.backend", server.baseUrl());
        MediaStoreProvider.install();
        // The system starts the manifest's Picasso provider, which hands Picasso its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quasavio.bizzadsmaker.com.squareup.picasso");
        Application application = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        shadowOf(application).grantPermissions(PERMISSIONS);
        // This business has both phones, an address, an email, a website, a service line and a
        // logo, so every footer field has text.
        new SharedPrefs(application).setSelectedBusiness("{\"Id\":4,\"uId\":7,\"bType\":0,\"bName\":\"Sunrise Bakery\","
                + "\"bPhone\":\"9876543210\",\"alterMobile\":\"9123456780\",\"bAddress\":\"12 Market Road\","
                + "\"bEmail\":\"hello@sunrise.test\",\"bWebsite\":\"www.sunrise.test\",\"bService\":\"Fresh bread daily\","
                + "\"bImage\":\"logo.png\"}");
        // A static field that would otherwise keep its value between tests, so it is reset to 0.
        AppHelper.position = 0;
        // nameImg names the background on the server, and cateId "1" is the category the More
        // sheet lists.
        Intent intent = new Intent(application, CreatePosterNew.class).putExtra("nameImg", "poster-101.png").putExtra("cateId", "1");
        controller = Robolectric.buildActivity(CreatePosterNew.class, intent).setup();
        poster = controller.get();
        // Lets the first image loads and posted layout work run.
        idle(300);
    }

    @After
    public void tearDown() {
        server.stop();
        // Only the data folder property is cleared here; setUp sets the backend property again for
        // each test.
        System.clearProperty("bizzads.data");
    }

    @Test
    public void opensWithTheBusinessFooterAndLogo() throws Exception {
        assertEquals("Sunrise Bakery", text(poster, R.id.txtBusinessName));
        assertEquals("Fresh bread daily", text(poster, R.id.txtService));
        View footer = footer();
        // The second number follows the first after " | ".
        assertEquals("9876543210 | 9123456780", text(footer, R.id.txtMobile));
        assertEquals("12 Market Road", text(footer, R.id.txtAddress));
        assertEquals("hello@sunrise.test", text(footer, R.id.txtEmail));
        assertEquals("www.sunrise.test", text(footer, R.id.txtWebsite));
        StickerView logoLayer = poster.findViewById(R.id.sticker_view);
        // The logo is loaded over the network, so it becomes a sticker only after a wait.
        waitFor(() -> logoLayer.getStickerCount() == 1);
    }

    @Test
    public void everyPageChangesThePoster() {
        // Footer style: the pager's page becomes the template.
        page(R.id.cardfooterstyle, 0);
        // The footer style page holds a pager of templates.
        ViewPager styles = poster.findViewById(R.id.fragfooterviewpager);
        styles.setCurrentItem(3);
        // Page 3 sets the template tagged footer_view_4_0; the template number is the page plus 1.
        assertEquals("layout/footer_view_4_0", footer().getTag());
        // The new template is filled with the business's email too.
        assertEquals("hello@sunrise.test", text(footer(), R.id.txtEmail));
        // Show or hide: the email row goes.
        page(R.id.cardSwitch, 1);
        ((CheckBox) poster.findViewById(R.id.chkemail)).performClick();
        // Unchecking the email box hides the email row of the current footer.
        assertEquals(View.GONE, footer().findViewById(R.id.txtEmail).getVisibility());
        // Footer colour: the footer's texts take the tapped swatch.
        page(R.id.cardfootercolor, 2);
        // Swatch 2's colour, read from the palette at that same position.
        int footerColour = tapSwatch(R.id.recyclerfootercolor, 2);
        assertEquals(footerColour, ((TextView) footer().findViewById(R.id.txtMobile)).getCurrentTextColor());
        // Footer font: the centred font becomes the business name's.
        TextView name = poster.findViewById(R.id.txtBusinessName);
        page(R.id.cardfooterfont, 3);
        // The width of the name before the font changes; a change of more than 0.5 px shows a new
        // font was applied.
        float width = name.getPaint().measureText("Sunrise Bakery");
        pickFont(R.id.recyclerfooterfont);
        float footerFontWidth = name.getPaint().measureText("Sunrise Bakery");
        assertNotEquals(width, footerFontWidth, 0.5f);
        // Text size.
        page(R.id.cardtextsize, 4);
        ((Slider) poster.findViewById(R.id.companyName)).setValue(30f);
        // A value of 30 on the slider is taken in sp, so it is compared with 30 times
        // scaledDensity in pixels.
        assertEquals(30f * poster.getResources().getDisplayMetrics().scaledDensity, name.getTextSize(), 0.5f);
        // Text colour.
        page(R.id.cardtextcolor, 5);
        // Swatch 6 of the text colour list sets the business name's colour.
        int nameColour = tapSwatch(R.id.recyclertextcolor, 6);
        assertEquals(nameColour, name.getCurrentTextColor());
        // Font style.
        page(R.id.cardfontstyle, 6);
        pickFont(R.id.recyclerfont);
        // The font from the font style page differs from the one picked on the footer font page.
        assertNotEquals(footerFontWidth, name.getPaint().measureText("Sunrise Bakery"), 0.5f);
    }

    @Test
    public void moreSwapsTheBackground() throws Exception {
        // imgCreate shows the background image.
        ImageView background = poster.findViewById(R.id.imgCreate);
        // A BitmapDrawable appears only once Picasso has loaded the image.
        waitFor(() -> background.getDrawable() instanceof BitmapDrawable);
        // The centre pixel of the current background, to compare with after the swap.
        int before = centre(background);
        // The More menu item opens the sheet under the tag "CustomBottomSheetDialogFragment".
        shadowOf(poster).clickMenuItem(R.id.showMore);
        idle(100);
        RecyclerView more = poster.getSupportFragmentManager().findFragmentByTag("CustomBottomSheetDialogFragment")
                .getView().findViewById(R.id.imgrecycler);
        // 12 backgrounds in the sheet's first page.
        waitFor(() -> more.getAdapter().getItemCount() == 12);
        // Each poster fills the row's width: the user swipes on to the third.
        more.scrollToPosition(2);
        idle(300);
        // Laid out after scrolling, so its view holder exists.
        View third = more.findViewHolderForAdapterPosition(2).itemView;
        // The tap is a real down and up sent to the list, not performClick on the item.
        touch(more, MotionEvent.ACTION_DOWN, third.getX() + 5, third.getY() + 5);
        touch(more, MotionEvent.ACTION_UP, third.getX() + 5, third.getY() + 5);
        // The expected background is read straight from the stub server's files.
        Bitmap poster103 = BitmapFactory.decodeStream(new FileInputStream("stubs/server/images/poster-103.png"));
        // Waits until the shown centre pixel equals pixel (150, 150) of the expected file.
        waitFor(() -> background.getDrawable() instanceof BitmapDrawable && centre(background) == poster103.getPixel(150, 150));
        assertNotEquals(before, centre(background));
    }

    @Test
    public void scrollsToTheEndOfMoreWhileAPageLoadsAskForItOnce() throws Exception {
        shadowOf(poster).clickMenuItem(R.id.showMore);
        idle(100);
        // The sheet's fragment is cast so its currentPage field can be read.
        ShowMoreSheet sheet = (ShowMoreSheet) poster.getSupportFragmentManager().findFragmentByTag("CustomBottomSheetDialogFragment");
        RecyclerView more = sheet.getView().findViewById(R.id.imgrecycler);
        waitFor(() -> more.getAdapter().getItemCount() == 12);
        // Back and forth at the end of the row, before the reply to the first request is handled.
        for (int i = 0; i < 3; i++) {
            // Each pair scrolls to the end of the row and back, before the main looper has handled
            // the first reply.
            more.scrollBy(100000, 0);
            more.scrollBy(-100, 0);
        }
        // currentPage reads 2, so the repeated end hits moved it only once.
        assertEquals(2, sheet.currentPage);
        // 15 = the 12 of page 1 plus 3 from page 2.
        waitFor(() -> more.getAdapter().getItemCount() == 15);
        // The extra 500 ms gives any second reply time to arrive; the count must stay 15.
        idle(500);
        assertEquals(15, more.getAdapter().getItemCount());
    }

    @Test
    public void aPageFailingAfterMoreIsClosedIsIgnored() throws Exception {
        // The socket takes a free port and is closed at once, so nothing listens on that port.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Set after setUp, so only requests made from here on go to the closed port and fail.
        System.setProperty("bizzads.backend", "http://127.0.0.1:" + closedPort + "/");
        // The sheet opens and is closed while its first page loads: the main looper does not run between.
        shadowOf(poster).clickMenuItem(R.id.showMore);
        // Runs the show transaction without running the main looper, so the sheet's view exists
        // while its first request is still out.
        poster.getSupportFragmentManager().executePendingTransactions();
        View sheet = poster.getSupportFragmentManager().findFragmentByTag("CustomBottomSheetDialogFragment").getView();
        // The sheet's close button dismisses it.
        sheet.findViewById(R.id.btnClose).performClick();
        poster.getSupportFragmentManager().executePendingTransactions();
        // The sheet is gone before its request has failed.
        assertNull(poster.getSupportFragmentManager().findFragmentByTag("CustomBottomSheetDialogFragment"));
        // The failure comes after: the app goes on.
        waitFor(() -> sheet.findViewById(R.id.progressDialog).getVisibility() == View.GONE);
    }

    @Test
    public void aRecreatedEditorKeepsMoreAndItsFooterPages() throws Exception {
        shadowOf(poster).clickMenuItem(R.id.showMore);
        idle(100);
        // recreate() destroys the activity and builds a new one; the fragment manager restores the
        // sheet.
        poster = controller.recreate().get();
        idle(300);
        // The restored sheet lists the category again.
        Fragment sheet = poster.getSupportFragmentManager().findFragmentByTag("CustomBottomSheetDialogFragment");
        RecyclerView more = sheet.getView().findViewById(R.id.imgrecycler);
        // The restored sheet loads its 12 backgrounds again.
        waitFor(() -> more.getAdapter().getItemCount() == 12);
        // The restored footer style page still sets the template.
        page(R.id.cardfooterstyle, 0);
        ((ViewPager) poster.findViewById(R.id.fragfooterviewpager)).setCurrentItem(3);
        // The restored style page still changes the footer's template.
        assertEquals("layout/footer_view_4_0", footer().getTag());
    }

    @Test
    public void aGalleryPhotoBecomesAStickerThatIsLockedByATapOnThePoster() throws Exception {
        // A red photo is added as a sticker in its own layer, sticker_view1.
        StickerView photos = addPhoto(Color.RED);
        assertEquals(1, photos.getStickerCount());
        poster.findViewById(R.id.imgCreate).performClick();
        // A tap on the background locks the photo layer.
        assertTrue(photos.isLocked());
        photos.performClick();
        // A tap on the layer itself unlocks it.
        assertTrue(!photos.isLocked());
    }

    @Test
    public void previewSavesThePosterAsPngAndOpensIt() throws Exception {
        StickerView logoLayer = poster.findViewById(R.id.sticker_view);
        // Waits for the logo, so the saved image holds it.
        waitFor(() -> logoLayer.getStickerCount() == 1);
        ImageView background = poster.findViewById(R.id.imgCreate);
        waitFor(() -> background.getDrawable() instanceof BitmapDrawable);
        // Pixel (5, 5) of the loaded background gives its colour near the top-left corner.
        int backgroundColour = ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(5, 5);
        StickerView photos = addPhoto(Color.RED);
        // Preview saves the poster as a file, starts PreviewDownload with its path and finishes
        // the editor.
        shadowOf(poster).clickMenuItem(R.id.menuPreview);
        Intent next = shadowOf(poster).getNextStartedActivity();
        assertEquals(PreviewDownload.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("imgPath"));
        // The file name is "treading_", then 13 digits, then ".png".
        assertTrue(saved.getName(), saved.getName().matches("treading_\\d{13}\\.png"));
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved));
        View card = poster.findViewById(R.id.createView);
        // The image is as wide as the createView card that is drawn.
        assertEquals(card.getWidth(), png.getWidth());
        // More than 100 pixels of the top 30 rows match the background colour exactly.
        assertTrue("the background", count(png, backgroundColour, 0, 0, 0, png.getWidth(), 30) > 100);
        // The photo's place inside the card gives its place in the image.
        int[] at = offset(photos, card);
        // A 20 × 20 square at the photo's centre gives 400 pixels, and all must be pure red.
        assertEquals("the photo", 400, count(png, Color.RED, 0, at[0] + photos.getWidth() / 2 - 10, at[1] + photos.getHeight() / 2 - 10, 20, 20));
        View footer = footer();
        at = offset(footer, card);
        // The small texts are anti-aliased: their pixels come near their colour.
        assertTrue("the footer's texts", count(png, ((TextView) footer.findViewById(R.id.txtMobile)).getCurrentTextColor(), 64,
                at[0], at[1], footer.getWidth(), footer.getHeight()) > 100);
        // The editor finishes once the preview has started.
        assertTrue(poster.isFinishing());
    }

    @Test
    public void previewNeedsThePhoneRow() {
        // Opens the show or hide page so its checkboxes are shown.
        poster.findViewById(R.id.cardSwitch).performClick();
        idle(100);
        ((CheckBox) poster.findViewById(R.id.chkphone)).performClick();
        shadowOf(poster).clickMenuItem(R.id.menuPreview);
        // With the phone row off, preview starts nothing and shows the toast instead.
        assertNull(shadowOf(poster).getNextStartedActivity());
        assertEquals("Please turn on Phone Field!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyTemplateShowsTheBusinessDetails() {
        // Opens the footer style page.
        poster.findViewById(R.id.cardfooterstyle).performClick();
        ViewPager styles = poster.findViewById(R.id.fragfooterviewpager);
        // 30 templates in the pager.
        assertEquals(30, styles.getAdapter().getCount());
        // Going from 29 down to 0 from page 0 means every step lands on a page other than the
        // current one.
        for (int template = 29; template >= 0; template--) {
            // false jumps straight to the page with no scroll animation.
            styles.setCurrentItem(template, false);
            View footer = footer();
            // Tags run from footer_view_1_0 for page 0 to footer_view_30_0 for page 29.
            assertEquals("layout/footer_view_" + (template + 1) + "_0", footer.getTag());
            assertEquals("9876543210 | 9123456780", text(footer, R.id.txtMobile));
            assertEquals("www.sunrise.test", text(footer, R.id.txtWebsite));
        }
    }

    @Test
    public void template22ShowsItsDividerOnlyWithEmailAndWebsite() {
        poster.findViewById(R.id.cardfooterstyle).performClick();
        ((ViewPager) poster.findViewById(R.id.fragfooterviewpager)).setCurrentItem(22);
        // Template 22 starts with its divider line shown.
        assertEquals(View.VISIBLE, footer().findViewById(R.id.line1).getVisibility());
        poster.findViewById(R.id.cardSwitch).performClick();
        ((CheckBox) poster.findViewById(R.id.chkwebsite)).performClick();
        // Unchecking the website hides its row.
        assertEquals(View.GONE, footer().findViewById(R.id.llWebsite).getVisibility());
        // The divider is hidden with it, as it shows only while both email and website are shown.
        assertEquals(View.GONE, footer().findViewById(R.id.line1).getVisibility());
        // The email row that is left is centred.
        assertEquals(Gravity.CENTER, ((LinearLayout) footer().findViewById(R.id.llEmail)).getGravity());
    }

    @Test
    public void aBusinessWithoutServiceOrLogoHidesTheServiceAndUsesTheAppIcon() {
        Application application = ApplicationProvider.getApplicationContext();
        // This business has no service, logo or second phone, and its website is "".
        new SharedPrefs(application).setSelectedBusiness("{\"Id\":5,\"uId\":7,\"bType\":0,\"bName\":\"Corner Shop\","
                + "\"bPhone\":\"9000000000\",\"bAddress\":\"1 High Street\",\"bEmail\":\"shop@corner.test\",\"bWebsite\":\"\"}");
        Intent intent = new Intent(application, CreatePosterNew.class).putExtra("nameImg", "poster-102.png").putExtra("cateId", "1");
        // A second editor is built with the new business, apart from the one made in setUp.
        CreatePosterNew other = Robolectric.buildActivity(CreatePosterNew.class, intent).setup().get();
        assertEquals(View.GONE, other.findViewById(R.id.txtService).getVisibility());
        // With no logo, the app icon takes the single sticker slot.
        assertEquals(1, ((StickerView) other.findViewById(R.id.sticker_view)).getStickerCount());
        View footer = ((ViewGroup) other.findViewById(R.id.footerlayout)).getChildAt(0);
        // With no second phone, the number shows without " | ".
        assertEquals("9000000000", text(footer, R.id.txtMobile));
        // An empty website hides its row.
        assertEquals(View.GONE, footer.findViewById(R.id.llWebsite).getVisibility());
    }

    @Test
    public void aDownloadsDocumentWithoutADownloadNumberGivesItsRawPathOrNone() {
        Application application = ApplicationProvider.getApplicationContext();
        // A provider with the downloads documents authority is registered, so the platform's
        // document-URI check accepts URIs with this authority.
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        Uri raw = DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "raw:/storage/emulated/0/Download/a.png");
        // An Id starting with "raw:" gives back the path that follows the prefix.
        assertEquals("/storage/emulated/0/Download/a.png", AppHelper.helpers.getPathFromUri(application, raw));
        // An Id with no download number and no "raw:" prefix gives null.
        assertNull(AppHelper.helpers.getPathFromUri(application, DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "msf:42")));
    }

    /** Taps the option card and checks the pager shows that page. */
    private void page(int card, int page) {
        // Each option card switches the pager to its own page.
        poster.findViewById(card).performClick();
        idle(100);
        // The option pages are in footerlayoutviewpager, apart from the template pager.
        assertEquals(page, ((ViewPager) poster.findViewById(R.id.footerlayoutviewpager)).getCurrentItem());
    }

    private int tapSwatch(int recycler, int position) {
        RecyclerView swatches = poster.findViewById(recycler);
        // The swatch has to be laid out; its view holder is null otherwise.
        View swatch = swatches.findViewHolderForAdapterPosition(position).itemView;
        // A real down and up at a point inside the swatch, 5 px in from its corner.
        touch(swatches, MotionEvent.ACTION_DOWN, swatch.getX() + 5, swatch.getY() + 5);
        touch(swatches, MotionEvent.ACTION_UP, swatch.getX() + 5, swatch.getY() + 5);
        idle(100);
        // The returned colour assumes the swatches follow the palette's order.
        return AppHelper.helpers.getColorPalette().get(position);
    }

    /** Scrolls the font wheel by its width and lets it come to rest. */
    private void pickFont(int recycler) {
        RecyclerView fonts = poster.findViewById(recycler);
        // Scrolls the wheel by one width, which brings a new font to its centre.
        fonts.scrollBy(fonts.getWidth(), 0);
        // scrollBy alone does not end a scroll, so the idle state is passed to the layout manager
        // by hand; that is when the font at the centre is taken.
        fonts.getLayoutManager().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle(100);
    }

    /** The photo button, the gallery, a picture of one colour and the cropper. */
    private StickerView addPhoto(int colour) throws Exception {
        // The photo card opens a choice dialog; item 1 is the gallery.
        poster.findViewById(R.id.cardProductadd).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(poster).getNextStartedActivityForResult();
        // The gallery is asked for through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // A 400 × 400 picture of one colour, saved as a PNG in the cache folder.
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        File file = new File(poster.getCacheDir(), "product.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's result gives the file's URI to the editor, which then starts the cropper
        // for a result.
        shadowOf(poster).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = shadowOf(poster).getNextStartedActivityForResult();
        // The cropper is built as a separate activity from the intent the editor sent.
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.get().findViewById(android.R.id.content)).getChildAt(0);
        ((Button) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).performClick();
        // The cropper's result code and intent are passed back to the editor.
        shadowOf(poster).receiveResult(crop.intent, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        StickerView photos = poster.findViewById(R.id.sticker_view1);
        // The sticker is added after Picasso loads the cropped image.
        waitFor(() -> photos.getStickerCount() == 1);
        // Picasso fades the photo in over 200 ms.
        idle(300);
        // The gallery and the cropper were started too.
        while (shadowOf(poster).getNextStartedActivity() != null) {
        }
        // The started activities are drained by the empty loop above, so later checks of started
        // activities see only new ones.
        return photos;
    }

    private View footer() {
        // The footer layout holds one child, the template now shown.
        return ((ViewGroup) poster.findViewById(R.id.footerlayout)).getChildAt(0);
    }

    private static String text(Object parent, int id) {
        // Looks up the id in an activity or in a view, whichever parent is passed.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static int centre(ImageView view) {
        // The pixel at the middle of the bitmap, not of the view.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and up both use the current uptime as their event time.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled once dispatched, as MotionEvent.obtain hands one out from a pool.
        event.recycle();
    }

    private static int[] offset(View view, View ancestor) {
        int[] a = new int[2];
        int[] b = new int[2];
        // Both positions are taken in the window, so the difference is the view's place in the
        // ancestor. A view at (40, 600) inside a card at (0, 100) gives (40, 500).
        view.getLocationInWindow(a);
        ancestor.getLocationInWindow(b);
        return new int[]{a[0] - b[0], a[1] - b[1]};
    }

    /** Pixels of this colour (each channel within the tolerance) inside the given rectangle of the picture. */
    private static int count(Bitmap picture, int colour, int tolerance, int left, int top, int width, int height) {
        int found = 0;
        // The rectangle is clipped to the picture; left = −5 with width 20 scans x from 0 to 14.
        for (int x = Math.max(0, left); x < Math.min(picture.getWidth(), left + width); x++) {
            for (int y = Math.max(0, top); y < Math.min(picture.getHeight(), top + height); y++) {
                int pixel = picture.getPixel(x, y);
                // A pixel counts when its red, green and blue are each within the tolerance of the
                // colour; alpha is not compared.
                if (Math.abs(Color.red(pixel) - Color.red(colour)) <= tolerance && Math.abs(Color.green(pixel) - Color.green(colour)) <= tolerance
                        && Math.abs(Color.blue(pixel) - Color.blue(colour)) <= tolerance) {
                    found++;
                }
            }
        }
        // With tolerance 0, only exact matches are counted.
        return found;
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms looper time, which ends Picasso fades, and 100 ms real sleep,
        // which gives network threads time to finish.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(100);
        }
        // Fails with "timed out" if the condition is still false after the last round.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
