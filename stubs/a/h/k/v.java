/*
 * Stand-in for AndroidX core's ViewPropertyAnimatorCompat (not served here), under the shrunk names
 * the code uses: a holds the view, a(long) sets the duration, b(long) the start delay.
 */
package a.h.k;

import android.view.View;

import java.lang.ref.WeakReference;

public class v {
    public final WeakReference<View> a;

    public v(View view) {
        a = new WeakReference<>(view);
    }

    public v a(long duration) {
        View view = a.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public v b(long delay) {
        View view = a.get();
        if (view != null) {
            view.animate().setStartDelay(delay);
        }
        return this;
    }
}
