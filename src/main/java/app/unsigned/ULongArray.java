package app.unsigned;

import kotlin.collections.LongIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

/**
 * A value class representing an array of ulongs.
 */
public final class ULongArray implements Collection<ULong>, KMappedMarker {

    public static final LongIterator asIterator(final long[] array) {
        // The iterator reads the given array itself, so later writes to it are seen.
        return new ULongArrayIterator(array);
    }

    public static final class ULongArrayIterator extends LongIterator {
        public int index;
        public final long[] array;

        public ULongArrayIterator(long[] array) {
            this.array = array;
        }

        @Override public boolean hasNext() {
            // index starts at 0, so an empty array has no elements.
            return index < array.length;
        }
    }
}
