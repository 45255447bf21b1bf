package app.ads;

import org.json.JSONObject;

/**
 * Status hooks. onResult receives a JSONObject, and the redirect and update links arrive as strings.
 */
public interface AdStatusCallback extends SuccessCallback {
    void onStart();
    void onResult(JSONObject config);
    void onSuccess();
    void onRedirect(String url);
    void onUpdate(String url);
}
