package app.callbacks;

import android.view.View;

import com.quasavio.bizzadsmaker.activity.SplashScreen;

/**
 * Click calls a() on appUpdateManager, which must be assigned beforehand.
 */
public final class ShowAdClickListener implements View.OnClickListener {
   public final SplashScreen activity;

   public ShowAdClickListener(SplashScreen activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      g.e.b.e.a.a.b manager = this.activity.appUpdateManager;
      p.m.b.d.c(manager);
      manager.a();
   }
}
