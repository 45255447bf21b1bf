/*
 * Glide listener for a native ad image. If the image fails to load, it empties the ad container
 * and asks the owner to move to the next entry in the native queue for the same placement and
 * colors. Successful loads need no extra work.
 */
package app.ads;

import ads.AdManager;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public class NativeImageLoadListener implements RequestListener<Drawable> {
    public final AdManager owner;
    public final ViewGroup adContainer;
    public final String placementKey;
    public final String[] colors;

    public NativeImageLoadListener(AdManager owner, ViewGroup adContainer, String placementKey, String[] colors) {
        this.owner = owner;
        this.adContainer = adContainer;
        this.placementKey = placementKey;
        this.colors = colors;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Views from the failed ad are cleared first, so the next queued ad starts in an empty
        // container.
        adContainer.removeAllViews();
        owner.advanceNativeQueue(adContainer, placementKey, colors);
        // Returning false does not consume the failure, so Glide still runs its own failure
        // handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }
}
