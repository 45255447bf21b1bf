/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under its packages com.google.android.play.core.review, .tasks and .internal): a device whose
   Play Store answers every review request with a no-op review, so nothing is shown and the flow
   completes at once. */
package com.google.android.play.core.review;

import android.app.PendingIntent;

/** What a review request answers: the intent of the review dialog, or a no-op review with none. */
public class ReviewInfo {
    private final PendingIntent confirmationIntent;
    private final boolean noOp;

    public ReviewInfo(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }

    public boolean isNoOp() {
        return noOp;
    }

    public PendingIntent confirmationIntent() {
        return confirmationIntent;
    }
}
