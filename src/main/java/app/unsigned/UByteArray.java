package app.unsigned;

import kotlin.collections.ByteIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

/**
 * A value class representing an array of ubytes.
 */
public final class UByteArray implements Collection<UByte>, KMappedMarker {

    public static final ByteIterator asIterator(final byte[] array) {
        // The iterator reads the given array itself, so later writes to it are seen.
        return new UByteArrayIterator(array);
    }

    public static final class UByteArrayIterator extends ByteIterator {
        public int index;
        public final byte[] array;

        public UByteArrayIterator(byte[] array) {
            this.array = array;
        }

        @Override public boolean hasNext() {
            // index starts at 0, so an empty array has no elements.
            return index < array.length;
        }
    }
}
