// Stand-in for the ad SDK's factory of JsSession.
package app.ads.glue;

public final class JsSessionFactory implements InstanceFactory<JsSession> {
    public final InstanceProvider<JsFunctionFactory> functions;

    public JsSessionFactory(InstanceProvider<JsFunctionFactory> functions) {
        this.functions = functions;
    }

    @Override
    public JsSession get() {
        return new JsSession(functions.get());
    }
}
