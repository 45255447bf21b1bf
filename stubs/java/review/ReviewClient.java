/* Stand-in for the Play Store in-app review service (Play Core's review API, which the app inlined
   under review.*, playcore.*, tasks.* and completion.*): a device whose Play Store answers every
   review request with a no-op review, so nothing is shown and the flow completes at once. */
package review;

import android.os.Handler;
import android.os.Looper;

public class ReviewClient {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(ReviewService service) {
        this.service = service;
    }
}
