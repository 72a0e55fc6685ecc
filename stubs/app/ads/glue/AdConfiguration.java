// Stand-in for the ad SDK's ad configuration, with its JSON.
package app.ads.glue;

import org.json.JSONObject;

public final class AdConfiguration {
    public final JSONObject json;

    public AdConfiguration(JSONObject json) {
        this.json = json;
    }
}
