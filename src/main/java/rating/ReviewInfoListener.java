/*
 * Stores the ReviewInfo from a completed review request on the hub, for a later step to launch the
 * flow with.
 */
package rating;

import com.welmevia.cricketapp.livecricketscore.MainBtnAcitivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/** The hub's review request: on success it keeps the review info, which back on the hub launches. */
public class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {
    public final MainBtnAcitivity activity;

    public ReviewInfoListener(MainBtnAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // On failure reviewInfo keeps its earlier value, null if it was never set. The hub may
        // then still hold no info when back is pressed.
        if (task.isSuccessful()) {
            activity.reviewInfo = task.getResult();
        }
    }
}
