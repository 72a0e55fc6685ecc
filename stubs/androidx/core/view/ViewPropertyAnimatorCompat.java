/*
 * Stand-in for AndroidX core's ViewPropertyAnimatorCompat (not served here): mView holds the view,
 * setDuration() and setStartDelay() set the view's animation.
 */
package androidx.core.view;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewPropertyAnimatorCompat {
    public final WeakReference<View> mView;

    public ViewPropertyAnimatorCompat(View view) {
        mView = new WeakReference<>(view);
    }

    public ViewPropertyAnimatorCompat setDuration(long duration) {
        View view = mView.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setStartDelay(long delay) {
        View view = mView.get();
        if (view != null) {
            view.animate().setStartDelay(delay);
        }
        return this;
    }
}
