package org.apache.commons.lang3;

import com.welmevia.cricketapp.livecricketscore.MainBtnAcitivity;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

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
    public void onComplete(Task<Object> task) {
        activity.finish();
    }
}
