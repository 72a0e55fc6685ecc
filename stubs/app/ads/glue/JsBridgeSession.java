// Stand-in for the ad SDK's JS bridge session.
package app.ads.glue;

import java.util.concurrent.Executor;

public final class JsBridgeSession {
    public final JsBridgeConfig config;
    public final JsSession session;
    public final Executor executor;

    public JsBridgeSession(JsBridgeConfig config, JsSession session, Executor executor) {
        this.config = config;
        this.session = session;
        this.executor = executor;
    }
}
