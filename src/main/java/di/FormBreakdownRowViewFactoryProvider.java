/*
 * Returns a new subcomponent factory on each get call; create builds it from four components of
 * the enclosing workout details subcomponent in outer: the root, the grandparent, the parent and
 * the one given by access$12300. get and create pass values to each other through the shared
 * static seed and state counters.
 */
package di;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release;

import javax.inject.Provider;

class FormBreakdownRowViewFactoryProvider implements Provider {
    // Counters that drive the obfuscated branch checks below.
    private static int seed = 1;
    private static int state = 0;
    final ComponentGraph.WorkoutDetailsFragmentSubcomponentImpl outer;

    FormBreakdownRowViewFactoryProvider(ComponentGraph.WorkoutDetailsFragmentSubcomponentImpl component) {
        this.outer = component;
    }

    public WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release.FormBreakdownRowViewSubcomponent.Factory create() {
        ComponentGraph.FormBreakdownRowViewSubcomponentFactory factory = new ComponentGraph.FormBreakdownRowViewSubcomponentFactory(ComponentGraph.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.outer), ComponentGraph.WorkoutDetailsFragmentSubcomponentImpl.grandparentComponent(this.outer), ComponentGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.outer), ComponentGraph.WorkoutDetailsFragmentSubcomponentImpl.access$12300(this.outer));
        // On the first call get has already set state to 46, so i is 145 and seed becomes 17. seed
        // stays odd across calls, so i stays odd and this block is skipped.
        int i = state + 99;
        seed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = seed + 45;
        state = i % 128;
        WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release.FormBreakdownRowViewSubcomponent.Factory factory = create();
        // This reads the seed that create just wrote: 17 + 73 = 90, so state becomes 90 and the
        // block is skipped.
        int i2 = seed + 73;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
