// Stand-in for Play Core's UpdateAvailability: whether the update check found a newer version.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {

    public static final int UPDATE_NOT_AVAILABLE = 1;

    private UpdateAvailability() {
    }
}
