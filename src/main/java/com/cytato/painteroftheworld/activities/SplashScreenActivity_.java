/*
 * Shows the splash layout on top of SimpleActivityBase. It uses the same scoped notifier swap as
 * the main screen around an empty onInitHook and the base onCreate, and only then sets
 * activity_splash_screen. Each setContentView overload notifies injectionHelper after the content
 * is in place. startMainActivity defers the base method to a background task so that the base
 * behaviour runs later and off the calling thread.
 */
package com.cytato.painteroftheworld.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.camera2.SimpleActivityBase;

import com.cytato.painteroftheworld.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that shows a splash screen.
 */
@SuppressLint("Registered")
public final class SplashScreenActivity_ extends SimpleActivityBase implements HasViews {
    /**
     * Notified with this activity after each setContentView overload.
     */
    public final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier backupInstance = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        // The hook is empty, so between the two replaceNotifier calls only the base onCreate runs
        // with injectionHelper as the current notifier.
        this.onInitHook();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(backupInstance);
        // Called after the previous notifier is restored, so view notification goes only through
        // this activity's helper.
        this.setContentView(R.layout.activity_splash_screen);
    }

    public final void onInitHook() {

    }

    @Override
    public void setContentView(int layoutResID) {
        this.getDelegate().setContentView(layoutResID);
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.getDelegate().setContentView(view, params);
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void startMainActivity() {
        // The base startMainActivity runs as a task with id SPLASH_SCREEN_TASK_ID and a 1000 ms delay,
        // so the splash stays up for about one second.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("SPLASH_SCREEN_TASK_ID", 1000L, "") {
            @Override
            public void execute() {
                // super call
                try {
                    // A Throwable from the base method, Errors included, is passed to the default
                    // uncaught handler of the executor thread.
                    SplashScreenActivity_.super.startMainActivity();
                } catch (Throwable cause) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), cause);
                }
            }
        });
    }
}
