/*
 * Finishes the hub once the in-app review flow task completes. The task's result is never checked,
 * so a failed flow ends the hub too.
 */
package rating;

import com.welmevia.cricketapp.livecricketscore.MainBtnAcitivity;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * The hub's review-flow listener: when the review flow the back press launched completes, the hub
 * ends.
 */
public class ReviewFlowListener implements OnCompleteListener<Object> {
    public final MainBtnAcitivity activity;

    public ReviewFlowListener(MainBtnAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Object> task) {
        activity.finish();
    }
}
