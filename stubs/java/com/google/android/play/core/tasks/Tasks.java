/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under its packages com.google.android.play.core.review, .tasks and .internal): a device whose
   Play Store answers every review request with a no-op review, so nothing is shown and the flow
   completes at once. */
package com.google.android.play.core.tasks;

public class Tasks {
    public static <T> Task<T> forResult(T result) {
        TaskSource<T> source = new TaskSource<>();
        source.setResult(result);
        return source.task;
    }

    public static <T> Task<T> forException(Exception exception) {
        TaskSource<T> source = new TaskSource<>();
        source.setException(exception);
        return source.task;
    }
}
