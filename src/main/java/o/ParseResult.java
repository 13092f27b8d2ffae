/*
 * Parses a decimal or hexadecimal number from a slice of a string and returns both the value and
 * the index just past the last digit it consumed, so callers can keep scanning from there. Parsing
 * stops without error at the first character that is not a digit.
 */
package o;

class ParseResult {
    private long value;
    /**
     * One past the last digit consumed; i2 is an exclusive bound on the scan.
     */
    private int endIndex;

    ParseResult(long l, int i) {
        this.value = l;
        this.endIndex = i;
    }

    // Returns null when there are no digits or the value leaves the int range.
    static ParseResult parseDecimal(String str, int i, int i2, boolean z) {
        long j = 0;
        boolean zIsSign = false;
        if (i >= i2) {
            return null;
        }
        // A sign is read only when z is true; a lone sign with no digits after it still returns
        // null, because i has already moved past the sign.
        if (z) {
            {
                char cCharAt = str.charAt(i);
                if (cCharAt != '+') {
                    if (cCharAt == '-') {
                        zIsSign = true;
                        i++;
                    }
                } else {
                    i++;
                }
            }
        }
        int i3 = i;
        while (i3 < i2) {
            char cCharAt2 = str.charAt(i3);
            if (cCharAt2 < '0' || cCharAt2 > '9') {
                break;
            }
            // Negative numbers build downward so that -2147483648 fits: "-2147483648" reaches
            // exactly that value and passes the check, while building 2147483648 upward would
            // exceed the positive limit.
            long j2 = zIsSign ? j * 10 - (cCharAt2 - '0') : j * 10 + (cCharAt2 - '0');
            if (zIsSign ? j2 < -2147483648L : j2 > 2147483647L) {
                return null;
            }
            j = j2;
            i3++;
        }
        if (i3 == i) {
            return null;
        }
        return new ParseResult(j, i3);
    }

    // Returns null when there are no hex digits or the value exceeds 32 bits.
    static ParseResult parseHex(String str, int i, int i2) {
        long j = 0;

        if (i >= i2) {
            return null;
        }
        int i3 = i;
        while (i3 < i2) {
            char cCharAt = str.charAt(i3);
            long cF;
            // Neither a sign nor a 0x prefix is handled: "0x1F" stops after the leading 0 and
            // gives value 0 with endIndex i+1.
            if (cCharAt >= '0' && cCharAt <= '9') {
                cF = (j * 16) + (cCharAt - '0');
            } else if (cCharAt >= 'A' && cCharAt <= 'F') {
                cF = (j * 16) + (cCharAt - 'A') + 10;
            } else if (cCharAt < 'a' || cCharAt > 'f') {
                break;
            } else {
                cF = (j * 16) + (cCharAt - 'a') + 10;
            }
            // The limit 4294967295 is the largest value that fits in 32 unsigned bits.
            if (cF > 4294967295L) {
                return null;
            }
            j = cF;
            i3++;
        }
        if (i3 == i) {
            return null;
        }
        return new ParseResult(j, i3);
    }

    public int intValue() {
        // Narrows the value to int, so hex values above 2147483647 wrap: "FFFFFFFF" is parsed as
        // 4294967295 and comes back as -1, while decimal results are kept within int range by
        // parseDecimal.
        return (int) this.value;
    }

    int endIndex() {
        return this.endIndex;
    }
}
