/*
 * Maps a zero-based index to its one-based value among 1, 2 and 3, so an index of 2 gives 3; any
 * other index falls back to 1.
 */
package app;

final class OrdinalValues {
    static int findValue(int i) {
        for (int i3 : new int[]{1, 2, 3}) {
            int i4 = i3 - 1;
            if (i3 == 0) {
                throw null;
            }
            if (i4 == i) {
                return i3;
            }
        }
        return 1;
    }
}
