// Stand-in for Play Core's InstallState: the progress of an update install, reported to an
// InstallStateUpdatedListener. The stand-in manager reports none; a test may build one to hand to
// a listener itself.
package com.google.android.play.core.install;

public class InstallState {

    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
