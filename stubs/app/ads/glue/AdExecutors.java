// Stand-in for the ad SDK's executor holder.
package app.ads.glue;

public final class AdExecutors {
    public static final AdExecutor defaultExecutor = new AdExecutor();
}
