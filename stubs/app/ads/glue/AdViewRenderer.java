// Stand-in for the ad SDK's ad view renderer.
package app.ads.glue;

import android.content.Context;

public final class AdViewRenderer {
    public final Context context;
    public final Renderer renderer;

    public AdViewRenderer(Context context, Renderer renderer) {
        this.context = context;
        this.renderer = renderer;
    }
}
