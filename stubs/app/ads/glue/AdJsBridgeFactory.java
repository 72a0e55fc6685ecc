// Stand-in for the ad SDK's factory of AdJsBridge.
package app.ads.glue;

import java.util.concurrent.Executor;

public final class AdJsBridgeFactory {
    public static InstanceProvider<AdJsBridge> create(InstanceProvider<JsSession> session, InstanceProvider<JsBridgeLoader> loader, InstanceProvider<Executor> scheduler, InstanceProvider<JsBridgeSession> bridgeSession, InstanceProvider<JsSettings> settings) {
        return () -> new AdJsBridge(session.get(), loader.get(), scheduler.get(), bridgeSession.get(), settings.get());
    }
}
