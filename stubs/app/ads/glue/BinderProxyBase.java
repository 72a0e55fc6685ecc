// Stand-in for the ad SDK's binder proxy base: the remote binder and its interface descriptor.
package app.ads.glue;

import android.os.IBinder;

public abstract class BinderProxyBase {
    public final IBinder binder;
    public final String descriptor;

    protected BinderProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
