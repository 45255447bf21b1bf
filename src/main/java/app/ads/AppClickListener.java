/*
 * Opens an ad's target when its view is clicked. Links containing "http" go to AdLauncher, and
 * anything else is treated as an app id for a store page.
 */
package app.ads;

import ads.AdManager;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class AppClickListener implements View.OnClickListener {
    public final AdConfig appInfo;

    /**
     * The manager argument is ignored, and only appInfo is kept.
     */
    public AppClickListener(AdManager manager, AdConfig appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(View v) {
        String link = appInfo.appLink;

        // This tests contains, not startsWith, so "http" anywhere in the link selects AdLauncher.
        // A null appLink throws here.
        if (link.contains("http")) {
            AdLauncher.launch(AdManager.activity, link);
        } else {
            // A link without "http" is appended as the id query value of the store details URL and
            // opened with a VIEW intent.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link));
            AdManager.activity.startActivity(intent);
        }
    }
}
