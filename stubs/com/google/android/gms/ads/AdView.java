/*
 * Stand-in for the ad SDK's AdView (not served here): a plain, empty view. a(request) "loads": no
 * network and no ad content, it only tells its listener, on the main thread, that loading is done.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.a.a.a_2;
import b.b.b.a.a.c_2;

public class AdView extends View {
    public a_2 adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(a_2 listener) {
        adListener = listener;
    }

    public void a(c_2 request) {
        post(() -> {
            if (adListener != null) {
                adListener.d();
            }
        });
    }
}
