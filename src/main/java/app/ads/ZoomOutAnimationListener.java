/*
 * Chains two animations on one view. The view becomes visible when the first animation starts, and
 * the zoom_out animation runs as soon as that first one ends.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welmevia.cricketapp.livecricketscore.R;
import com.personal.adsdk.CustomIntAds_Activity;

public class ZoomOutAnimationListener implements Animation.AnimationListener {
    public final CustomIntAds_Activity activity;
    public final View view;

    public ZoomOutAnimationListener(CustomIntAds_Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Loading zoom_out here, rather than at construction, starts it only after the entrance
        // animation has finished.
        Animation zoomOut = AnimationUtils.loadAnimation(activity, R.anim.zoom_out);
        // With fill-after, the view keeps its final zoomed-out state instead of snapping back when
        // the animation ends.
        zoomOut.setFillAfter(true);
        view.startAnimation(zoomOut);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no-op
    }
}
