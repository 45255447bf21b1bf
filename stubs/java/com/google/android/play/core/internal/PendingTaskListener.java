/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under its packages com.google.android.play.core.review, .tasks and .internal): a device whose
   Play Store answers every review request with a no-op review, so nothing is shown and the flow
   completes at once. */
package com.google.android.play.core.internal;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskSource;

/** Takes a finished request off the connection's pending list. */
public class PendingTaskListener implements OnCompleteListener<Object> {
    public final ServiceConnectionManager connection;
    public final TaskSource<?> source;

    public PendingTaskListener(ServiceConnectionManager connection, TaskSource<?> source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task<Object> task) {
        synchronized (connection.lock) {
            connection.pendingTasks.remove(source);
        }
    }
}
