/*
 * Supplies a new form-breakdown-average-line-view subcomponent factory each time get() is called,
 * through the javax.inject Provider contract. get() calls createWindow(), which builds the factory
 * from four components read off the held WorkoutDetailsSubcomponentImpl. Two static counters,
 * shared by every instance, are stepped modulo 128 in turn: branchSeed in get(), branchCounter in
 * createWindow(), then branchSeed again.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormBreakdownAverageLineView$post_workout_summary_release;

import javax.inject.Provider;

class DetachedWindowProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int branchCounter;
    private static int branchSeed = 1;
    final AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler;

    DetachedWindowProvider(AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override
    public Object get() {
        // From branchCounter 0, i is 81. branchCounter only ever holds even values, so i is always
        // odd and the first branch is taken. Both branches obtain the factory the same way.
        int i = branchCounter + 81;
        branchSeed = i % 128;
        WorkoutDetailsFragmentModule_ContributesFormBreakdownAverageLineView$post_workout_summary_release.FormBreakdownAverageLineViewSubcomponent.Factory createWindow;
        if (i % 2 != 0) {
            createWindow = createWindow();
        } else {
            createWindow = createWindow();
            Object obj = null;
            obj.hashCode();
        }
        // From branchCounter 126, set by createWindow(), i2 is 249 and branchSeed wraps to 121.
        int i2 = branchCounter + 123;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return createWindow;
    }

    public WorkoutDetailsFragmentModule_ContributesFormBreakdownAverageLineView$post_workout_summary_release.FormBreakdownAverageLineViewSubcomponent.Factory createWindow() {
        AppComponent.FormBreakdownAverageLineViewFactoryImpl factory = new AppComponent.FormBreakdownAverageLineViewFactoryImpl(AppComponent.WorkoutDetailsSubcomponentImpl.rootComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.outerComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.parentComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.selfComponent(this.gestureHandler));
        // With branchSeed 81 on the first call, i is 126, which becomes branchCounter.
        int i = branchSeed + 45;
        branchCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
