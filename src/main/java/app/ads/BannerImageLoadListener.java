/*
 * Glide request listener for a banner image. A failed load empties the container and calls the
 * owner's advanceBannerQueue with the same container and colours, so the next banner source can be
 * tried; a successful load is left to Glide.
 */
package app.ads;

import ads.AdManager;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class BannerImageLoadListener implements RequestListener<Drawable> {
    public final ViewGroup container;
    public final String[] colors;
    public final AdManager owner;

    public BannerImageLoadListener(AdManager manager, ViewGroup viewGroup, String[] colors) {
        owner = manager;
        container = viewGroup;
        this.colors = colors;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Emptied first so the next source starts from a blank container.
        container.removeAllViews();
        owner.advanceBannerQueue(container, colors);
        // Returning false lets Glide carry on with its usual failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the drawable into the target as usual.
        return false;
    }
}
