/*
 * Stand-in for the Gravity engine analytics SDK (cn.gravity.android, served by no registry):
 * called members only; it records nothing and sends nothing. Registration reports success at once.
 */
package cn.gravity.android;

import org.json.JSONObject;

import java.util.List;

public class GravityEngineSDK {
    public enum AutoTrackEventType { APP_INSTALL, APP_END, APP_CRASH, APP_START }

    private final GEConfig config;

    private GravityEngineSDK(GEConfig config) {
        this.config = config;
    }

    public static GravityEngineSDK setupAndStart(GEConfig config) {
        return new GravityEngineSDK(config);
    }

    public void setSuperProperties(JSONObject properties) {
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
    }

    public void initialize(String accessToken, String clientId, String nickname, String channel,
                           InitializeCallback callback, boolean asyncMode) {
        callback.onSuccess(new JSONObject(), new JSONObject());
    }

    public void register(String accessToken, String clientId, String nickname, String channel,
                         InitializeCallback callback) {
        callback.onSuccess(new JSONObject(), new JSONObject());
    }

    public void trackRegisterEvent() {
    }

    public void trackViewScreen(Object screen) {
    }

    public void login(String clientId) {
    }

    public void logout() {
    }
}
