package app.ads;

import org.json.JSONObject;

/**
 * Status hooks. onResult receives a JSONObject, and errors and warnings arrive as strings.
 */
public interface AdStatusCallback extends SuccessCallback {
    void onStart();
    void onResult(JSONObject config);
    void onSuccess();
    void onError(String errorMessage);
    void onWarning(String warningMessage);
}
