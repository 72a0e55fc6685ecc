// Stand-in for the ad SDK's maker of JS function factories: each create() starts a new engine.
package app.sdk.core;

import android.content.Context;

import app.ads.glue.JsEngine;
import app.ads.glue.JsFunctionFactory;
import app.ads.glue.SdkVersionInfo;

public class JsFunctionFactories {
    public JsFunctionFactory create(Context context, SdkVersionInfo versionInfo) {
        return new JsFunctionFactory(new JsEngine(context, versionInfo));
    }
}
