/*
 * Stand-in for Material components' BaseTransientBottomBar (not served here): view is the bar
 * holding the content, duration how long it shows, ContentViewCallback animates the content in and
 * out; show() puts the bar at the bottom of its parent, dismiss() takes it away.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public final ViewGroup parent;
    public final FrameLayout view;
    public final ContentViewCallback callback;
    public int duration;

    public BaseTransientBottomBar(ViewGroup parent, View content, ContentViewCallback callback) {
        this.parent = parent;
        this.callback = callback;
        view = new FrameLayout(parent.getContext());
        view.addView(content);
    }

    public View getView() {
        return view;
    }

    public Context getContext() {
        return parent.getContext();
    }

    /**
     * duration is ignored: the bar stays until dismiss(), whereas Material hides it once duration
     * ends.
     */
    public void show() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        parent.addView(view, params);
        callback.animateContentIn(70, 180);
    }

    public void dismiss() {
        callback.animateContentOut(0, 180);
        parent.removeView(view);
    }

    public interface ContentViewCallback {
        void animateContentIn(int delay, int duration);

        void animateContentOut(int delay, int duration);
    }
}
