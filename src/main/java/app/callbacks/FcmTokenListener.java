package app.callbacks;

import android.util.Log;

import app.util.media.SharedPrefs;
import com.quasavio.bizzadsmaker.activity.SplashScreen;

/**
 * Stores the token in SharedPrefs under notiTokenKey once the task succeeds.
 */
public final class FcmTokenListener<TResult> implements g.e.b.c.l.c<String> {
   public final SplashScreen activity;

   public FcmTokenListener(SplashScreen activity) {
      this.activity = activity;
   }

   @Override
   public final void b(g.e.b.c.l.h<String> task) {
      p.m.b.d.e(task, "task");
      // When n() is false, only i() is logged and the stored token is left unchanged.
      if (!task.n()) {
         Log.w("TAG", "Fetching FCM registration token failed", task.i());
      } else {
         String token = task.j();
         SharedPrefs sharePref = this.activity.sharePref;
         // Throws when sharePref has not been initialised.
         if (sharePref == null) {
            p.m.b.d.j("sharePref");
            throw null;
         }

         p.m.b.d.c(token);
         p.m.b.d.e(token, "notiToken");
         sharePref.editor.putString(sharePref.notiTokenKey, token);
         // apply() writes in the background; the value is readable from the editor's prefs at
         // once.
         sharePref.editor.apply();
      }

   }
}
