/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under review.*, playcore.*, tasks.* and completion.*): a device whose Play Store answers every
   review request with a no-op review, so nothing is shown and the flow completes at once. */
package tasks;

/** Completes its task once. */
public class TaskSource<T> {
    public final TaskHandle<T> task = new TaskHandle<>();

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
