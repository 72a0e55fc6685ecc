package app.ui.feedback;

import android.view.View;

import b.b.b.a.a.a_2;

import com.google.android.gms.ads.AdView;

/**
 * d() makes the ad view visible. The snackbar argument is accepted but never stored.
 */
public class AdVisibilityCallback extends a_2 {
    public final AdView adView;

    public AdVisibilityCallback(CustomSnackbar node, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void d() {
        // Make AdView visible
        adView.setVisibility(View.VISIBLE);
    }
}
