/*
 * Binder-backed proxy for the app-open ad load callback, bound to that interface descriptor.
 */
package app.ads.glue;

import android.os.IBinder;

public final class AppOpenLoadCallbackStub extends BinderProxyBase implements AppOpenLoadCallback {

    public AppOpenLoadCallbackStub(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }
}
