/*
 * Assigns the given MovementsTimelineDelegate directly to a MovementsTimelineFragment's delegate
 * field, replacing whatever was held before.
 */
package app;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment;

public final class MovementsTimelineFragment_MembersInjector implements FieldInjector<MovementsTimelineFragment> {
    public static void injectDelegate(MovementsTimelineFragment instance, MovementsTimelineDelegate delegate) {
        instance.delegate = delegate;
    }
}
