/*
 * Creates a new timeline-view subcomponent factory on each get, from the four components of the
 * workout-details subcomponent it holds. get chooses a branch by the parity of a counter and calls
 * create in both. create builds the factory and picks its return path by a second parity test.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release;

import javax.inject.Provider;

class WindowInsetsControllerProvider implements Provider {
    // Counters that only drive the opaque branch checks below.
    private static int cursor = 1;
    private static int counter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl owner;

    WindowInsetsControllerProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl instance) {
        this.owner = instance;
    }

    @Override
    public Object get() {
        // On the first call counter becomes 68, and create sets cursor to 183 mod 128, which is
        // 55.
        int i = cursor + 67;
        counter = i % 128;
        WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release.TimelineViewSubcomponent.Factory factory;
        // cursor starts at 1 and is only set to an even counter plus 115, so it stays odd, and
        // counter is only set to an odd cursor plus 67, so it stays even. i is therefore even, the
        // expression is 1, and the else branch runs.
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            factory = create();
            int length = ((Object[]) null).length;
        } else {
            factory = create();
        }
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesTimelineView$post_workout_summary_release.TimelineViewSubcomponent.Factory create() {
        InjectionGraph.TimelineViewSubcomponentFactory factory = new InjectionGraph.TimelineViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.appComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.activityComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.ownComponentOf(this.owner));
        int i1 = counter + 115;
        cursor = i1 % 128;
        // Because counter is always even, i1 is odd, i is 65, and create returns at the last line.
        int i = i1 % 2 == 0 ? 45 : 65;
        if (i != 65) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }
}
