// Stand-in for the ad SDK's JSON converter type.
package app.ads.glue;

public interface JsonConverter<T> {
}
