/*
 * Sets a MovementsTimelineFragment's delegate field to the given ViewDelegate. The sSeed and
 * sState counters stepped around the assignment do not change what is stored.
 */
package o;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment;

public final class MovementsTimelineInjector implements MembersInjector<MovementsTimelineFragment> {
    // Counters stepped on every call.
    private static int sSeed;
    private static int sState = 1;

    public static void injectDelegate(MovementsTimelineFragment movementsTimelineFragment, o.ViewDelegate fragmentDelegate) {
        int i = 2 % 2;
        int i1 = sSeed + 121;
        sState = i1 % 128;
        int i2 = i1 % 2;
        movementsTimelineFragment.delegate = fragmentDelegate;
        int i3 = sState + 109;
        sSeed = i3 % 128;
        int i4 = i3 % 2;
    }
}
