/*
 * A Material bottom bar whose content is inflated from a layout and which scales that content
 * vertically in and out. make inflates the content without attaching it to the parent, pairs the
 * bar with a callback holding the same content view, and sets the duration. The constructor
 * removes the bar view's own padding.
 */
package app.ui.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cytato.painteroftheworld.R;

public class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    public CustomSnackbar(ViewGroup parent, View content, SnackbarAnimationCallback callback) {
        super(parent, content, callback);
        // view is the bar's root view from the base class; with zero padding, the inflated content
        // reaches its edges.
        view.setPadding(0, 0, 0, 0);
    }

    public static CustomSnackbar make(ViewGroup parent, int duration) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View content = inflater.inflate(R.layout.layout_snackbar, parent, false);
        final CustomSnackbar customSnackBar = new CustomSnackbar(parent, content, new SnackbarAnimationCallback(content));
        // Stored straight into the base class's duration field.
        customSnackBar.duration = duration;
        return customSnackBar;
    }

    /**
     * The listener runs first. If it throws, dismiss() is not reached.
     */
    public void performActionAndDismiss(View.OnClickListener listener, View view) {
        listener.onClick(view);
        dismiss();
    }

    /**
     * animateContentOut animates scaleY to 0 and animateContentIn to 1, applying the given duration
     * and delay. The scale step is skipped when the held view is null.
     */
    public static class SnackbarAnimationCallback implements BaseTransientBottomBar.ContentViewCallback {

        public final View contentView;

        public SnackbarAnimationCallback(View contentView) {
            this.contentView = contentView;
        }

        @Override
        public void animateContentOut(int delay, int duration) {
            // Reset to full height first, so the animation always runs from 1 to 0 whatever scale
            // an earlier animation left.
            ViewCompat.setScaleY(contentView, 1.0f);

            ViewPropertyAnimatorCompat scaleAnimator = ViewCompat.animate(contentView);
            View view = scaleAnimator.mView.get();
            if (view != null) {
                // The target scale goes through the platform view's own animator; duration and
                // delay then go through the compat wrapper for the same view.
                view.animate().scaleY(0.0f);
            }
            scaleAnimator.setDuration(duration);
            scaleAnimator.setStartDelay(delay);
        }

        @Override
        public void animateContentIn(int delay, int duration) {
            // Starts flat at 0 so the content grows to full height.
            ViewCompat.setScaleY(contentView, 0.0f);

            ViewPropertyAnimatorCompat scaleAnimator = ViewCompat.animate(contentView);
            View view = scaleAnimator.mView.get();
            if (view != null) {
                view.animate().scaleY(1.0f);
            }
            scaleAnimator.setDuration(duration);
            scaleAnimator.setStartDelay(delay);
        }
    }
}
