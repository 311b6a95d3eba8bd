// Stand-in for Play Core's AppUpdateManagerFactory (no Play Store here): makes the stand-in
// AppUpdateManager, which never finds an update.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
