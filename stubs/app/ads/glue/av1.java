/*
 * Stand-in for the ad SDK's initialiser (not served here), under the shrunk name the code uses:
 * a() gives the one instance, a(context, appId, listener) initialises it. No network: it only keeps
 * the application context and the id it was given.
 */
package app.ads.glue;

import android.content.Context;

public class av1 {
    public static final av1 instance = new av1();
    public Context context;
    public String appId;

    public static av1 a() {
        return instance;
    }

    public void a(Context context, String appId, Object listener) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }
}
