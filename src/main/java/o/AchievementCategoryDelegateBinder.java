/*
 * Stores an AchievementCategoryDelegate in the view's delegate field through a static call,
 * updating a static counter each time.
 */
package o;

import com.calmevan.profile.screen.achievements.category.AchievementCategoryView;

public final class AchievementCategoryDelegateBinder implements TargetInjector<AchievementCategoryView> {
    // Opaque-predicate counters
    private static int sequence = 1;
    private static int checksum;

    public static void bindDelegate(AchievementCategoryView target, AchievementCategoryDelegate delegate) {
        int i = 2 % 2;
        int n = sequence + 91;
        checksum = n % 128;
        int n2 = n % 2;
        target.delegate = delegate;
        // sequence is only read in this class, so n is always 92 and n2 is 0, which skips this
        // throw.
        if (n2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
