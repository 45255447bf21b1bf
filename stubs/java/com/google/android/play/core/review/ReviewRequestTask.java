/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under its packages com.google.android.play.core.review, .tasks and .internal): a device whose
   Play Store answers every review request with a no-op review, so nothing is shown and the flow
   completes at once. */
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskSource;

/** One request for review info; this device's Play Store answers it with a no-op review. */
public class ReviewRequestTask implements Runnable {
    public final ReviewService service;
    public final TaskSource<ReviewInfo> connectionSource;
    public final TaskSource<ReviewInfo> resultSource;

    public ReviewRequestTask(ReviewService service, TaskSource connectionSource, TaskSource resultSource) {
        this.service = service;
        this.connectionSource = connectionSource;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        ReviewService.logger.log("requestInAppReview answered for %s", service.packageName);
        resultSource.setResult(new ReviewInfo(null, true));
    }
}
