// Stand-in for Google Mobile Ads' FullScreenContentCallback: what a full-screen ad reports while
// it is shown. The interstitial stand-in never loads, so these are only called by a caller's own
// code.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
