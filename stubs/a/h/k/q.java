/*
 * Stand-in for AndroidX core's ViewCompat (not served here), under the shrunk name the code uses:
 * b() sets the scale in y, a() gives the view's animator.
 */
package a.h.k;

import android.view.View;

public class q {

    public static void b(View view, float scaleY) {
        view.setScaleY(scaleY);
    }

    public static v a(View view) {
        return new v(view);
    }
}
