// Stand-in for the ad SDK's immutable set, under the shrunk name the code uses.
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class zzdbg<E> extends AbstractSet<E> {
    private final Set<E> items;

    private zzdbg(Set<E> items) {
        this.items = items;
    }

    public static <E> zzdbg<E> zzae(E item) {
        return new zzdbg<>(Collections.singleton(item));
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
