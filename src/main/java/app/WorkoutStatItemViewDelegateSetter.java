/*
 * Injects a StatItemDelegate into a WorkoutStatItemView by writing its delegate field directly,
 * and advances two static counters along the way.
 */
package app;

import com.calmevan.profile.post.workout.summary.stats.WorkoutStatItemView;
import o.StatItemDelegate;

public final class WorkoutStatItemViewDelegateSetter implements MemberInjection<WorkoutStatItemView> {
    // Branch counters; they only steer the branches below.
    private static int flowState = 1;
    private static int flowStep;

    public static void setDelegate(WorkoutStatItemView workoutStatItemView, StatItemDelegate delegate) {
        int i = 2 % 2;
        // With flowStep at its starting 0, step is 69, so flowState becomes 69; nextStep is then
        // 144, and flowStep becomes 144 mod 128, which is 16.
        int step = flowStep + 69;
        flowState = step % 128;
        int parity = step % 2;
        workoutStatItemView.delegate = delegate;
        int nextStep = flowState + 75;
        flowStep = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
