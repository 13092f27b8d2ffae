/*
 * Rounds f to max(i, 0) decimals and returns it as text, e.g. 1.25 with 1 gives 12.5, then 13,
 * then "1.3"; with 0 decimals, 1.5 gives "2" in integer form.
 */
package o;

public final class setOnCountDownCompleteListener {
    public static final String formatFloat(float f, int i) {
        int max = Math.max(i, 0);
        float pow = (float) Math.pow(10.0f, max);
        float f2 = f * pow;
        int truncated = (int) Math.floor(f2);
        // Round half up at the requested number of decimals
        float f3 = (f2 - truncated >= 0.5f ? truncated + 1 : truncated) / pow;
        return max > 0 ? String.valueOf(f3) : String.valueOf((int) f3);
    }
}
