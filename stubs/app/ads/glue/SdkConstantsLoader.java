// Stand-in for the ad SDK's SDK constants loader.
package app.ads.glue;

import android.content.Context;

import org.json.JSONObject;

public final class SdkConstantsLoader {
    public final Context context;
    public final JsFunction<JSONObject, JSONObject> function;

    public SdkConstantsLoader(Context context, JsFunction<JSONObject, JSONObject> function) {
        this.context = context;
        this.function = function;
    }
}
