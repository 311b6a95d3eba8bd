package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.quasavio.bizzadsmaker.activity.SplashScreen;

/**
 * Both a dismissed ad and one that failed to show hide the progress bar and move on, so the
 * splash never waits on the ad.
 */
public final class ProgressAdCallback extends FullScreenContentCallback {
   public final SplashScreen activity;

   public ProgressAdCallback(SplashScreen activity) {
      this.activity = activity;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      SplashScreen screen = this.activity;
      // Cleared first so the finished ad is not reused.
      screen.interstitialAd = null;
      ProgressBar progressBar = SplashScreen.getBinding(screen).progress;
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressbar");
      progressBar.setVisibility(View.GONE);
      this.activity.navigateNext();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
      // Same path as onAdDismissedFullScreenContent(), so navigation proceeds whichever callback
      // fires.
      SplashScreen screen = this.activity;
      screen.interstitialAd = null;
      ProgressBar progressBar = SplashScreen.getBinding(screen).progress;
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressbar");
      progressBar.setVisibility(View.GONE);
      this.activity.navigateNext();
   }

   @Override
   public void onAdShowedFullScreenContent() {
   }
}
