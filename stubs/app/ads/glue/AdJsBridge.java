// Stand-in for the ad SDK's ad JS bridge.
package app.ads.glue;

import app.sdk.core.overlay.OverlayListener;

import java.util.concurrent.Executor;

public final class AdJsBridge implements StorageListener, ContentCacheListener, OverlayListener, JsEventListener {
    public final JsSession session;
    public final JsBridgeLoader loader;
    public final Executor scheduler;
    public final JsBridgeSession bridgeSession;
    public final JsSettings settings;

    public AdJsBridge(JsSession session, JsBridgeLoader loader, Executor scheduler, JsBridgeSession bridgeSession, JsSettings settings) {
        this.session = session;
        this.loader = loader;
        this.scheduler = scheduler;
        this.bridgeSession = bridgeSession;
        this.settings = settings;
    }
}
