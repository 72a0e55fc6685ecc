// Stand-in for the ad SDK's factory of JsBridgeSession.
package app.ads.glue;

import java.util.concurrent.Executor;

public final class JsBridgeSessionFactory implements InstanceFactory<JsBridgeSession> {
    public final InstanceProvider<JsBridgeConfig> config;
    public final InstanceProvider<JsSession> session;
    public final InstanceProvider<Executor> executor;

    public JsBridgeSessionFactory(InstanceProvider<JsBridgeConfig> config, InstanceProvider<JsSession> session, InstanceProvider<Executor> executor) {
        this.config = config;
        this.session = session;
        this.executor = executor;
    }

    @Override
    public JsBridgeSession get() {
        return new JsBridgeSession(config.get(), session.get(), executor.get());
    }
}
