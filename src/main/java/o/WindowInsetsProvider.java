/*
 * Supplies a new movement-stat-with-comparison subcomponent factory each time get() is called,
 * through the javax.inject Provider contract. get() calls createInsets(), which builds the factory
 * from four components read off the held WorkoutDetailsSubcomponentImpl. Two static counters
 * shared by every instance are stepped modulo 128. Each step adds an odd constant, so branchSeed
 * stays odd and branchCounter stays even, which fixes every branch below.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release;

import javax.inject.Provider;

class WindowInsetsProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int branchCounter;
    private static int branchSeed = 1;
    final AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler;

    WindowInsetsProvider(AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override
    public Object get() {
        // branchSeed is always odd (1 at first), so i is even (72) and the else branch runs. Both
        // branches obtain the factory the same way.
        int i = branchSeed + 71;
        branchCounter = i % 128;
        WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release.MovementStatWithComparisonSubcomponent.Factory createInsets;
        if (i % 2 != 0) {
            createInsets = createInsets();
            Object obj = null;
            obj.hashCode();
        } else {
            createInsets = createInsets();
        }
        // From branchSeed 127, set by createInsets(), i2 is 242 and branchCounter wraps to 114.
        int i2 = branchSeed + 115;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return createInsets;
    }

    public WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release.MovementStatWithComparisonSubcomponent.Factory createInsets() {
        AppComponent.MovementStatWithComparisonFactoryImpl factory = new AppComponent.MovementStatWithComparisonFactoryImpl(AppComponent.WorkoutDetailsSubcomponentImpl.rootComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.outerComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.parentComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.selfComponent(this.gestureHandler));
        // branchCounter is even (72 on the first call), so i is odd (127) and the early return is
        // always taken.
        int i = branchCounter + 55;
        branchSeed = i % 128;
        if (!(i % 2 == 0)) {
            return factory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return factory;
    }
}
