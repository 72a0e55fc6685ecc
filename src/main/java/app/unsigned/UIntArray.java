/*
 * Presents an int array as a read-only Collection of UInt. The constructor stores the array
 * reference without copying it, so later writes to that array show through. Size, emptiness and
 * membership read the array directly, and iteration wraps each int in a new UInt. Every mutating
 * method throws UnsupportedOperationException.
 */
package app.unsigned;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A value class representing an array of uints.
 */
public final class UIntArray implements Collection<UInt>, KMappedMarker {
    private final int[] storage;

    public UIntArray(int[] storage) {
        this.storage = storage;
    }

    @Override public int size() {
        return storage.length;
    }

    @Override public boolean isEmpty() {
        return storage.length == 0;
    }

    @Override public boolean contains(Object element) {
        // Only a UInt argument can match; its raw int is searched for in the array. An Integer
        // with an equal value returns false.
        return element instanceof UInt && ArraysKt.contains(storage, ((UInt) element).data);
    }

    @Override public boolean containsAll(Collection<?> elements) {
        // An empty argument returns true. The loop returns false at the first element that is
        // missing.
        for (Object element : elements) {
            if (!contains(element)) return false;
        }
        return true;
    }

    @Override public Iterator<UInt> iterator() {
        // Each call starts a fresh cursor at index 0. The returned Iterator has no remove
        // override, so the default Iterator.remove throws UnsupportedOperationException.
        final IntIterator it = asIterator(storage);
        return new Iterator<UInt>() {
            @Override public boolean hasNext() {
                return it.hasNext();
            }

            @Override public UInt next() {
                return new UInt(it.nextInt());
            }
        };
    }

    @Override public Object[] toArray() {
        // The array holds UInt objects, not raw ints.
        return CollectionToArray.toArray(this);
    }

    @Override public <T> T[] toArray(T[] array) {
        return (T[]) CollectionToArray.toArray(this, array);
    }

    @Override public boolean add(UInt element) {
        throw readOnly();
    }

    @Override public boolean addAll(Collection<? extends UInt> elements) {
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

    public static final IntIterator asIterator(final int[] array) {
        return new UIntArrayIterator(array);
    }

    public static final class UIntArrayIterator extends IntIterator {
        /**
         * Starts at 0 by default and moves forward one step on each nextInt; it is never reset.
         */
        public int index;
        public final int[] array;

        public UIntArrayIterator(int[] array) {
            this.array = array;
        }

        @Override public boolean hasNext() {
            return index < array.length;
        }

        @Override public int nextInt() {
            // The post-increment returns the current int and then advances. Once exhausted, the
            // exception message carries the index, which then equals the array length.
            if (index < array.length) return array[index++];
            throw new NoSuchElementException(String.valueOf(index));
        }
    }
}
