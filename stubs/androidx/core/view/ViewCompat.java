/*
 * Stand-in for AndroidX core's ViewCompat (not served here): setScaleY(), and animate() gives the
 * view's animator.
 */
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    public static void setScaleY(View view, float scaleY) {
        view.setScaleY(scaleY);
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        // A new wrapper on each call; androidx reuses one per view.
        return new ViewPropertyAnimatorCompat(view);
    }
}
