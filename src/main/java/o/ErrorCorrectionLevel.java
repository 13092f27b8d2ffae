package o;

/**
 * Error correction level, each with its two-bit value.
 */
public enum ErrorCorrectionLevel {
    /**
     * Bit values differ from declaration order. For example, ORDERED[2] is H and ORDERED[0] is M.
     */
    L(1),
    M(0),
    Q(3),
    H(2);

    // The levels indexed by their bit value.
    private static final ErrorCorrectionLevel[] ORDERED = {
        M, L, H, Q
    };

    private final int value;

    private ErrorCorrectionLevel(int value) {
        this.value = value;
    }

    /**
     * Returns the two-bit value of this level.
     */
    public int getValue() {
        return value;
    }
}
