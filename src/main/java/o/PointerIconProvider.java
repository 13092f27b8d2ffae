/*
 * Supplies a new form-score-view subcomponent factory each time get() is called, through the
 * javax.inject Provider contract. get() calls createCompat(), which builds the factory from four
 * components taken from the held WorkoutDetailsSubcomponentImpl. The shared static counters are
 * stepped modulo 128 before, inside and after that call, with no branch depending on them.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormScoreView$post_workout_summary_release;

import javax.inject.Provider;

class PointerIconProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int branchCounter;
    private static int branchSeed = 1;
    final AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler;

    PointerIconProvider(AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override
    public Object get() {
        // On the first call branchSeed is 1, so i is 72 and branchCounter becomes 72.
        int i = branchSeed + 71;
        branchCounter = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesFormScoreView$post_workout_summary_release.FormScoreViewSubcomponent.Factory createCompat = createCompat();
        // createCompat() has just set branchSeed to 125, but this line reads branchCounter (72):
        // i3 is 191, so branchSeed wraps to 63.
        int i3 = branchCounter + 119;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return createCompat;
    }

    public WorkoutDetailsFragmentModule_ContributesFormScoreView$post_workout_summary_release.FormScoreViewSubcomponent.Factory createCompat() {
        AppComponent.FormScoreViewFactoryImpl factory = new AppComponent.FormScoreViewFactoryImpl(AppComponent.WorkoutDetailsSubcomponentImpl.rootComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.outerComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.parentComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.selfComponent(this.gestureHandler));
        // From branchCounter 72, i is 125, which becomes branchSeed.
        int i = branchCounter + 53;
        branchSeed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
