// Stand-in for the ad SDK's set provider: each get() merges the single providers' values and the collection providers' contents.
package app.ads.glue;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetProvider<T> implements InstanceProvider<Set<T>> {
    private final List<InstanceProvider<?>> individualProviders;
    private final List<InstanceProvider<? extends Collection<?>>> collectionProviders;

    SetProvider(List<InstanceProvider<?>> individualProviders, List<InstanceProvider<? extends Collection<?>>> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    public static SetProviderBuilder builder(int individualSize, int collectionSize) {
        return new SetProviderBuilder(individualSize, collectionSize);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<T> get() {
        Set<Object> items = new LinkedHashSet<>();
        for (InstanceProvider<?> provider : individualProviders) {
            items.add(provider.get());
        }
        for (InstanceProvider<? extends Collection<?>> provider : collectionProviders) {
            items.addAll(provider.get());
        }
        return (Set<T>) Collections.unmodifiableSet(items);
    }
}
