// Stand-in for the ad SDK's per-ad component type.
package app.ads.glue;

public abstract class AdComponent {
    public abstract LoaderConfig getLoaderConfig();

    public abstract AdInitializer createAdInitializer();

    public abstract DataStorage getDataStorage();

    public abstract AdDisplay getDisplay();

    public abstract MultistepContentCache getMultistepContentCache();

    public abstract MultistepTransition getMultistepTransition();

    public abstract VmctOverlay getVmctOverlay();
}
