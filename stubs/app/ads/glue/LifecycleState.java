// Stand-in for the ad SDK's lifecycle state.
package app.ads.glue;

public final class LifecycleState {
}
