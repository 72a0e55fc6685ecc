/*
 * Presents a short array as a read-only Collection of UShort. The constructor stores the array
 * reference without copying it, so later writes to that array show through. Size, emptiness and
 * membership read the array directly, and iteration wraps each short in a new UShort. Every
 * mutating method throws UnsupportedOperationException.
 */
package app.unsigned;

import kotlin.collections.ArraysKt;
import kotlin.collections.ShortIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A value class representing an array of ushorts.
 */
public final class UShortArray implements Collection<UShort>, KMappedMarker {
    private final short[] storage;

    public UShortArray(short[] storage) {
        this.storage = storage;
    }

    @Override public int size() {
        return storage.length;
    }

    @Override public boolean isEmpty() {
        return storage.length == 0;
    }

    @Override public boolean contains(Object element) {
        // Only a UShort argument can match; its raw short is searched for in the array. A Short
        // with an equal value returns false.
        return element instanceof UShort && ArraysKt.contains(storage, ((UShort) element).data);
    }

    @Override public boolean containsAll(Collection<?> elements) {
        // An empty argument returns true. The loop returns false at the first element that is
        // missing.
        for (Object element : elements) {
            if (!contains(element)) return false;
        }
        return true;
    }

    @Override public Iterator<UShort> iterator() {
        // Each call starts a fresh cursor at index 0. The returned Iterator has no remove
        // override, so the default Iterator.remove throws UnsupportedOperationException.
        final ShortIterator it = asIterator(storage);
        return new Iterator<UShort>() {
            @Override public boolean hasNext() {
                return it.hasNext();
            }

            @Override public UShort next() {
                return new UShort(it.nextShort());
            }
        };
    }

    @Override public Object[] toArray() {
        // The array holds UShort objects, not raw shorts.
        return CollectionToArray.toArray(this);
    }

    @Override public <T> T[] toArray(T[] array) {
        return (T[]) CollectionToArray.toArray(this, array);
    }

    @Override public boolean add(UShort element) {
        throw readOnly();
    }

    @Override public boolean addAll(Collection<? extends UShort> elements) {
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

    public static final ShortIterator asIterator(final short[] array) {
        return new UShortArrayIterator(array);
    }

    public static final class UShortArrayIterator extends ShortIterator {
        /**
         * Starts at 0 by default and moves forward one step on each nextShort; it is never reset.
         */
        public int index;
        public final short[] array;

        public UShortArrayIterator(short[] array) {
            this.array = array;
        }

        @Override public boolean hasNext() {
            return index < array.length;
        }

        @Override public short nextShort() {
            // The post-increment returns the current short and then advances. Once exhausted, the
            // exception message carries the index, which then equals the array length.
            if (index < array.length) return array[index++];
            throw new NoSuchElementException(String.valueOf(index));
        }
    }
}
