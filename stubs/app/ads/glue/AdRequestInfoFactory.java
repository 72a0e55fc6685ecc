// Stand-in for the ad SDK's factory of the ad request info: the data module's.
package app.ads.glue;

public final class AdRequestInfoFactory implements InstanceFactory<AdRequestInfo> {
    public final DataModule module;

    public AdRequestInfoFactory(DataModule module) {
        this.module = module;
    }

    public static AdRequestInfo provide(DataModule module) {
        return module.requestInfo;
    }

    @Override
    public AdRequestInfo get() {
        return provide(module);
    }
}
