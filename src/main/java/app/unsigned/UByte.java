/*
 * Wraps one byte and reads it as unsigned 0 to 255 for ordering and text. Equality and hashing use
 * the raw signed byte, which gives the same result.
 */
package app.unsigned;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value class representing an unsigned byte.
 */
public final class UByte implements Comparable {
    public final byte data;

    public UByte(byte data) {
        this.data = data;
    }

    @Override
    public int compareTo(Object other) {
        // Masking with 0xFF puts negative bytes above positive ones: (byte) -1 compares as 255,
        // greater than 1. Passing anything other than a UByte fails the cast.
        return Intrinsics.compare(this.data & 0xFF, ((UByte) other).data & 0xFF);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof UByte) && (data == ((UByte)obj).getData());
    }

    @Override
    public String toString() {
        // For example, (byte) -56 prints as 200.
        return String.valueOf(data & 0xFF);
    }

    public static byte constructorImpl(byte data) {
        return data;
    }

    public final byte getData() {
        return data;
    }

    public int hashCode() {
        return Byte.hashCode(data);
    }
}
