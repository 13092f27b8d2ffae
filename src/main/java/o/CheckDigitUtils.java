/*
 * Abstract base over BarcodeRowReader that adds static width tables and a mod-10 check-digit test.
 * The static block fills ALL_PATTERNS from PATTERNS once, at class load. isValid splits off the
 * final character and compares it with computeCheckDigit applied to everything before it.
 */
package o;

import com.google.zxing.FormatException;

public abstract class CheckDigitUtils extends BarcodeRowReader {
    static final int[] ONES_3 = {1, 1, 1};
    static final int[] ONES_5 = {1, 1, 1, 1, 1};
    static final int[] ONES_6 = {1, 1, 1, 1, 1, 1};
    /**
     * Ten rows of four entries each; System.arraycopy places these same row arrays, not copies, as
     * the first ten rows of ALL_PATTERNS.
     */
    static final int[][] PATTERNS = {new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};
    static final int[][] ALL_PATTERNS = new int[20][];
    private final StringBuilder builder = new StringBuilder(20);
    private final PatternLookup lookup = new PatternLookup();
    private final PatternParser parser = new PatternParser();

    protected CheckDigitUtils() {
    }

    static {
        // Entries 10..19 hold the first ten patterns in reverse order.
        System.arraycopy(PATTERNS, 0, ALL_PATTERNS, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] iArr = PATTERNS[i - 10];
            int[] iArr2 = new int[iArr.length];
            for (int i2 = 0; i2 < iArr.length; i2++) {
                iArr2[i2] = iArr[(iArr.length - i2) - 1];
            }
            ALL_PATTERNS[i] = iArr2;
        }
    }

    /**
     * Empty input gives false. Otherwise the last character is the expected digit, and a non-digit
     * anywhere before it makes computeCheckDigit throw FormatException rather than return false.
     */
    static boolean isValid(CharSequence charSequence) throws FormatException {
        int length = charSequence.length();
        boolean z = false;
        if (length == 0) {
            return false;
        }
        int digit = Character.digit(charSequence.charAt(length - 1), 10);
        if (computeCheckDigit(charSequence.subSequence(0, length - 1)) == digit) {
            z = true;
        }
        return z;
    }

    // Digits at odd positions counted from the right are weighted by three.
    static int computeCheckDigit(CharSequence charSequence) throws FormatException {
        int length = charSequence.length() - 1;
        int i = 0;
        while (length >= 0) {
            int charAt = charSequence.charAt(length) - '0';
            if (charAt < 0 || charAt > 9) {
                throw FormatException.getFormatInstance();
            }
            i += charAt;
            length -= 2;
        }
        int i2 = i * 3;
        for (int length2 = charSequence.length() - 2; length2 >= 0; length2 -= 2) {
            int charAt2 = charSequence.charAt(length2) - '0';
            if (charAt2 < 0 || charAt2 > 9) {
                throw FormatException.getFormatInstance();
            }
            i2 += charAt2;
        }
        // Subtracting from a multiple of ten gives the amount that lifts the sum to the next
        // multiple. For "12" the sum is 2*3+1 = 7, and (1000-7)%10 = 3.
        return (1000 - i2) % 10;
    }
}
