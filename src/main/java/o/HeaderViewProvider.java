/*
 * Builds a new AppComponent.HeaderViewSubcomponentFactory for each request, with no caching. get()
 * calls newFactory(), which wires the factory from four components of the enclosing
 * WorkoutDetailsFragmentSubcomponentImpl. Both methods assign only seed, and state is never
 * written here and stays 0, so every call follows the same path.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release;

import javax.inject.Provider;

class HeaderViewProvider implements Provider {
    // Counters behind the opaque branch conditions below.
    private static int seed = 1;
    private static int state;
    /**
     * Enclosing subcomponent that supplies the app, activity, parent-fragment and workout-details
     * components to newFactory().
     */
    final AppComponent.WorkoutDetailsFragmentSubcomponentImpl outer;

    HeaderViewProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        // With state at 0 this always gives 85, and seed is overwritten again before get()
        // returns.
        int i = state + 85;
        seed = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release.HeaderViewSubcomponent.Factory factory = newFactory();
        // 0 + 49 = 49 is odd, so the ternary yields 6, which differs from 'R', and the factory is
        // returned directly.
        int i3 = state + 49;
        seed = i3 % 128;
        if ((i3 % 2 == 0 ? 'R' : 6) != 'R') {
            return factory;
        }
        try {
            int length = ((Object[]) null).length;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release.HeaderViewSubcomponent.Factory newFactory() {
        AppComponent.HeaderViewSubcomponentFactory factory = new AppComponent.HeaderViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentFragmentSubcomponentImpl(this.outer), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(this.outer));
        // 0 + 3 = 3 is odd, so the ternary yields 5 and the factory is returned at once.
        int i = state + 3;
        seed = i % 128;
        if ((i % 2 == 0 ? ';' : 5) == 5) {
            return factory;
        }
        try {
            ((Object) null).hashCode();
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
