package app.ads;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.personal.adsdk.ADS_SplashActivity;

public class SplashClickListener implements View.OnClickListener {
    public final ADS_SplashActivity splashActivity;
    public final AdStatusCallback callback;
    public SplashClickListener(ADS_SplashActivity splashActivity, AdStatusCallback callback) {
        this.splashActivity = splashActivity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // internetAvailable decides the action. When set, needInternet chooses between onStart and onSuccess. When clear, the
        // device settings screen opens with request code 0.
        if (splashActivity.internetAvailable) {
            if (ADS_SplashActivity.needInternet) {
                callback.onStart();
            } else {
                callback.onSuccess();
            }
        } else {
            splashActivity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
        }
    }
}
