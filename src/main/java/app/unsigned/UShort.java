/*
 * Wraps one short and reads it as unsigned 0 to 65535 for ordering and text. Equality and hashing
 * use the raw signed short.
 */
package app.unsigned;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value class representing an unsigned short.
 */
public final class UShort implements Comparable {
    public final short data;

    public UShort(short data) {
        this.data = data;
    }

    @Override
    public int compareTo(Object other) {
        // Masking with 0xFFFF puts negative shorts above positive ones: (short) -1 compares as
        // 65535, greater than 1. Passing anything other than a UShort fails the cast.
        return Intrinsics.compare(this.data & 0xFFFF, ((UShort) other).data & 0xFFFF);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof UShort) && (data == ((UShort)obj).getData());
    }

    @Override
    public String toString() {
        // For example, (short) -2 prints as 65534.
        return String.valueOf(data & 0xFFFF);
    }

    public static short constructorImpl(short data) {
        return data;
    }

    public final short getData() {
        return data;
    }

    public int hashCode() {
        return Short.hashCode(data);
    }
}
