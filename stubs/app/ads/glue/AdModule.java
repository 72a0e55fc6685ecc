// Stand-in for the ad SDK's ad module: the ad view, and its own interaction and video listener.
package app.ads.glue;

import android.view.View;

public final class AdModule extends BaseAdModule implements InteractionListener, VideoListener {
    public final View adView;

    public AdModule(View adView, AdViewHost adViewHost, AdViewConfig adViewConfig) {
        super(adViewHost, adViewConfig);
        this.adView = adView;
    }
}
