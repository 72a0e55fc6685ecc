// Stand-in for the ad SDK's factory of DataStorage.
package app.ads.glue;

import java.util.Set;

public final class DataStorageFactory implements InstanceFactory<DataStorage> {
    public final InstanceProvider<Set<ListenerPair<StorageListener>>> listeners;

    public DataStorageFactory(InstanceProvider<Set<ListenerPair<StorageListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public DataStorage get() {
        return new DataStorage(listeners.get());
    }
}
