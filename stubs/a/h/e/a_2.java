/*
 * Stand-in for AndroidX core's ContextCompat (not served here), under the shrunk name the code uses:
 * only the members the code calls.
 */
package a.h.e;

import android.content.Context;
import android.os.Build;

public class a_2 {

    /** The colour of a resource, as ContextCompat.getColor. */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    /** Whether the context is backed by device-protected storage, as ContextCompat.isDeviceProtectedStorage. */
    public static boolean b(Context context) {
        return Build.VERSION.SDK_INT >= 24 && context.isDeviceProtectedStorage();
    }
}
