/*
 * Binds a WorkoutsSetPreferencesBannerDelegate into the banner item's delegate field; both
 * branches of bind make the same assignment.
 */
package o;

import com.calmevan.findfirstclass.recommendationbanners.WorkoutsSetPreferencesBannerItem;

public final class WorkoutsSetPreferencesBannerBinder implements MemberBinder<WorkoutsSetPreferencesBannerItem> {
    // Opaque-predicate state; some branches throw on purpose.
    private static int counter = 0;
    private static int seed = 1;

    public static void bind(WorkoutsSetPreferencesBannerItem workoutsSetPreferencesBannerItem, WorkoutsSetPreferencesBannerDelegate workoutsSetPreferencesBannerDelegate) {
        boolean z = true;
        // counter stays even and seed odd, since each is set from the other plus an odd number:
        // from counter 0, i is 7, seed becomes 7 and z ends false.
        int i = counter + 7;
        seed = i % 128;
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            try {
                workoutsSetPreferencesBannerItem.delegate = workoutsSetPreferencesBannerDelegate;
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            workoutsSetPreferencesBannerItem.delegate = workoutsSetPreferencesBannerDelegate;
        }
        int i2 = (seed + 43) % 128;
        counter = i2;
        // i2 is even (7 + 43 = 50, stored in counter), so the ternary yields '*' and the test is
        // false.
        if ((i2 % 2 != 0 ? ' ' : '*') != '*') {
            int i3 = 1 / 0;
        }
    }
}
