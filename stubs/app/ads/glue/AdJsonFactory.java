// Stand-in for the ad SDK's factory of JSONObject.
package app.ads.glue;

import org.json.JSONObject;

public final class AdJsonFactory implements InstanceFactory<JSONObject> {
    public final InstanceProvider<AdConfiguration> configuration;

    public AdJsonFactory(InstanceProvider<AdConfiguration> configuration) {
        this.configuration = configuration;
    }

    @Override
    public JSONObject get() {
        return configuration.get().json;
    }
}
