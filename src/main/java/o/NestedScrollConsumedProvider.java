/*
 * Supplies a new body-activity subcomponent factory each time get() is called, through the
 * javax.inject Provider contract. get() calls createConsumed(), which builds the factory from four
 * components taken from the held WorkoutDetailsSubcomponentImpl. Only branchCounter is ever
 * assigned here. branchSeed stays at 1, so which branch is taken never changes between calls.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release;

import javax.inject.Provider;

class NestedScrollConsumedProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int branchCounter;
    private static int branchSeed = 1;
    final AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler;

    NestedScrollConsumedProvider(AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override
    public Object get() {
        // i is always 4 (1 + 3), which is even, so get() always returns straight from
        // createConsumed().
        int i = branchSeed + 3;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return createConsumed();
        }
        WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release.BodyActivitySubcomponent.Factory createConsumed = createConsumed();
        int i2 = 99 / 0;
        return createConsumed;
    }

    public WorkoutDetailsFragmentModule_ContributesBodyActivity$post_workout_summary_release.BodyActivitySubcomponent.Factory createConsumed() {
        // Each call constructs a separate factory. The four accessors are passed in root, outer,
        // parent, self order.
        AppComponent.BodyActivityFactoryImpl factory = new AppComponent.BodyActivityFactoryImpl(AppComponent.WorkoutDetailsSubcomponentImpl.rootComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.outerComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.parentComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.selfComponent(this.gestureHandler));
        // i is always 76 (1 + 75), which is even, so this early return is always taken.
        int i = branchSeed + 75;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        int i2 = 97 / 0;
        return factory;
    }
}
