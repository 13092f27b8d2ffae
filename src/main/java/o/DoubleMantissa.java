/*
 * Extracts the 53-bit significand of a finite double as a long.
 */
package o;

final class DoubleMantissa {
    static long mantissaBits(double d) {

        CountingMemoryCacheEntry.checkArgument(isNotInfinityOrNaN(d), "not a normal value");

        int exponent = Math.getExponent(d);

        long bits = Double.doubleToRawLongBits(d) & 4503599627370495L;

        // Subnormals report exponent -1023 and have no implicit bit, so their fraction shifts left
        // by one. Other values get the implicit leading 1 added at bit 52.
        return exponent == -1023 ? bits << 1 : bits | 4503599627370496L;
    }

    static boolean isNotInfinityOrNaN(double d) {
        return Math.getExponent(d) <= 1023;
    }
}
