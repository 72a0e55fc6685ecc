// Stand-in for the ad SDK's parent graph's event source.
package app.ads.glue;

public final class EventSource {
}
