/*
 * Continues an in-app review request. When the ReviewInfo task succeeds, it launches the review
 * flow over PreviewDownload and attaches the shared no-op listener to the flow task, so the
 * outcome of the flow is ignored.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.quasavio.bizzadsmaker.activity.PreviewDownload;

public final class ReviewFlowListener<ResultT> implements OnCompleteListener<ReviewInfo> {
   public final PreviewDownload activity;
   public final ReviewManager reviewManager;

   public ReviewFlowListener(PreviewDownload activity, ReviewManager reviewManager) {
      this.activity = activity;
      this.reviewManager = reviewManager;
   }

   @Override
   public final void onComplete(Task<ReviewInfo> it) {
      Intrinsics.checkNotNullParameter(it, "request");
      if (it.isSuccessful()) {
         Object result = it.getResult();
         Intrinsics.checkNotNullExpressionValue(result, "request.result");
         ReviewInfo reviewInfo = (ReviewInfo)result;
         // The activity is passed as the host of the flow, together with the ReviewInfo from this
         // same request.
         Task<Void> flow = this.reviewManager.launchReviewFlow(this.activity, reviewInfo);
         Intrinsics.checkNotNullExpressionValue(flow, "reviewManager.launchReviewFlow(this, reviewInfo)");
         // With NoOpCompleteListener.INSTANCE attached, neither completion nor failure of the flow
         // is handled.
         flow.addOnCompleteListener(NoOpCompleteListener.INSTANCE);
      } else {
         // Failure only logs getException(); no flow starts and nothing is retried.
         Log.d("Error: ", String.valueOf(it.getException()));
      }

   }
}
