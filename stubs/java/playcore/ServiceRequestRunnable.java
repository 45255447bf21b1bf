/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under review.*, playcore.*, tasks.* and completion.*): a device whose Play Store answers every
   review request with a no-op review, so nothing is shown and the flow completes at once. */
package playcore;

import review.ReviewRequestTask;
import tasks.TaskSource;

/** Sends one request to the connected service. */
public class ServiceRequestRunnable implements Runnable {
    public final ServiceConnectionManager connection;
    public final TaskSource<?> source;
    public final ReviewRequestTask request;

    public ServiceRequestRunnable(ServiceConnectionManager connection, TaskSource<?> source, ReviewRequestTask request) {
        this.connection = connection;
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
