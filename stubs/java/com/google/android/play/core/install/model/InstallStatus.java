// Stand-in for Play Core's InstallStatus: the install states that the app's listener tells apart.
package com.google.android.play.core.install.model;

public final class InstallStatus {

    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
