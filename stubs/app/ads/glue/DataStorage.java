// Stand-in for the ad SDK's data storage: its listener set.
package app.ads.glue;

import java.util.Set;

public final class DataStorage {
    public final Set<ListenerPair<StorageListener>> listeners;

    public DataStorage(Set<ListenerPair<StorageListener>> listeners) {
        this.listeners = listeners;
    }
}
