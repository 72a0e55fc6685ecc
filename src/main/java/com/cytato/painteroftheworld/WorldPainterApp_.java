/*
 * Application class for the app; onCreate only defers to ApplicationBase, adding no setup.
 */
package com.cytato.painteroftheworld;

import android.annotation.SuppressLint;

import app.base.ApplicationBase;

@SuppressLint("Registered")
public final class WorldPainterApp_ extends ApplicationBase {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
