/*
 * Supplies a new workout-stat-item-view subcomponent factory each time get() is called, through
 * the javax.inject Provider contract. get() calls createWindow(), which builds the factory from
 * four components read off the held WorkoutDetailsSubcomponentImpl. The two static counters,
 * shared by all instances, are stepped modulo 128 three times per get(): branchSeed first, then
 * branchCounter inside createWindow(), then branchSeed again.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release;

import javax.inject.Provider;

class AttachedWindowProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int branchCounter;
    private static int branchSeed = 1;
    final AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler;

    AttachedWindowProvider(AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override
    public Object get() {
        // From branchCounter 0, i is 5. Because branchCounter only ever receives even values, i is
        // always odd, so execution continues past this block.
        int i = branchCounter + 5;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release.WorkoutStatItemViewSubcomponent.Factory createWindow = createWindow();
            Object obj = null;
            obj.hashCode();
            return createWindow;
        }
        WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release.WorkoutStatItemViewSubcomponent.Factory createWindow2 = createWindow();
        // createWindow() has just set branchCounter (70 on the first call), so i2 is 71. It stays
        // odd on every call, so the block below is skipped.
        int i2 = branchCounter + 1;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return createWindow2;
    }

    public WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release.WorkoutStatItemViewSubcomponent.Factory createWindow() {
        AppComponent.WorkoutStatItemViewFactoryImpl factory = new AppComponent.WorkoutStatItemViewFactoryImpl(AppComponent.WorkoutDetailsSubcomponentImpl.rootComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.outerComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.parentComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.selfComponent(this.gestureHandler));
        // branchSeed is odd here (5 on the first call), so i is even (70) and the early return is
        // taken.
        int i = branchSeed + 65;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        int i2 = 3 / 0;
        return factory;
    }
}
