// Stand-in for the ad SDK's JS event emitter.
package app.ads.glue;

import android.content.Context;

import java.util.Set;

public final class JsEventEmitter {
    public final Context context;
    public final Set<ListenerPair<JsEventListener>> listeners;
    public final AdConfiguration configuration;

    public JsEventEmitter(Context context, Set<ListenerPair<JsEventListener>> listeners, AdConfiguration configuration) {
        this.context = context;
        this.listeners = listeners;
        this.configuration = configuration;
    }
}
