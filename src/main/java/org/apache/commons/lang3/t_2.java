package org.apache.commons.lang3;

import com.welmevia.cricketapp.livecricketscore.MainBtnAcitivity;

import tasks.OnCompleteListener;
import tasks.TaskHandle;

/**
 * The hub's review-flow listener (the app's own, despite the package): when the review flow the
 * back press launched completes, the hub ends.
 */
public class t_2 implements OnCompleteListener<Object> {
    public final MainBtnAcitivity activity;

    public t_2(MainBtnAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(TaskHandle<Object> task) {
        activity.finish();
    }
}
