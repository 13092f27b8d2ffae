/*
 * Stores a ChipDelegate in a WeightCategoryChip's delegate field, acting as the field injector for
 * that chip type.
 */
package o;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.WeightCategoryChip;

public final class ChipDelegateInjector implements FieldInjector<WeightCategoryChip> {
    private static int counter = 0;
    private static int seed = 1;

    public static void injectDelegate(WeightCategoryChip weightCategoryChip, ChipDelegate delegate) {
        int i = 2 % 2;
        int i2 = counter;
        int i3 = (i2 & 125) + (i2 | 125);
        seed = i3 % 128;
        int i4 = i3 % 2;
        // This overwrites any delegate already set, and the value is stored as given without a
        // null check.
        weightCategoryChip.delegate = delegate;
        int i5 = (seed + 100) - 1;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 66 / 0;
        }
    }
}
