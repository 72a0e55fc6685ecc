// Stand-in for the ad SDK's factory of JS bridge options: a new, empty options object each time.
package app.ads.glue;

import org.json.JSONObject;

public enum JsBridgeOptionsFactory implements InstanceFactory<JSONObject> {
    INSTANCE;

    @Override
    public JSONObject get() {
        return new JSONObject();
    }
}
