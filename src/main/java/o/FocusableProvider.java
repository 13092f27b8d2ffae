/*
 * Supplies a new workout-map-view subcomponent factory each time get() is called, through the
 * javax.inject Provider contract. get() calls createFocusable(), which builds the factory from
 * four components taken from the held WorkoutDetailsSubcomponentImpl. This class assigns only
 * branchCounter. branchSeed keeps its initial 1, so every counter value here is fixed.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesWorkoutMapView$post_workout_summary_release;

import javax.inject.Provider;

class FocusableProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int branchSeed = 1;
    private static int branchCounter;
    final AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler;

    FocusableProvider(AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override
    public Object get() {
        // branchSeed is always 1, so i is always 102. createFocusable() overwrites branchCounter
        // before anything reads it.
        int i = branchSeed + 101;
        branchCounter = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesWorkoutMapView$post_workout_summary_release.WorkoutMapViewSubcomponent.Factory createFocusable = createFocusable();
        // i3 is always 116 (1 + 115), so branchCounter ends each get() at 116 and the early return
        // is always taken.
        int i3 = branchSeed + 115;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return createFocusable;
        }
        Object obj = null;
        obj.hashCode();
        return createFocusable;
    }

    public WorkoutDetailsFragmentModule_ContributesWorkoutMapView$post_workout_summary_release.WorkoutMapViewSubcomponent.Factory createFocusable() {
        AppComponent.WorkoutMapViewFactoryImpl factory = new AppComponent.WorkoutMapViewFactoryImpl(AppComponent.WorkoutDetailsSubcomponentImpl.rootComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.outerComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.parentComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.selfComponent(this.gestureHandler));
        // i is always 78 (1 + 77), so branchCounter is 78 until get() resumes.
        int i = branchSeed + 77;
        branchCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
