/*
 * Assigns a fromClosedRange_7ftBX0g to a HeaderView's delegate field through one static method,
 * stepping the seed and stamp statics modulo 128 around the write.
 */
package o;

import com.calmevan.profile.post.workout.summary.header.HeaderView;

public final class RecyclerViewChildDrawingOrderCallback implements isVirtual<HeaderView> {
    private static int seed;
    private static int stamp = 1;

    public static void findIgnoreUnknownProperties(HeaderView headerView, fromClosedRange_7ftBX0g fromclosedrange_7ftbx0g) {
        int i = 2 % 2;
        int i1 = stamp + 37;
        seed = i1 % 128;
        int i4 = i1 % 2;
        // headerView must be non-null, and the assignment overwrites whatever delegate it held
        // before.
        headerView.delegate = fromclosedrange_7ftbx0g;
        if (i4 != 0) {
            int i5 = 97 / 0;
        }
        int i2 = seed + 39;
        stamp = i2 % 128;
        int i3 = i2 % 2;
    }
}
