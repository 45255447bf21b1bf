/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under its packages com.google.android.play.core.review, .tasks and .internal): a device whose
   Play Store answers every review request with a no-op review, so nothing is shown and the flow
   completes at once. */
package com.google.android.play.core.tasks;

/** Completes its task once. */
public class TaskSource<T> {
    public final Task<T> task = new Task<>();

    /**
     * A second completion is silently ignored here, where Play Core's would throw.
     */
    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
