package com.cytato.painteroftheworld.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.shared.core.activities.SimpleActivityBase;

import com.cytato.painteroftheworld.R;

import d.a.a.e.c_2;

/**
 * Activity that shows a splash screen.
 */
@SuppressLint("Registered")
public final class SplashScreenActivity_ extends SimpleActivityBase implements d.a.a.e.a_2 {
    public final c_2 injectionHelper = new c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c_2 backupInstance = c_2.b;
        // The scoped swap mirrors MainActivity_: the helper is active only through the init hook
        // and the base onCreate.
        c_2.b = this.injectionHelper;
        this.onInitHook();
        super.onCreate(savedInstanceState);
        c_2.b = backupInstance;
        this.setContentView(R.layout.activity_splash_screen);
    }

    public final void onInitHook() {

    }

    @Override
    public void setContentView(int layoutResID) {
        this.k().b(layoutResID);
        this.injectionHelper.a(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.k().b(view, params);
        this.injectionHelper.a(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T a(int layoutResID) {
        return (T) findViewById(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injectionHelper.a(this);
    }

    @Override
    public void navigateNext() {
        // The base navigateNext runs as a task with id SPLASH_SCREEN_TASK_ID and a 1000 ms delay,
        // so the splash stays up for about one second.
        d.a.a.a_2.a(new d.a.a.a_2.b_2("SPLASH_SCREEN_TASK_ID", 1000L, "") {
            @Override
            public void a() {
                // super call
                try {
                    SplashScreenActivity_.super.navigateNext();
                } catch (Throwable cause) {
                    // Failures are forwarded to the default uncaught exception handler so they are
                    // not lost inside the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), cause);
                }
            }
        });
    }
}
