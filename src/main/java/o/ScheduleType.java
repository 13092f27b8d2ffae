/*
 * Injects the delegate field of an AchievementsView through one static setter. The setter also
 * advances the shared static counters, each kept in 0 to 127.
 */
package o;

import com.calmevan.profile.post.workout.summary.achievements.AchievementsView;

public final class ScheduleType implements MemberInjector<AchievementsView> {
    // Opaque control-flow counters.
    private static int primaryState = 1;
    private static int secondaryState = 0;

    public static void setDelegate(AchievementsView instance, AchievementsDelegate delegate) {
        int i = primaryState + 37;
        secondaryState = i % 128;
        int i2 = i % 2;
        // Direct field assignment with no null check on either argument.
        instance.delegate = delegate;
        if (i2 != 0) {
            throw null;
        }
        int i3 = secondaryState + 71;
        primaryState = i3 % 128;
    }
}
