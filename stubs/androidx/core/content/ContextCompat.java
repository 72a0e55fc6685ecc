/*
 * Stand-in for AndroidX core's ContextCompat (not served here): only the members the code calls.
 */
package androidx.core.content;

import android.content.Context;
import android.os.Build;

public class ContextCompat {

    /** The colour of a resource. */
    public static int getColor(Context context, int id) {
        // No API-level check, unlike androidx, which handles older devices.
        return context.getColor(id);
    }

    /** Whether the context is backed by device-protected storage. */
    public static boolean isDeviceProtectedStorage(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.isDeviceProtectedStorage();
    }
}
