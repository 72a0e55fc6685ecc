// Stand-in for the ad SDK's factory of View.
package app.ads.glue;

import android.view.View;

public final class AdViewFactory {
    public static InstanceProvider<View> create(AdModule module) {
        return () -> module.adView;
    }
}
