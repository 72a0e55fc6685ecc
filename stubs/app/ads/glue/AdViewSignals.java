// Stand-in for the ad SDK's ad view signals.
package app.ads.glue;

public final class AdViewSignals implements StorageListener {
    public final AdViewHost host;

    public AdViewSignals(AdViewHost host) {
        this.host = host;
    }
}
