/*
 * Supplies a new strive-score-view subcomponent factory each time get() is called, through the
 * javax.inject Provider contract. get() calls createRects(), which builds the factory from four
 * components read off the held WorkoutDetailsSubcomponentImpl. branchCounter is the only counter
 * this class assigns. branchSeed stays at 1, so each step below yields the same numbers on every
 * call.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release;

import javax.inject.Provider;

class GestureExclusionRectsProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int branchSeed = 1;
    private static int branchCounter;
    final AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler;

    GestureExclusionRectsProvider(AppComponent.WorkoutDetailsSubcomponentImpl gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override
    public Object get() {
        // i is always 110 (1 + 109). The value is overwritten by createRects() before it is read.
        int i = branchSeed + 109;
        branchCounter = i % 128;
        int i2 = i % 2;
        WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release.StriveScoreViewSubcomponent.Factory createRects = createRects();
        // i3 is always 46, so branchCounter ends each get() at 46.
        int i3 = branchSeed + 45;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return createRects;
    }

    public WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release.StriveScoreViewSubcomponent.Factory createRects() {
        AppComponent.StriveScoreViewFactoryImpl factory = new AppComponent.StriveScoreViewFactoryImpl(AppComponent.WorkoutDetailsSubcomponentImpl.rootComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.outerComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.parentComponent(this.gestureHandler), AppComponent.WorkoutDetailsSubcomponentImpl.selfComponent(this.gestureHandler));
        // i is always 36 (1 + 35), which is even, so the early return is always taken.
        int i = branchSeed + 35;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }
}
