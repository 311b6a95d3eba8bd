/*
 * Holds static state for the whole process: a shared list of path strings, three distinct request
 * codes (100, 101, 102), an image Uri, an image adapter and a view binding. Any code can read or
 * write these fields.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.adapters.CustomImageAdapter;
import app.databinding.SelectedImagesBinding;

import java.util.ArrayList;

public final class AppState {
    public static final ArrayList<String> paths = new ArrayList<>();
    public static final int REQUEST_STORAGE = 100;
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_AUDIO = 102;
    public static Uri imageUri;
    public static CustomImageAdapter imageAdapter;
    public static SelectedImagesBinding binding;

    /**
     * Throws an UninitializedPropertyAccessException until binding is assigned.
     */
    public static final SelectedImagesBinding getBinding() {
        SelectedImagesBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return current;
        }
    }
}
