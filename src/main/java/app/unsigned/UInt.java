/*
 * Wraps one int and reads it as unsigned 0 to 2^32 - 1 for ordering and text. Equality and hashing
 * use the raw bits.
 */
package app.unsigned;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value class representing an unsigned integer.
 */
public final class UInt implements Comparable {
    public final int data;

    public UInt(int data) {
        this.data = data;
    }

    @Override
    public int compareTo(Object other) {
        // XOR with Integer.MIN_VALUE flips the sign bit, which maps unsigned order onto signed
        // order. For example, -1 (0xFFFFFFFF) becomes Integer.MAX_VALUE and ranks above every
        // other value.
        return Intrinsics.compare(this.data ^ Integer.MIN_VALUE, ((UInt) other).data ^ Integer.MIN_VALUE);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof UInt) && (data == ((UInt)obj).getData());
    }

    @Override
    public String toString() {
        // Widening to long and masking keeps the low 32 bits as a non-negative number, so -1
        // prints as 4294967295.
        return String.valueOf(data & 0xFFFF_FFFFL);
    }

    public static int constructorImpl(int data) {
        return data;
    }

    public final int getData() {
        return data;
    }

    public int hashCode() {
        return Integer.hashCode(data);
    }
}
