// Stand-in for the ad SDK's JS function factory: the engine its functions run on.
package app.ads.glue;

public final class JsFunctionFactory {
    public final JsEngine engine;

    public JsFunctionFactory(JsEngine engine) {
        this.engine = engine;
    }
}
