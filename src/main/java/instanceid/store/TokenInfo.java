/*
 * Holds a stored token with its app version and timestamp, and converts it to and from a JSON
 * string. parse reads what encode writes; a non-empty string not starting with '{' is taken as a
 * bare token with null appVersion and timestamp 0, and empty input or JSON missing any of the
 * three keys yields null.
 */
package instanceid.store;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenInfo {
    /**
     * Seven days: 7 x 86,400,000 = 604,800,000 ms.
     */
    public static final long MAX_AGE_MS = TimeUnit.DAYS.toMillis(7L);
    public final String token;
    public final String appVersion;
    public final long timestamp;

    public TokenInfo(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static TokenInfo parse(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        if (!data.startsWith("{")) {
            return new TokenInfo(data, null, 0L);
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            return new TokenInfo(jsonObject.getString("token"), jsonObject.getString("appVersion"), jsonObject.getLong("timestamp"));
        } catch (JSONException exc) {
            Log.w("FirebaseInstanceId", "Failed to parse token: " + exc);
            return null;
        }
    }

    /**
     * A null record gives a null token rather than an exception.
     */
    public static String getToken(TokenInfo tokenInfo) {
        if (tokenInfo == null) {
            return null;
        }
        return tokenInfo.token;
    }

    /**
     * Writes the keys token, appVersion and timestamp; on a JSONException it logs a warning and
     * returns null.
     */
    public static String encode(String token, String appVersion, long timestamp) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            jsonObject.put("appVersion", appVersion);
            jsonObject.put("timestamp", timestamp);
            return jsonObject.toString();
        } catch (JSONException e) {
            Log.w("FirebaseInstanceId", "Failed to encode token: " + e);
            return null;
        }
    }
}
