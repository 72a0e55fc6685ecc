/*
 * Fills the inherited camera controller field in every constructor from SharedCameraSource, which
 * DrawingView.handleTouch needs for its pinch-zoom setZoomLevel calls. After inflation, the view
 * notifies its own helper once.
 */
package com.cytato.painteroftheworld.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.camera.SharedCameraSource;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * {@link DrawingView} that obtains its camera controller and notifies view changes once inflated.
 */
public final class DrawingView_ extends DrawingView implements HasViews {
    public final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    /**
     * Guards onFinishInflate so notifyViewChanged runs at most once, even if inflation finishes
     * again.
     */
    public boolean viewInjected = false;

    public final void initCameraController() {
        // The same scoped swap of the current notifier used by the activities surrounds obtaining the shared
        // camera source.
        OnViewChangedNotifier backupInstance = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        // The assignment compiles because SharedCameraSource is a CameraSourceManager, the type of
        // the inherited field.
        this.cameraController = SharedCameraSource.getInstance(this.getContext());
        OnViewChangedNotifier.replaceNotifier(backupInstance);
    }

    public DrawingView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initCameraController();
    }

    public DrawingView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initCameraController();
    }

    public DrawingView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initCameraController();
    }

    public DrawingView_(Context context) {
        super(context);
        this.initCameraController();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!this.viewInjected) {
            this.viewInjected = true;
            this.injectionHelper.notifyViewChanged(this);
        }
        // The helper is notified before the superclass onFinishInflate runs.
        super.onFinishInflate();
    }
}
