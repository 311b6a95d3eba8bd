/*
 * Click handler for a HomeFragment that opens its photo options dialog once camera and storage
 * permissions are held. On Android 6.0 (API 23) and later it checks write storage, then read
 * storage, then camera. At the first one not granted, it requests all three with the fragment's
 * permissionRequestCode and returns. Below API 23 it goes straight to the dialog.
 */
package app.home.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class PermissionClickListener implements View.OnClickListener {
	public PermissionClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Earlier versions grant permissions at install time, so no runtime check is made there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int result = ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
			// If any one permission is missing, all three are requested together and the dialog
			// is not shown on this click.
			if (result != PackageManager.PERMISSION_GRANTED) {
				fragment.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, fragment.permissionRequestCode);
				return;
			} else {
				result = ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
				if (result != PackageManager.PERMISSION_GRANTED) {
					fragment.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, fragment.permissionRequestCode);
					return;
				} else {
					result = ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.CAMERA");
					if (result != PackageManager.PERMISSION_GRANTED) {
						fragment.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, fragment.permissionRequestCode);

						return;
					}
				}
			}
		}

		// Reached only when all three checks pass or the device is below API 23.
		fragment.showPhotoOptionsDialog();
	}

	public final HomeFragment fragment;
}
