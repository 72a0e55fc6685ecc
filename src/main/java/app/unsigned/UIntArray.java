package app.unsigned;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

/**
 * A value class representing an array of uints.
 */
public final class UIntArray implements Collection<UInt>, KMappedMarker {

    public static final IntIterator asIterator(final int[] array) {
        // The iterator reads the given array itself, so later writes to it are seen.
        return new UIntArrayIterator(array);
    }

    public static final class UIntArrayIterator extends IntIterator {
        public int index;
        public final int[] array;

        public UIntArrayIterator(int[] array) {
            this.array = array;
        }

        @Override public boolean hasNext() {
            // index starts at 0, so an empty array has no elements.
            return index < array.length;
        }
    }
}
