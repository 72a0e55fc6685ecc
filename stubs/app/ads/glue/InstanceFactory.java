// Stand-in for the ad SDK's factory type: a provider that builds its value.
package app.ads.glue;

public interface InstanceFactory<T> extends InstanceProvider<T> {
}
