/*
 * Opens an AdCacheEntry's app link when its view is clicked, either as a web page or as a Play
 * Store listing. The intent is started from AdManager's shared activity.
 */
package app.ads;

import ads.AdManager;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class StoreLinkClickListener implements View.OnClickListener {
    public final AdCacheEntry item;

    /**
     * The AdManager argument is not kept, only the entry.
     */
    public StoreLinkClickListener(AdManager adManager, AdCacheEntry item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String url = item.appLink;

        if (url.contains("http")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            AdManager.activity.startActivity(intent);
        } else {
            // Anything that isn't a web link is treated as a Play Store package name
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + url));
            AdManager.activity.startActivity(intent);
        }
    }
}
