package app.callbacks;

import android.widget.ProgressBar;

import com.quasavio.bizzadsmaker.activity.SplashScreen;

/**
 * Both a() and b() hide the progress bar and move on, so the splash never waits on the ad.
 */
public final class ProgressAdCallback extends g.e.b.c.a.j {
   public final SplashScreen activity;

   public ProgressAdCallback(SplashScreen activity) {
      this.activity = activity;
   }

   @Override
   public void a() {
      SplashScreen screen = this.activity;
      // Cleared first so the finished ad is not reused.
      screen.interstitialAd = null;
      ProgressBar progressBar = SplashScreen.getBinding(screen).progressbar;
      p.m.b.d.d(progressBar, "binding.progressbar");
      progressBar.setVisibility(8);
      this.activity.navigateNext();
   }

   @Override
   public void b(g.e.b.c.a.a error) {
      // Same path as a(), so navigation proceeds whichever callback fires.
      SplashScreen screen = this.activity;
      screen.interstitialAd = null;
      ProgressBar progressBar = SplashScreen.getBinding(screen).progressbar;
      p.m.b.d.d(progressBar, "binding.progressbar");
      progressBar.setVisibility(8);
      this.activity.navigateNext();
   }

   @Override
   public void c() {
   }
}
