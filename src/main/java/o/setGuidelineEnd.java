package o;

public final class setGuidelineEnd {
    // Places the value in the upper 32 bits; the lower half stays zero.
    public static final long packHigh(int high) {
        return setOptimizationLevel.valueOf((long) high << 32 | 0 & 0xffffffffL);
    }

    /**
     * The arithmetic shift keeps the sign, so packing -5 unpacks as -5.
     */
    public static final int unpackHigh(long packed) {
        return (int) (packed >> 32);
    }
}
