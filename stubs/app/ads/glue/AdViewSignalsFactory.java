// Stand-in for the ad SDK's factory of AdViewSignals.
package app.ads.glue;

public final class AdViewSignalsFactory implements InstanceFactory<AdViewSignals> {
    public final InstanceProvider<AdViewHost> host;

    public AdViewSignalsFactory(InstanceProvider<AdViewHost> host) {
        this.host = host;
    }

    @Override
    public AdViewSignals get() {
        return new AdViewSignals(host.get());
    }
}
