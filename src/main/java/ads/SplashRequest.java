/*
 * Sends the splash config request through Volley. Volley calls getParams when it builds a POST or
 * PUT body, so appKey and requestType are read from the host activity at send time and versionCode
 * from the listener, the same SplashHolder given to StringRequest. With GET the parameters are not
 * sent. The context argument is not kept.
 */
package ads;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.personal.adsdk.ADS_SplashActivity;

import java.util.HashMap;
import java.util.Map;

import app.ads.SplashConfigErrorListener;
import app.ads.SplashHolder;

/**
 * The app-manager config request: posts the splash's app key and request type with the app's
 * package and version code. The answer goes to SplashHolder, a failure to SplashConfigErrorListener.
 */
public class SplashRequest extends StringRequest {
    public final ADS_SplashActivity host;
    public final SplashHolder holder;

    public SplashRequest(Context context, int method, String url, SplashHolder listener, SplashConfigErrorListener errorListener,
                         ADS_SplashActivity host) {
        super(method, url, listener, errorListener);
        this.holder = listener;
        this.host = host;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("app_key", host.appKey);
        params.put("request_type", String.valueOf(host.requestType));
        params.put("package_name", host.getPackageName());
        params.put("version_code", String.valueOf(holder.versionCode));
        return params;
    }
}
