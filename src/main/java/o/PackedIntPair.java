/*
 * Wraps one long that packs two ints, with the upper 32 bits read by getHigh and the lower 32 bits
 * read by getLow. The static _impl methods take the raw long, so callers can work with it unboxed.
 * The instance methods equals, hashCode and toString pass the stored field to those static
 * methods.
 */
package o;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PackedIntPair {
    private long packedValue;

    public static long constructor_impl(long packedValue) {
        return packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.packedValue, other);
    }

    public static boolean equals_impl(long packedValue, Object other) {
        // Equal only to another PackedIntPair that holds the same long.
        return (other instanceof PackedIntPair) && packedValue == ((PackedIntPair)other).unbox_impl();
    }

    public static final int getHigh(long $this) {
        return (int)($this >> 32);
    }

    public static final int getLow(long $this) {
        return (int)($this & 0xFFFFFFFFL);
    }

    @Override
    public int hashCode() {
        return PackedIntPair.hashCode_impl(this.packedValue);
    }

    public static int hashCode_impl(long packedValue) {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return PackedIntPair.toString_impl(this.packedValue);
    }

    public static String toString_impl(long packedValue) {
        return "VerticalPaddings(packedValue=" + packedValue + ")";
    }

    public final long unbox_impl() {
        return this.packedValue;
    }
}
