/*
 * Stand-in for Material components' BaseTransientBottomBar (not served here): c is the bar view
 * holding the content, e the duration, i the content animation callback (a out, b in); show() puts
 * the bar at the bottom of its parent, b() takes it away.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public final ViewGroup parent;
    public final FrameLayout c;
    public final i callback;
    public int e;

    public BaseTransientBottomBar(ViewGroup parent, View content, i callback) {
        this.parent = parent;
        this.callback = callback;
        c = new FrameLayout(parent.getContext());
        c.addView(content);
    }

    public View getView() {
        return c;
    }

    public Context getContext() {
        return parent.getContext();
    }

    public void show() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        parent.addView(c, params);
        callback.b(70, 180);
    }

    public void b() {
        callback.a(0, 180);
        parent.removeView(c);
    }

    public interface i {
        void a(int delay, int duration);

        void b(int delay, int duration);
    }
}
