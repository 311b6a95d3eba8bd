/*
 * Handles a successful app-update check on the splash screen. It starts an update flow when the
 * condition below holds. Otherwise it moves on to the interstitial ad when a network is available,
 * or shows a toast when there is none.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.util.media.AppHelper;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.quasavio.bizzadsmaker.activity.SplashScreen;

public final class UpdateCheckListener<ResultT> implements OnSuccessListener<AppUpdateInfo> {
   public final SplashScreen activity;

   public UpdateCheckListener(SplashScreen activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(AppUpdateInfo updateInfo) {
      // Both conditions are required: availability 2 means an update is available, and update
      // type 1 is an immediate update.
      if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
         Log.d(this.activity.tag, "Update available");
         SplashScreen screen = this.activity;
         AppUpdateManager manager = screen.appUpdateManager;
         // A null appUpdateManager skips the flow silently, and the interstitial is not loaded in
         // that case either.
         if (manager != null) {
            // updateRequestCode lets the activity recognize the result of the update flow when it
            // returns.
            manager.startUpdateFlowForResult(updateInfo, 1, screen, screen.updateRequestCode);
         }
      } else {
         AppHelper.Helpers helpers = AppHelper.helpers;
         Context applicationContext = this.activity.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
         // Without a network no ad is loaded, and the toast is the only outcome of this callback.
         if (helpers.isNetworkAvailable(applicationContext)) {
            this.activity.loadInterstitial();
         } else {
            Toast.makeText(this.activity.getApplicationContext(), "Please check Internet Connection", Toast.LENGTH_LONG).show();
         }
      }

   }
}
