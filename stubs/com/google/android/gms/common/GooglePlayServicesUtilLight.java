/*
 * Stand-in for Play services' availability check (not served here): isGooglePlayServicesAvailable()
 * is 0 when the Play services package is installed at the given version or newer.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GooglePlayServicesUtilLight {
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    public static int isGooglePlayServicesAvailable(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // A disabled Play services package still passes here, unlike the real check.
            return info.getLongVersionCode() >= minVersion ? 0 : SERVICE_VERSION_UPDATE_REQUIRED;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}
