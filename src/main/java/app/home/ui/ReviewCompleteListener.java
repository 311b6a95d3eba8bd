/*
 * Receives the outcome of an in-app review request and, if it succeeded, launches the review flow
 * on the fragment's host activity with the returned ReviewInfo; a failed request is only logged.
 * SettingsClickListener creates it with the same ReviewManager that issued the request, so the
 * flow is launched by the manager that produced the ReviewInfo.
 */
package app.home.ui;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewCompleteListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    public final SettingsFragment fragment;
    public final ReviewManager reviewManager;

    public ReviewCompleteListener(SettingsFragment fragment, ReviewManager reviewManager) {
        this.fragment = fragment;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            ReviewManager reviewManager = this.reviewManager;
            FragmentActivity activity = this.fragment.getActivity();
            Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(EmptyCompleteListener.INSTANCE);
            return;
        }
        // On failure no flow is launched; the exception is written to the debug log, or the text
        // "null" if the task carries none.
        Log.d("Error: ", String.valueOf(request.getException()));
    }
}
