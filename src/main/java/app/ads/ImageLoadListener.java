package app.ads;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import p3.RequestListener;
import q3.Target;
import app.option.DataSource;
import z2.GlideException;

/**
 * Image callback for an ad. A failed load clears the container before advancing, so no half-built
 * views stay behind. Both callbacks return false, so the request keeps its default handling.
 */
public class ImageLoadListener implements RequestListener<Drawable> {
    public final AdManager activity;
    public final ViewGroup adContainer;
    public final String placementKey;
    public final String[] adUnitIds;

    public ImageLoadListener(AdManager activity, ViewGroup adContainer, String placementKey, String[] adUnitIds) {
        this.activity = activity;
        this.adContainer = adContainer;
        this.placementKey = placementKey;
        this.adUnitIds = adUnitIds;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        adContainer.removeAllViews();
        activity.advanceTextQueue(adContainer, placementKey, adUnitIds);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object path, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
