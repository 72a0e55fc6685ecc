// Stand-in for the ad SDK's parent graph's transition.
package app.ads.glue;

public final class Transition {
}
