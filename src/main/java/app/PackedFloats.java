package app;

/**
 * Two floats packed into one long (the first in the high 32 bits, the second in the low 32), as
 * FloatPacking.packFloats builds it; wrap takes the packed bits as they are.
 */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static long wrap(long packed) {
        return packed;
    }
}
