package app.callbacks;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.quasavio.bizzadsmaker.activity.PreviewDownload;

public final class ReviewFlowListener<ResultT> implements g.e.b.e.a.i.a<ReviewInfo> {
   public final PreviewDownload activity;
   public final g.e.b.e.a.g.c reviewManager;

   public ReviewFlowListener(PreviewDownload activity, g.e.b.e.a.g.c reviewManager) {
      this.activity = activity;
      this.reviewManager = reviewManager;
   }

   @Override
   public final void a(g.e.b.e.a.i.r_2<ReviewInfo> it) {
      p.m.b.d.e(it, "request");
      if (it.h()) {
         Object result = it.g();
         p.m.b.d.d(result, "request.result");
         ReviewInfo reviewInfo = (ReviewInfo)result;
         g.e.b.e.a.i.r_2<Void> flow = this.reviewManager.a(this.activity, reviewInfo);
         p.m.b.d.d(flow, "reviewManager.launchReviewFlow(this, reviewInfo)");
         // The outcome of the launched flow is deliberately ignored.
         flow.b(NoOpCompleteListener.INSTANCE);
      } else {
         // Failure only logs f(); no flow starts and nothing is retried.
         Log.d("Error: ", String.valueOf(it.f()));
      }

   }
}
