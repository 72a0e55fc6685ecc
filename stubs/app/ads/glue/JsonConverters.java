// Stand-in for the ad SDK's JSON converters.
package app.ads.glue;

import org.json.JSONObject;

public final class JsonConverters {
    public static final JsonConverter<JSONObject> jsonObject = new JsonConverter<JSONObject>() {
    };
}
