// Stand-in for Play Core's ReviewManagerFactory (no Play Store here): makes the stand-in
// ReviewManager, whose review flow completes without showing anything.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
