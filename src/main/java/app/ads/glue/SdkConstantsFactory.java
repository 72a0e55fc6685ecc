package app.ads.glue;

import android.content.Context;

import app.sdk.core.AdServices;
import app.util.CommonUtils;

import org.json.JSONObject;

public final class SdkConstantsFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;

    @Override // app.ads.glue.InstanceFactory
    public final Object get() {
        Context context = this.contextProvider.get();
        // This first factory result is only read for its engine, which is never used; the function
        // below runs on a second, separately created engine.
        JsFunctionFactory schedulerResult = AdServices.instance.jsFunctionFactories.create(context, SdkVersionInfo.create());
        JsonConverter<JSONObject> jsonTransformer = JsonConverters.jsonObject;
        JsEngine resultTransformer = schedulerResult.engine;
        JsFunctionFactory copyResult = AdServices.instance.jsFunctionFactories.create(context, SdkVersionInfo.create());
        JsonConverter jsonConverter = JsonConverters.jsonObject;
        // The same JSON-object converter serves both directions, so the remote getSdkConstants
        // call takes and returns a JSONObject.
        JsFunction responseTransformer = new JsFunction<>(copyResult.engine, "google.afma.sdkConstants.getSdkConstants", jsonConverter, jsonConverter);
        SdkConstantsLoader constants = new SdkConstantsLoader(context, responseTransformer);
        // A null here fails immediately with this message rather than surfacing later as a null
        // dependency.
        CommonUtils.checkNotNull(constants, "Cannot return null from a non-@Nullable @Provides method");
        SdkConstantsLoader result = constants;
        return result;
    }

    public SdkConstantsFactory(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
