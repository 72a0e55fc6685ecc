package app.ui.feedback;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * onAdLoaded() makes the ad view visible. The snackbar argument is accepted but never stored.
 */
public class AdVisibilityCallback extends AdListener {
    public final AdView adView;

    public AdVisibilityCallback(CustomSnackbar snackbar, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // Make AdView visible
        adView.setVisibility(View.VISIBLE);
    }
}
