/*
 * Stand-in for the ad SDK's AdView (not served here): a plain, empty view. loadAd(request) "loads": no
 * network and no ad content, it only tells its listener, on the main thread, that loading is done.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Always reports a load on the next main-loop pass, unlike the real AdView, which can fail.
     */
    public void loadAd(AdRequest request) {
        post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
