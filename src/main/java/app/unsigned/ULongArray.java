/*
 * Presents a long array as a read-only Collection of ULong. The constructor stores the array
 * reference without copying it, so later writes to that array show through. Size, emptiness and
 * membership read the array directly, and iteration wraps each long in a new ULong. Every mutating
 * method throws UnsupportedOperationException.
 */
package app.unsigned;

import kotlin.collections.ArraysKt;
import kotlin.collections.LongIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A value class representing an array of ulongs.
 */
public final class ULongArray implements Collection<ULong>, KMappedMarker {
    private final long[] storage;

    public ULongArray(long[] storage) {
        this.storage = storage;
    }

    @Override public int size() {
        return storage.length;
    }

    @Override public boolean isEmpty() {
        return storage.length == 0;
    }

    @Override public boolean contains(Object element) {
        // Only a ULong argument can match; its raw long is searched for in the array. A Long with
        // an equal value returns false.
        return element instanceof ULong && ArraysKt.contains(storage, ((ULong) element).data);
    }

    @Override public boolean containsAll(Collection<?> elements) {
        // An empty argument returns true. The loop returns false at the first element that is
        // missing.
        for (Object element : elements) {
            if (!contains(element)) return false;
        }
        return true;
    }

    @Override public Iterator<ULong> iterator() {
        // Each call starts a fresh cursor at index 0. The returned Iterator has no remove
        // override, so the default Iterator.remove throws UnsupportedOperationException.
        final LongIterator it = asIterator(storage);
        return new Iterator<ULong>() {
            @Override public boolean hasNext() {
                return it.hasNext();
            }

            @Override public ULong next() {
                return new ULong(it.nextLong());
            }
        };
    }

    @Override public Object[] toArray() {
        // The array holds ULong objects, not raw longs.
        return CollectionToArray.toArray(this);
    }

    @Override public <T> T[] toArray(T[] array) {
        return (T[]) CollectionToArray.toArray(this, array);
    }

    @Override public boolean add(ULong element) {
        throw readOnly();
    }

    @Override public boolean addAll(Collection<? extends ULong> elements) {
        throw readOnly();
    }

    @Override public boolean remove(Object element) {
        throw readOnly();
    }

    @Override public boolean removeAll(Collection<?> elements) {
        throw readOnly();
    }

    @Override public boolean retainAll(Collection<?> elements) {
        throw readOnly();
    }

    @Override public void clear() {
        throw readOnly();
    }

    /**
     * Returns the exception instead of throwing it, so each mutator writes "throw readOnly()" and
     * all share one message.
     */
    private static UnsupportedOperationException readOnly() {
        return new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final LongIterator asIterator(final long[] array) {
        return new ULongArrayIterator(array);
    }

    public static final class ULongArrayIterator extends LongIterator {
        /**
         * Starts at 0 by default and moves forward one step on each nextLong; it is never reset.
         */
        public int index;
        public final long[] array;

        public ULongArrayIterator(long[] array) {
            this.array = array;
        }

        @Override public boolean hasNext() {
            return index < array.length;
        }

        @Override public long nextLong() {
            // The post-increment returns the current long and then advances. Once exhausted, the
            // exception message carries the index, which then equals the array length.
            if (index < array.length) return array[index++];
            throw new NoSuchElementException(String.valueOf(index));
        }
    }
}
