/*
 * Tests DownloadsFragment, which lists the PNG posters saved in an app-named folder under the
 * public Pictures directory. setUp grants storage permissions, creates that folder and registers
 * Picasso's provider. openTab hosts the fragment in a plain AppCompatActivity, waits for the
 * folder scan to finish and lays out the grid so its rows can be clicked. Tests then check sort
 * order and preview opening, deletion from a tile, that a rescan changes filePaths only on the
 * main looper, and the empty state.
 */
package com.quasavio.bizzadsmaker;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasavio.bizzadsmaker.activity.PreviewDownload;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import app.home.ui.DownloadsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Downloads tab: the saved posters of the pictures folder, opened and deleted from the grid. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * The folder the tab scans; tests write posters here before opening the tab.
     */
    private File folder;
    /**
     * Set by openTab; tests read started intents and views from it.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        // Storage permissions are granted before any file work or fragment use.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The folder name comes from the lblfoldername string resource.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.lblfoldername));
        // mkdirs' result is ignored; an existing folder is fine.
        folder.mkdirs();
        // Picasso takes its context from its provider, which Robolectric creates only on request.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quasavio.bizzadsmaker.com.squareup.picasso");
    }

    /** Saves a small PNG poster into the folder, as the editors' save does. */
    static File savePoster(File folder, String name) throws IOException {
        File poster = new File(folder, name);
        // Java's ImageIO writes an 8×12 black RGB PNG, enough for a tile without using Android's
        // Bitmap.
        ImageIO.write(new BufferedImage(8, 12, BufferedImage.TYPE_INT_RGB), "png", poster);
        return poster;
    }

    /** Shows the tab as Home does and waits until its folder scan has filled the grid. */
    private RecyclerView openTab() throws InterruptedException {
        // A plain AppCompatActivity hosts the fragment, so the test does not depend on Home.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DownloadsFragment tab = new DownloadsFragment();
        // commitNow attaches the fragment at once, so its views can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        View progress = host.findViewById(R.id.progressDialog);
        // Polls up to 100 times, idling the main looper and sleeping 50 ms each round, about 5 s
        // at most, until the progress view leaves VISIBLE.
        for (int i = 0; i < 100 && progress.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        RecyclerView grid = host.findViewById(R.id.downloadrecycler);
        // Measuring and laying out at 1080×1920 binds rows, so findViewHolderForAdapterPosition
        // can return them.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    @Test
    public void savedPostersShowNewestNameFirstAndOpenThePreview() throws Exception {
        // The names end in numbers; with newest name first, 1800000000 comes before 1700000000, so
        // newer sits at position 0 and older at 1.
        File older = savePoster(folder, "treading_1700000000.png");
        File newer = savePoster(folder, "treading_1800000000.png");

        RecyclerView grid = openTab();

        assertEquals(2, grid.getAdapter().getItemCount());
        // Position 1 is the older poster, whose path the preview must receive.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.listimg).performClick();
        Intent preview = shadowOf(host).getNextStartedActivity();
        assertEquals(PreviewDownload.class.getName(), preview.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), preview.getStringExtra("imgPath"));
        assertTrue(newer.exists());
    }

    @Test
    public void closeDeletesThePosterAndItsTile() throws Exception {
        // A single poster, so the only tile is at position 0.
        File poster = savePoster(folder, "daily_1700000000.png");

        RecyclerView grid = openTab();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnClose).performClick();

        assertFalse(poster.exists());
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void aRescanChangesTheGridsListOnlyOnTheMainThread() throws Exception {
        File older = savePoster(folder, "treading_1700000000.png");
        openTab();
        // The fragment is found by the container it was placed in.
        DownloadsFragment tab = (DownloadsFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        File newer = savePoster(folder, "treading_1800000000.png");
        // Starts a rescan; newer was saved after the first scan, so only this scan can see it.
        tab.loadFileList();
        // The scan runs on its own thread meanwhile; the main looper does not run.
        Thread.sleep(1000);
        // After a second, the list still holds only older, since the scan's result waits for the
        // main looper.
        assertEquals(Arrays.asList(older.getAbsolutePath()), tab.filePaths);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the main looper runs, the list holds both paths, newest name first.
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()), tab.filePaths);
    }

    @Test
    public void anEmptyFolderShowsTheNoDataText() throws Exception {
        // Nothing is saved before opening, so the scan finds no poster.
        RecyclerView grid = openTab();

        assertEquals(View.VISIBLE, host.findViewById(R.id.noDataFound).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }
}
