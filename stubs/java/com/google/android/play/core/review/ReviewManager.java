// Stand-in for Play Core's ReviewManager (no Play Store here): requestReviewFlow succeeds with a
// ReviewInfo, and launchReviewFlow completes at once, as the real one does when the store decides
// to show no review dialog.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.succeeded(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.succeeded(null);
    }
}
