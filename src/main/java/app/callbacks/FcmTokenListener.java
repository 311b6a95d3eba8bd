/*
 * Receives the result of an FCM registration-token request for the splash screen and, on success,
 * stores the token in the activity's SharedPrefs under notiTokenKey.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.util.media.SharedPrefs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.quasavio.bizzadsmaker.activity.SplashScreen;

public final class FcmTokenListener<TResult> implements OnCompleteListener<String> {
   public final SplashScreen activity;

   public FcmTokenListener(SplashScreen activity) {
      this.activity = activity;
   }

   @Override
   public final void onComplete(Task<String> task) {
      Intrinsics.checkNotNullParameter(task, "task");
      // When the task failed, only its exception is logged and the stored token is left
      // unchanged.
      if (!task.isSuccessful()) {
         Log.w("TAG", "Fetching FCM registration token failed", task.getException());
      } else {
         String token = task.getResult();
         SharedPrefs sharePref = this.activity.sharePref;
         // sharePref must be initialized first; otherwise the token is dropped and an
         // UninitializedPropertyAccessException is thrown.
         if (sharePref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
         }

         // A successful task with a null result throws a NullPointerException here.
         Intrinsics.checkNotNull(token);
         Intrinsics.checkNotNullParameter(token, "notiToken");
         sharePref.editor.putString(sharePref.notiTokenKey, token);
         // apply() writes the preference asynchronously and reports no error, unlike commit().
         sharePref.editor.apply();
      }

   }
}
