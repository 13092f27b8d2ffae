/*
 * Supplies a default flag value and tests whether bit 0 or bit 5 of an int is set.
 */
package o;

public final class Flags {
    public static final int defaultFlags() {
        return FlagMask.of(0);
    }

    public static final boolean isFlagSet(int flag) {
        return (flag & 0x21) != 0;
    }
}
