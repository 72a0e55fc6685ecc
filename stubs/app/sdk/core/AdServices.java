// Stand-in for the ad SDK's service registry.
package app.sdk.core;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public JsFunctionFactories jsFunctionFactories = new JsFunctionFactories();
}
