// Stand-in for the ad SDK's common utilities: null checks, error logging and completed results.
package app.util;

import android.util.Log;

import app.ads.glue.PendingResult;

public final class CommonUtils {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void logException(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static <V> PendingResult<V> immediateResult(V value) {
        PendingResult<V> result = new PendingResult<>();
        result.complete(value);
        return result;
    }
}
