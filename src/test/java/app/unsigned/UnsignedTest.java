/*
 * Tests the unsigned wrappers UByte, UShort, UInt and ULong and their array types. The arrays act
 * as read-only Collections of wrappers over signed storage, asIterator walks the very array it is
 * given, and values compare, print, equal and hash as unsigned numbers. Shared helpers run the
 * same checks on all four widths, so every type is held to one contract.
 */
package app.unsigned;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.ByteIterator;
import kotlin.collections.IntIterator;
import kotlin.collections.LongIterator;
import kotlin.collections.ShortIterator;
import org.junit.Test;

public class UnsignedTest {

    @Test
    public void arraysAreReadOnlyCollectionsOfTheirValues() {
        // A stored -1 comes back as a wrapper of -1, that is the top unsigned value, and 2 is
        // absent.
        assertCollection(new UByteArray(new byte[] {1, -1}), new UByte((byte) 2),
                new UByte[] {new UByte((byte) 1), new UByte((byte) -1)});
        assertCollection(new UShortArray(new short[] {1, -1}), new UShort((short) 2),
                new UShort[] {new UShort((short) 1), new UShort((short) -1)});
        assertCollection(new UIntArray(new int[] {1, -1}), new UInt(2),
                new UInt[] {new UInt(1), new UInt(-1)});
        assertCollection(new ULongArray(new long[] {1, -1}), new ULong(2),
                new ULong[] {new ULong(1), new ULong(-1)});
        // The empty array: isEmpty is true and the iterator is past its end at once.
        assertCollection(new UIntArray(new int[0]), new UInt(2), new UInt[0]);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void assertCollection(Collection c, Object absent, Object[] expected) {
        assertEquals(expected.length, c.size());
        assertEquals(expected.length == 0, c.isEmpty());
        assertTrue(c.containsAll(Arrays.asList(expected)));
        assertFalse(c.contains(absent));
        // contains(null) answers false rather than throwing.
        assertFalse(c.contains(null));
        assertArrayEquals(expected, c.toArray());
        // A zero-length array of the element type checks that toArray(T[]) still returns every
        // element, in order.
        assertArrayEquals(expected, c.toArray(Arrays.copyOf(expected, 0)));
        Iterator it = c.iterator();
        for (Object e : expected) assertEquals(e, it.next());
        assertPastEnd(it);
        // All mutators throw, so the collections cannot change.
        assertThrows(UnsupportedOperationException.class, () -> c.add(absent));
        assertThrows(UnsupportedOperationException.class, () -> c.remove(absent));
        assertThrows(UnsupportedOperationException.class, c::clear);
    }

    @Test
    public void asIteratorReadsTheGivenArrayItself() {
        byte[] bytes = {1};
        ByteIterator b = UByteArray.asIterator(bytes);
        // Writing after asIterator is called still shows in next, so the iterator reads the array
        // itself and not a copy.
        bytes[0] = -1;
        assertEquals(-1, b.nextByte());
        assertPastEnd(b);
        short[] shorts = {1};
        ShortIterator s = UShortArray.asIterator(shorts);
        shorts[0] = -1;
        assertEquals(-1, s.nextShort());
        assertPastEnd(s);
        int[] ints = {1};
        IntIterator i = UIntArray.asIterator(ints);
        ints[0] = -1;
        assertEquals(-1, i.nextInt());
        assertPastEnd(i);
        long[] longs = {1};
        LongIterator l = ULongArray.asIterator(longs);
        longs[0] = -1;
        assertEquals(-1L, l.nextLong());
        assertPastEnd(l);
        // The iterator of an empty array is past its end at once.
        assertPastEnd(ULongArray.asIterator(new long[0]));
    }

    private static void assertPastEnd(Iterator<?> it) {
        assertFalse(it.hasNext());
        // Past the end, next throws NoSuchElementException rather than returning a value.
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void valuesCompareAndPrintUnsignedWithEqualsAndHashAgreeing() {
        // All bits set is the top unsigned value (255, 65535, 4294967295, 18446744073709551615)
        // and must compare above 1, where signed order would put it below.
        assertUnsigned(new UByte((byte) 1), new UByte((byte) -1), new UByte((byte) -1), "255");
        assertUnsigned(new UShort((short) 1), new UShort((short) -1), new UShort((short) -1), "65535");
        assertUnsigned(new UInt(1), new UInt(-1), new UInt(-1), "4294967295");
        assertUnsigned(new ULong(1), new ULong(-1), new ULong(-1), "18446744073709551615");
        // Long.MIN_VALUE has only the top bit set and prints as 2^63, not as a negative number.
        assertEquals("9223372036854775808", new ULong(Long.MIN_VALUE).toString());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void assertUnsigned(Comparable one, Comparable top, Comparable topCopy, String topText) {
        assertTrue(top.compareTo(one) > 0);
        assertTrue(one.compareTo(top) < 0);
        assertEquals(0, top.compareTo(topCopy));
        assertEquals("1", one.toString());
        assertEquals(topText, top.toString());
        assertEquals(top, topCopy);
        assertEquals(top.hashCode(), topCopy.hashCode());
        assertNotEquals(top, one);
    }
}
