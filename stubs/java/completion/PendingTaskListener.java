/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under review.*, playcore.*, tasks.* and completion.*): a device whose Play Store answers every
   review request with a no-op review, so nothing is shown and the flow completes at once. */
package completion;

import playcore.ServiceConnectionManager;
import tasks.OnCompleteListener;
import tasks.TaskHandle;
import tasks.TaskSource;

/** Takes a finished request off the connection's pending list. */
public class PendingTaskListener implements OnCompleteListener<Object> {
    public final ServiceConnectionManager connection;
    public final TaskSource<?> source;

    public PendingTaskListener(ServiceConnectionManager connection, TaskSource<?> source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(TaskHandle<Object> task) {
        synchronized (connection.lock) {
            connection.pendingTasks.remove(source);
        }
    }
}
