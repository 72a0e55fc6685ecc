// Stand-in for the ad SDK's asynchronous transform: maps a value to a pending result.
package app.ads.glue;

public interface AsyncTransform {
    PendingResult wrap(Object input);
}
