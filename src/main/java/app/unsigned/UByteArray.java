/*
 * Presents a byte array as a read-only Collection of UByte. The constructor keeps the array
 * reference without copying it, so later writes to that array show through. Queries read the array
 * directly, and iteration wraps each byte in a new UByte. Every mutating method throws
 * UnsupportedOperationException.
 */
package app.unsigned;

import kotlin.collections.ArraysKt;
import kotlin.collections.ByteIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A value class representing an array of ubytes.
 */
public final class UByteArray implements Collection<UByte>, KMappedMarker {
    private final byte[] storage;

    public UByteArray(byte[] storage) {
        this.storage = storage;
    }

    @Override public int size() {
        return storage.length;
    }

    @Override public boolean isEmpty() {
        return storage.length == 0;
    }

    @Override public boolean contains(Object element) {
        // Only a UByte argument can match; its raw byte is searched for in the array. A Byte with
        // an equal value returns false.
        return element instanceof UByte && ArraysKt.contains(storage, ((UByte) element).data);
    }

    @Override public boolean containsAll(Collection<?> elements) {
        // An empty argument returns true. The loop stops at the first element that is not found.
        for (Object element : elements) {
            if (!contains(element)) return false;
        }
        return true;
    }

    @Override public Iterator<UByte> iterator() {
        // Each call starts a fresh cursor at index 0. The returned Iterator does not override
        // remove, so the default Iterator.remove throws UnsupportedOperationException.
        final ByteIterator it = asIterator(storage);
        return new Iterator<UByte>() {
            @Override public boolean hasNext() {
                return it.hasNext();
            }

            @Override public UByte next() {
                return new UByte(it.nextByte());
            }
        };
    }

    @Override public Object[] toArray() {
        // The array holds UByte objects, not raw bytes.
        return CollectionToArray.toArray(this);
    }

    @Override public <T> T[] toArray(T[] array) {
        return (T[]) CollectionToArray.toArray(this, array);
    }

    @Override public boolean add(UByte element) {
        throw readOnly();
    }

    @Override public boolean addAll(Collection<? extends UByte> elements) {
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
     * Returns the exception instead of throwing it, so each mutator can write "throw readOnly()"
     * and share one message.
     */
    private static UnsupportedOperationException readOnly() {
        return new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final ByteIterator asIterator(final byte[] array) {
        return new UByteArrayIterator(array);
    }

    public static final class UByteArrayIterator extends ByteIterator {
        /**
         * Starts at 0 by default and moves forward one step on each nextByte; it is never reset.
         */
        public int index;
        public final byte[] array;

        public UByteArrayIterator(byte[] array) {
            this.array = array;
        }

        @Override public boolean hasNext() {
            return index < array.length;
        }

        @Override public byte nextByte() {
            // The post-increment returns the current byte and then advances. Once exhausted, the
            // exception message carries the index, which then equals the array length.
            if (index < array.length) return array[index++];
            throw new NoSuchElementException(String.valueOf(index));
        }
    }
}
