/*
 * Assigns the given MovementTrackerStatsDelegate directly to a MovementTrackerStats instance's
 * delegate field, replacing whatever was held before.
 */
package app;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementTrackerStats;

public final class MovementTrackerStats_MembersInjector implements FieldInjector<MovementTrackerStats> {

    public static void injectDelegate(MovementTrackerStats instance, MovementTrackerStatsDelegate delegate) {
        instance.delegate = delegate;
    }
}
