// Stand-in for the ad SDK's factory of the InteractionListener pair.
package app.ads.glue;

import android.content.Context;

public final class ModuleInteractionListenerFactory {
    public static InstanceProvider<ListenerPair<InteractionListener>> create(AdModule module, InstanceProvider<Context> context, InstanceProvider<SdkVersionInfo> versionInfo, InstanceProvider<AdConfiguration> configuration, InstanceProvider<Renderer> renderer) {
        return () -> new ListenerPair<>(module, AdExecutors.defaultExecutor);
    }
}
