/*
 * Stand-in for the Gravity engine analytics SDK's registration callback (served by no registry).
 */
package cn.gravity.android;

import org.json.JSONObject;

public interface InitializeCallback {
    void onSuccess(JSONObject response, JSONObject info);

    void onFailed(String message, JSONObject info);
}
