package app.unsigned;

import kotlin.collections.ShortIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

/**
 * A value class representing an array of ushorts.
 */
public final class UShortArray implements Collection<UShort>, KMappedMarker {

    public static final ShortIterator asIterator(final short[] array) {
        // The iterator reads the given array itself, so later writes to it are seen.
        return new UShortArrayIterator(array);
    }

    public static final class UShortArrayIterator extends ShortIterator {
        public int index;
        public final short[] array;

        public UShortArrayIterator(short[] array) {
            this.array = array;
        }

        @Override public boolean hasNext() {
            // index starts at 0, so an empty array has no elements.
            return index < array.length;
        }
    }
}
