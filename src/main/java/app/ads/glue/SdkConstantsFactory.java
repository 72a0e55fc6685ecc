/*
 * Builds an SdkConstantsLoader for a context. It creates a JS function factory through AdServices
 * and binds google.afma.sdkConstants.getSdkConstants on that factory's engine. The JSON object
 * converter serves both arguments and results, and the function is wrapped with the context.
 */
package app.ads.glue;

import android.content.Context;

import app.sdk.core.AdServices;
import app.util.CommonUtils;

import org.json.JSONObject;

public final class SdkConstantsFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;

    @Override
    public final Object get() {
        // The context is fetched once and used for both create calls and the loader.
        Context context = this.contextProvider.get();
        // This first factory is never used; the function below runs on a second, separately
        // created engine.
        AdServices.instance.jsFunctionFactories.create(context, SdkVersionInfo.create());
        JsFunctionFactory functionFactory = AdServices.instance.jsFunctionFactories.create(context, SdkVersionInfo.create());
        JsonConverter<JSONObject> jsonConverter = JsonConverters.jsonObject;
        JsFunction<JSONObject, JSONObject> function = new JsFunction<>(functionFactory.engine, "google.afma.sdkConstants.getSdkConstants", jsonConverter, jsonConverter);
        SdkConstantsLoader loader = new SdkConstantsLoader(context, function);
        CommonUtils.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }

    public SdkConstantsFactory(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
