/*
 * Makes a view visible the moment an animation starts, so it can begin hidden and appear with its
 * entrance animation. Only the view is kept, and the activity argument is ignored.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

import com.personal.adsdk.CustomIntAds_Activity;

public class ShowViewAnimationListener implements Animation.AnimationListener {
    public final View view;

    public ShowViewAnimationListener(CustomIntAds_Activity host, View containingStoreLayout) {
        this.view = containingStoreLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // no-op
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no-op
    }
}
