package app.ui.feedback;

import a.h.k.q;
import a.h.k.v;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cytato.painteroftheworld.R;

/**
 * Bottom bar with its own layout. Showing and hiding animate the content's vertical scale.
 */
public class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    public CustomSnackbar(ViewGroup parent, View content, SnackbarAnimationCallback callback) {
        super(parent, content, callback);
        c.setPadding(0, 0, 0, 0);
    }

    public static CustomSnackbar make(ViewGroup parent, int duration) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false: the content is handed to the bar instead of being added to parent
        // here.
        final View content = inflater.inflate(R.layout.layout_snackbar, parent, false);
        final CustomSnackbar customSnackBar = new CustomSnackbar(parent, content, new SnackbarAnimationCallback(content));
        customSnackBar.e = duration;
        return customSnackBar;
    }

    /**
     * The listener runs first. If it throws, b() is not reached.
     */
    public void performActionAndDismiss(View.OnClickListener listener, View view) {
        listener.onClick(view);
        b();
    }

    /**
     * a(...) animates scaleY to 0 and b(...) to 1, applying the given duration and delay. The
     * scale step is skipped when the held view is null.
     */
    public static class SnackbarAnimationCallback implements BaseTransientBottomBar.i {

        public final View contentView;

        public SnackbarAnimationCallback(View contentView) {
            this.contentView = contentView;
        }

        @Override
        public void a(int delay, int duration) {
            q.b(contentView, 1.0f);

            v translateAnimator = q.a(contentView);
            View view = translateAnimator.a.get();
            if (view != null) {
                view.animate().scaleY(0.0f);
            }
            translateAnimator.a(duration);
            translateAnimator.b(delay);
        }

        @Override
        public void b(int delay, int duration) {
            q.b(contentView, 0.0f);

            v translateAnimator = q.a(contentView);
            View view = translateAnimator.a.get();
            if (view != null) {
                view.animate().scaleY(1.0f);
            }
            translateAnimator.a(duration);
            translateAnimator.b(delay);
        }
    }
}
