/*
 * Rows live only in the files list. insert appends a file and returns the uri with the list's new
 * size appended as its id, so ids start at 1 and follow insertion order. The output stream
 * registered for that uri and query both map the id back to the same file. Rows are never deleted
 * or updated.
 */
package com.quasavio.bizzadsmaker;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The system's media store as a test sees it (Robolectric has none): an inserted row is a file
 * under external storage at its RELATIVE_PATH and DISPLAY_NAME, its "_data" column answers that
 * file's path and the content resolver's output stream writes it. Install it with {@link #install()}.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Position in this list is the row id minus one; entries are only ever appended.
     */
    private final List<File> files = new ArrayList<>();

    public static void install() {
        // Registered under the media store's authority, so content resolver calls on media uris in
        // tests reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Both RELATIVE_PATH and DISPLAY_NAME must be present; a missing one gives a null child
        // name, and File's constructor then throws.
        File folder = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        folder.mkdirs();
        File file = new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        files.add(file);
        // The first insert on a media uri gets id 1, the second id 2, and so on.
        Uri row = ContentUris.withAppendedId(uri, files.size());
        // Each time the resolver opens the row's output stream, a new FileOutputStream is created,
        // which replaces the file's contents.
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                // The supplier can't throw a checked exception, so a folder that couldn't be
                // created surfaces as an unchecked one.
                throw new IllegalStateException(e);
            }
        });
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the "_data" column is answered, whatever projection, selection or sort order was
        // asked for.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        cursor.addRow(new Object[]{file(uri).getAbsolutePath()});
        return cursor;
    }

    private File file(Uri uri) {
        // Id 1 maps to index 0; an id that was never inserted throws IndexOutOfBoundsException.
        return files.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override
    public String getType(Uri uri) {
        // Every row is reported as a PNG image.
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
