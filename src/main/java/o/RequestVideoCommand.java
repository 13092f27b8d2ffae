/*
 * Static char helpers: a range-checked long-to-char cast that throws IllegalArgumentException
 * outside 0..65535, a linear membership test, and a two-byte join.
 */
package o;

public final class RequestVideoCommand
{
    public static char valueOf(final long n) {
        final char c = (char)n;
        com.google.common.base.Preconditions.checkArgument(c == n, "Out of range: %s", n);
        return c;
    }
    
    public static boolean cancel(final char[] array, final char c) {
        for (final char element : array) {
            if (element == c) {
                return true;
            }
        }
        return false;
    }
    
    public static char cancelAll(final byte b, final byte b2) {
        // Masking b2 stops its sign from spreading into the high byte; for example b=0x12 and
        // b2=(byte)0x80 give 0x1280.
        return (char)((b << 8 | (0xFF & b2)));
    }
}
