/*
 * Stand-in for the ad SDK's AdListener (not served here): onAdLoaded() is called once an ad has loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
