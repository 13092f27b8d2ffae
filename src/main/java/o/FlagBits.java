package o;

public final class FlagBits {
    private static final Object lock = new Object();

    // In each masked bit pair the lower bit becomes (low | high) and the upper bit (low & high).
    public static final int mixBits(int i) {
        int lowBits = 0x12492492 & i;
        int highBits = 0x24924924 & i;
        // Bits outside the pairs pass through unchanged; e.g. 0b100 becomes 0b010 and 0b110 stays.
        return i & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }
}
