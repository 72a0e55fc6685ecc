/*
 * Stand-in for the ad SDK's MobileAds (not served here): initialize(context, appId) initialises it.
 * No network: it only keeps the application context and the id it was given.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static Context context;
    public static String appId;

    public static void initialize(Context context, String appId) {
        MobileAds.context = context.getApplicationContext();
        MobileAds.appId = appId;
    }
}
