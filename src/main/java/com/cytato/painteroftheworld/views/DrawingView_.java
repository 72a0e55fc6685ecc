package com.cytato.painteroftheworld.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.camera.SharedCameraSource;

import d.a.a.e.a_2;
import d.a.a.e.c_2;

/**
 * {@link DrawingView} that obtains its camera controller and notifies view changes once inflated.
 */
public final class DrawingView_ extends DrawingView implements a_2 {
    public final c_2 injectionHelper = new c_2();

    public boolean viewInjected = false;

    public final void initCameraController() {
        // The same scoped swap of c_2.b used by the activities surrounds obtaining the shared
        // camera source.
        c_2 backupInstance = c_2.b;
        c_2.b = this.injectionHelper;
        this.cameraController = SharedCameraSource.getInstance(this.getContext());
        c_2.b = backupInstance;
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

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T a(int layoutResID) {
        return (T) findViewById(layoutResID);
    }

    @Override
    public void onFinishInflate() {
        // The flag makes sure the helper is notified only once, even if inflation finishes more
        // than once.
        if (!this.viewInjected) {
            this.viewInjected = true;
            this.injectionHelper.a(this);
        }
        super.onFinishInflate();
    }
}
