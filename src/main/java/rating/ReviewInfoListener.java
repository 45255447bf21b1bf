package rating;

import com.welmevia.cricketapp.livecricketscore.MainBtnAcitivity;

import review.ReviewFlowInfo;
import tasks.OnCompleteListener;
import tasks.TaskHandle;

/** The hub's review request: on success it keeps the review info, which back on the hub launches. */
public class ReviewInfoListener implements OnCompleteListener<ReviewFlowInfo> {
    public final MainBtnAcitivity activity;

    public ReviewInfoListener(MainBtnAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(TaskHandle<ReviewFlowInfo> task) {
        if (task.isSuccessful()) {
            activity.reviewManager = task.getResult();
        }
    }
}
