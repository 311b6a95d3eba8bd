// Stand-in for Play Core's ReviewInfo: the token of a requested review flow, handed back to
// launchReviewFlow.
package com.google.android.play.core.review;

public class ReviewInfo {

    ReviewInfo() {
    }
}
