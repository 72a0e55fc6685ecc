// Stand-in for the ad SDK's set-provider builder: lists presized to the counts given, build() gives the merged set's provider.
package app.ads.glue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class SetProviderBuilder {
    public final List<InstanceProvider<?>> individualProviders;
    public final List<InstanceProvider<? extends Collection<?>>> collectionProviders;

    SetProviderBuilder(int individualSize, int collectionSize) {
        this.individualProviders = new ArrayList<>(individualSize);
        this.collectionProviders = new ArrayList<>(collectionSize);
    }

    public <T> InstanceProvider<Set<T>> build() {
        return new SetProvider<>(individualProviders, collectionProviders);
    }
}
