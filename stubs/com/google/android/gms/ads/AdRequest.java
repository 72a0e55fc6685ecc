/*
 * Stand-in for the ad SDK's AdRequest (not served here), with its Builder. A plain request: it
 * carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder, Object unused) {
    }

    public static class Builder {
    }
}
