// Stand-in for the ad SDK's factory of the ad configuration: the data module's.
package app.ads.glue;

public final class AdConfigurationFactory implements InstanceFactory<AdConfiguration> {
    public final DataModule module;

    public AdConfigurationFactory(DataModule module) {
        this.module = module;
    }

    public static AdConfiguration provide(DataModule module) {
        return module.configuration;
    }

    @Override
    public AdConfiguration get() {
        return provide(module);
    }
}
