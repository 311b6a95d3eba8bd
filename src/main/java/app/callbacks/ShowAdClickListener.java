/*
 * Click handler for the splash screen that reads appUpdateManager from the activity at click time
 * rather than capturing it.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.quasavio.bizzadsmaker.activity.SplashScreen;

/**
 * Click completes the downloaded update through appUpdateManager, which must be assigned
 * beforehand.
 */
public final class ShowAdClickListener implements View.OnClickListener {
   public final SplashScreen activity;

   public ShowAdClickListener(SplashScreen activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      AppUpdateManager manager = this.activity.appUpdateManager;
      // A null manager throws a NullPointerException instead of being skipped.
      Intrinsics.checkNotNull(manager);
      manager.completeUpdate();
   }
}
