/*
 * Converts milliseconds to whole seconds by truncating division, so 1999 gives 1; -1 is returned
 * unchanged.
 */
package o;

public final class TextView {

    public static int millisToSeconds(int milliseconds) {
        if (milliseconds == -1) {
            return -1;
        }
        return milliseconds / 1000;
    }
}
