package app.unsigned;

import kotlin.text.CharsKt;

/**
 * A value class representing an unsigned long.
 */
public final class ULong implements Comparable {
    public final long data;

    public ULong(long data) {
        this.data = data;
    }

    @Override
    public int compareTo(Object other) {
        // Flipping the sign bit maps unsigned order onto signed order
        long left = data ^ Long.MIN_VALUE;
        long right = ((ULong) other).data ^ Long.MIN_VALUE;
        return left < right ? -1 : left == right ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both use the raw long, so they agree.
        return (obj instanceof ULong) && (data == ((ULong)obj).getData());
    }

    @Override
    public String toString() {
        String result;
        // Non-negative values read the same signed and unsigned.
        if (data >= 0L) {
            CharsKt.checkRadix(10);
            result = Long.toString(data, 10);
        } else {
            // Unsigned division by the radix: halve with an unsigned shift, then correct the last digit
            long radix = 10;
            // For -1 (2^64 - 1): quotient 1844674407370955160, remainder 15, corrected to
            // 1844674407370955161 and 5.
            long quotient = (data >>> 1) / radix << 1;
            long remainder = data - quotient * radix;
            if (remainder >= radix) {
                remainder -= radix;
                quotient += 1L;
            }
            CharsKt.checkRadix(10);
            String head = Long.toString(quotient, 10);
            CharsKt.checkRadix(10);
            String tail = Long.toString(remainder, 10);
            // The quotient is at least 2^63 / 10 here, so head is never "0".
            result = head + tail;
        }
        return result;
    }

    public static long constructorImpl(long data) {
        return data;
    }

    public final long getData() {
        return data;
    }

    public int hashCode() {
        return Long.hashCode(data);
    }
}
