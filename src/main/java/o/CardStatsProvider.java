/*
 * get() calls createStats(), which builds a new AppComponent.TimelineViewFactory from four values
 * read through static accessors of the outer subcomponent. The two static counters are linked:
 * get() sets counterB from counterA + 115, and createStats() sets counterA from counterB + 97,
 * both mod 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release;
import javax.inject.Provider;

/** Supplies the timeline view subcomponent factory of the workout details subcomponent. */
class CardStatsProvider implements Provider<WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release.TimelineViewSubcomponent.Factory> {
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;
    /**
     * counterA starts at 1 and stays odd, since createStats() sets it to an even counterB plus 97.
     */
    private static int counterA = 1;
    private static int counterB = 0;

    CardStatsProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release.TimelineViewSubcomponent.Factory get() {
        int i = 2 % 2;
        int i2 = counterA + 115;
        counterB = i2 % 128;
        // counterA is odd, so counterA + 115 is even and get() returns createStats() here. On the
        // first call, 1 + 115 = 116 becomes counterB.
        if (!(i2 % 2 != 0)) {
            return createStats();
        }
        createStats();
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release.TimelineViewSubcomponent.Factory createStats() {
        int i = 2 % 2;
        AppComponent.TimelineViewFactory factory = new AppComponent.TimelineViewFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.ownComponent(this.outer));
        int i2 = counterB + 97;
        counterA = i2 % 128;
        // Continuing the first call, 116 + 97 = 213, so counterA becomes 85.
        int i3 = i2 % 2;
        return factory;
    }
}
