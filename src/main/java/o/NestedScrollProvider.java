/*
 * Supplies a new achievements-view subcomponent factory each time get() is called, through the
 * javax.inject Provider contract. get() calls createScroll(), which builds the factory from four
 * components read off the held WorkoutDetailsSubcomponentImpl. Two shared static counters are
 * stepped modulo 128. Every step adds an odd constant, and parity survives the modulo, so
 * branchCounter stays even and branchSeed stays odd.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release;

import javax.inject.Provider;

class NestedScrollProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int branchCounter;
    private static int branchSeed = 1;
    final AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler;

    NestedScrollProvider(AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override
    public Object get() {
        // First call: 0 + 69 gives branchSeed 69.
        int i = branchCounter + 69;
        branchSeed = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release.AchievementsViewSubcomponent.Factory createScroll = createScroll();
        // branchSeed is odd, so i3 is even (194 on the first call, stored as 66) and the early
        // return is always taken.
        int i3 = branchSeed + 125;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return createScroll;
        }
        int i4 = 33 / 0;
        return createScroll;
    }

    public WorkoutDetailsFragmentModule_ContributesAchievementsView$post_workout_summary_release.AchievementsViewSubcomponent.Factory createScroll() {
        AppComponent.AchievementsViewFactoryImpl factory = new AppComponent.AchievementsViewFactoryImpl(AppComponent.WorkoutDetailsSubcomponentImpl.rootComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.outerComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.parentComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.selfComponent(this.gestureHandler));
        // From branchSeed 69, i is 134, so branchCounter wraps to 6. get() overwrites it right
        // after.
        int i = branchSeed + 65;
        branchCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
