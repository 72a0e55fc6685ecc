// Stand-in for the ad SDK's JS session.
package app.ads.glue;

public final class JsSession {
    public final JsFunctionFactory functions;

    public JsSession(JsFunctionFactory functions) {
        this.functions = functions;
    }
}
