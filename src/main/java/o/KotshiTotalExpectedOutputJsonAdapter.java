/*
 * Injects a ProgressiveJpegConfig into a SubMovementChip by writing its delegate field directly.
 * The static counters change before and after the write, but the write does not depend on them.
 */
package o;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.SubMovementChip;

public final class KotshiTotalExpectedOutputJsonAdapter implements isVirtual<SubMovementChip> {
    // Counters of the control-flow checks; they do not affect the result.
    private static int seed = 1;
    private static int state = 0;

    public static void setDelegate(SubMovementChip subMovementChip, ProgressiveJpegConfig progressiveJpegConfig) {
        int i = 2 % 2;
        int before = state + 29;
        seed = before % 128;
        int beforeParity = before % 2;
        // Stored as given with no null check, so a null config is kept as is, while a null chip
        // throws NullPointerException.
        subMovementChip.delegate = progressiveJpegConfig;
        int after = seed + 63;
        state = after % 128;
        int afterParity = after % 2;
    }
}
