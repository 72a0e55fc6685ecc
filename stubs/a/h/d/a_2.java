/*
 * Stand-in for AndroidX core's ActivityCompat (not served here), under the shrunk name the code
 * uses: a() requests permissions.
 */
package a.h.d;

import android.app.Activity;

public class a_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
