// Stand-in for the ad SDK's factory of JsBridgeConfig.
package app.ads.glue;

import org.json.JSONObject;

public final class JsBridgeConfigFactory implements InstanceFactory<JsBridgeConfig> {
    public final InstanceProvider<AdConfiguration> configuration;
    public final InstanceProvider<SdkVersionInfo> versionInfo;
    public final InstanceProvider<JSONObject> adJson;
    public final InstanceProvider<JSONObject> options;

    public JsBridgeConfigFactory(InstanceProvider<AdConfiguration> configuration, InstanceProvider<SdkVersionInfo> versionInfo, InstanceProvider<JSONObject> adJson, InstanceProvider<JSONObject> options) {
        this.configuration = configuration;
        this.versionInfo = versionInfo;
        this.adJson = adJson;
        this.options = options;
    }

    @Override
    public JsBridgeConfig get() {
        return new JsBridgeConfig(configuration.get(), versionInfo.get(), adJson.get(), options.get());
    }
}
