/*
 * Reports whether two chars form a UTF-16 surrogate pair, high surrogate first and low second; the
 * reversed order returns false.
 */
package o;

public final class SurrogateUtils {
    public static final boolean isSurrogatePair(char c, char c2) {
        return checkSurrogatePair(c, c2);
    }

    private static final boolean checkSurrogatePair(char c, char c2) {
        return Character.isHighSurrogate(c) && Character.isLowSurrogate(c2);
    }
}
