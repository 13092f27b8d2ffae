/*
 * Supplies a new form-breakdown-view subcomponent factory each time get() is called, through the
 * javax.inject Provider contract. get() calls createListener(), which builds the factory from four
 * components taken from the held WorkoutDetailsSubcomponentImpl. Shared static counters are
 * stepped modulo 128 before and after that call, and createListener() steps them once more.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormBreakdownView$post_workout_summary_release;

import javax.inject.Provider;

class ContentListenerProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int branchCounter;
    private static int branchSeed = 1;
    final AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler;

    ContentListenerProvider(AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override
    public Object get() {
        int i = branchCounter + 39;
        branchSeed = i % 128;
        int i2 = i % 2;
        // createListener() runs between the two counter steps, so the branchCounter read on the
        // next line is the value it has just written.
        WorkoutDetailsFragmentModule_ContributesFormBreakdownView$post_workout_summary_release.FormBreakdownViewSubcomponent.Factory createListener = createListener();
        // Values wrap at 128. From branchCounter 80, i3 is 179, so branchSeed becomes 51.
        int i3 = branchCounter + 99;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return createListener;
    }

    public WorkoutDetailsFragmentModule_ContributesFormBreakdownView$post_workout_summary_release.FormBreakdownViewSubcomponent.Factory createListener() {
        AppComponent.FormBreakdownViewFactoryImpl factory = new AppComponent.FormBreakdownViewFactoryImpl(AppComponent.WorkoutDetailsSubcomponentImpl.rootComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.outerComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.parentComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.selfComponent(this.gestureHandler));
        // branchSeed is always odd here (39 on the first call, from 0 + 39), so i is even (80) and
        // the block is skipped.
        int i = branchSeed + 41;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return factory;
    }
}
