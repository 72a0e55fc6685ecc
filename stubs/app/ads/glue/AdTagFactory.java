// Stand-in for the ad SDK's provision of the ad tag: the data module's.
package app.ads.glue;

public final class AdTagFactory {
    public static String provide(DataModule module) {
        return module.tag;
    }
}
