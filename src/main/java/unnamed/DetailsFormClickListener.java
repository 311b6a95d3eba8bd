/*
 * Dispatches details-form clicks by the kind fixed at construction. Kinds 0 and 1 run the same
 * path. On API 23 and later they open the photo picker only when write, read and camera
 * permissions are all granted, and otherwise they request all three under
 * form.permissionRequestCode. Kinds 3 and 5 call updateProfileType(true), and kinds 2 and 4 call
 * updateProfileType(false).
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quasavio.bizzadsmaker.activity.DetailsForm;

/**
 * Click handler shared by the buttons of the details form; {@code kind} selects the button.
 */
public final class DetailsFormClickListener
implements View.OnClickListener {
    /**
     * Only 0 to 5 are handled. Any other value throws a NullPointerException on click.
     */
    public final int kind;
    public final DetailsForm form;

    public DetailsFormClickListener(int kind, DetailsForm form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                throw null;
            }
            // Pairs of kinds share a call: 5 and 3 pass true, while 4 and 2 pass false.
            case 5: {
                form.updateProfileType(true);
                return;
            }
            case 4: {
                form.updateProfileType(false);
                return;
            }
            case 3: {
                form.updateProfileType(true);
                return;
            }
            case 2: {
                form.updateProfileType(false);
                return;
            }
            case 1: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Any missing permission asks for all three
                    if (ContextCompat.checkSelfPermission(form.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(form.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(form.getApplicationContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                        // The picker stays closed on this click, and the form receives the outcome
                        // under permissionRequestCode.
                        form.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, form.permissionRequestCode);
                        return;
                    }
                    form.showPhotoPicker();
                    return;
                }
                // Below API 23 permissions come from install time, so the picker opens directly.
                form.showPhotoPicker();
                return;
            }
            // No break: kind 0 leaves the switch and runs the same check as kind 1.
            case 0: 
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any missing permission asks for all three
            if (ContextCompat.checkSelfPermission(form.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(form.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(form.getApplicationContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                form.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, form.permissionRequestCode);
                return;
            }
            form.showPhotoPicker();
            return;
        }
        form.showPhotoPicker();
    }
}
