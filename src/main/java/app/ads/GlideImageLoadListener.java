package app.ads;

import android.view.ViewGroup;

public class GlideImageLoadListener implements p3.e_2 {
    public final ViewGroup container;
    public final String[] placements;
    public final AdManager owner;

    public GlideImageLoadListener(AdManager manager, ViewGroup viewGroup, String[] fallbacks) {
        owner = manager;
        container = viewGroup;
        placements = fallbacks;
    }

    @Override
    public boolean a(z2.r_2 e, Object model, q3.g_2 target, boolean isFirstResource) {
        container.removeAllViews();
        owner.advanceBannerQueue(container, placements);
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, q3.g_2 target, x2.a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
