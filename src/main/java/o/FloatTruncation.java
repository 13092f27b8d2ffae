/*
 * Turns a float into the negated int of its value rounded away from zero.
 */
package o;

public final class FloatTruncation {
    // Rounds away from zero.
    private static final float negatedTruncation(float f) {
        double floor;
        if (f >= 0.0f) {
            floor = Math.ceil(f);
        } else {
            floor = Math.floor(f);
        }
        return (float) floor;
    }

    public static final int toInt(float f) {
        // For example, 2.3f rounds to 3 and returns -3, while -2.3f rounds to -3 and returns 3.
        return ((int) negatedTruncation(f)) * -1;
    }
}
