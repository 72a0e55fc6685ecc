// Stand-in for the ad SDK's provider type, the project's Provider under the name the code uses.
package app.ads.glue;

import common.provider.Provider;

public interface InstanceProvider<T> extends Provider<T> {
}
