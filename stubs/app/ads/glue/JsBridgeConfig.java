// Stand-in for the ad SDK's JS bridge configuration.
package app.ads.glue;

import org.json.JSONObject;

public final class JsBridgeConfig {
    public final AdConfiguration configuration;
    public final SdkVersionInfo versionInfo;
    public final JSONObject adJson;
    public final JSONObject options;

    public JsBridgeConfig(AdConfiguration configuration, SdkVersionInfo versionInfo, JSONObject adJson, JSONObject options) {
        this.configuration = configuration;
        this.versionInfo = versionInfo;
        this.adJson = adJson;
        this.options = options;
    }
}
