/*
 * Runs after the PreviewDownload interstitial ad. Once the ad is dismissed, it shares the image
 * named by the "imgPath" intent extra through a chooser, then starts loading the next ad.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.PreviewDownload;

import java.io.File;

/**
 * Share runs from onAdDismissedFullScreenContent(); onAdFailedToShowFullScreenContent() only
 * reloads. In both, interstitialAd is cleared before loadInterstitialAd is called.
 */
public final class ShareAdCallback extends FullScreenContentCallback {
   public final PreviewDownload activity;

   public ShareAdCallback(PreviewDownload activity) {
      this.activity = activity;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      this.activity.interstitialAd = null;
      // The "imgPath" extra must be present; a null path makes the File constructor throw outside
      // the try block, before any share or reload.
      File file = new File(this.activity.getIntent().getStringExtra("imgPath"));
      Activity context = this.activity;
      Intrinsics.checkNotNullParameter(context, "mContext");

      try {
         String shareText;
         Intent intent;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
            intent = new Intent("android.intent.action.SEND");
            // The read grant lets the chosen app read the URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setDataAndType(uri, "*/*");
            shareText = context.getString(R.string.msg_share);
         } else {
            intent = new Intent("android.intent.action.SEND");
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
            shareText = context.getString(R.string.msg_share);
         }

         intent.putExtra("android.intent.extra.TEXT", shareText);
         context.startActivity(Intent.createChooser(intent, "Share to"));
      } catch (Exception e) {
         e.printStackTrace();
      }
      this.activity.loadInterstitialAd();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
      PreviewDownload download = this.activity;
      download.interstitialAd = null;
      download.loadInterstitialAd();
   }

   @Override
   public void onAdShowedFullScreenContent() {
   }
}
