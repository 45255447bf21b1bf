/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under review.*, playcore.*, tasks.* and completion.*): a device whose Play Store answers every
   review request with a no-op review, so nothing is shown and the flow completes at once. */
package review;

public class ReviewError extends Exception {
    public final int errorCode;

    public ReviewError(int errorCode) {
        super("Review error: " + errorCode);
        this.errorCode = errorCode;
    }
}
