/*
 * Stand-in for AndroidX core's ActivityCompat (not served here): requestPermissions().
 */
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // No API-level check, unlike androidx, which handles pre-23 devices itself.
        activity.requestPermissions(permissions, requestCode);
    }
}
