package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.util.media.AppHelper;
import com.quasavio.bizzadsmaker.activity.SplashScreen;

/**
 * Starts an update when the check allows it; otherwise continues to the interstitial.
 */
public final class UpdateCheckListener<ResultT> implements g.e.b.e.a.i.c {
   public final SplashScreen activity;

   public UpdateCheckListener(SplashScreen activity) {
      this.activity = activity;
   }

   @Override
   public void a(Object result) {
      g.e.b.e.a.a.a updateInfo = (g.e.b.e.a.a.a)result;
      // Both conditions are required; the values 2 and 1 are passed to the g.e.b.e.a.a types as
      // they stand.
      if (updateInfo.o() == 2 && updateInfo.j(g.e.b.e.a.a.c.c(1)) != null) {
         Log.d(this.activity.tag, "Update available");
         SplashScreen screen = this.activity;
         g.e.b.e.a.a.b manager = screen.appUpdateManager;
         // With no manager nothing happens and the splash does not move on.
         if (manager != null) {
            manager.d(updateInfo, 1, screen, screen.updateRequestCode);
         }
      } else {
         AppHelper.Helpers helpers = AppHelper.helpers;
         Context applicationContext = this.activity.getApplicationContext();
         p.m.b.d.d(applicationContext, "applicationContext");
         if (helpers.isNetworkAvailable(applicationContext)) {
            this.activity.loadInterstitial();
         } else {
            // Offline, only a toast shows; nothing retries.
            Toast.makeText(this.activity.getApplicationContext(), (CharSequence)"Please check Internet Connection", Toast.LENGTH_LONG).show();
         }
      }

   }
}
