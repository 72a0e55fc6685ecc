// Stand-in for the ad SDK's factory of AdViewRenderer.
package app.ads.glue;

import android.content.Context;

public final class AdViewRendererFactory {
    public static InstanceProvider<AdViewRenderer> create(AdModule module, InstanceProvider<Context> context, InstanceProvider<Renderer> renderer) {
        return () -> new AdViewRenderer(context.get(), renderer.get());
    }
}
