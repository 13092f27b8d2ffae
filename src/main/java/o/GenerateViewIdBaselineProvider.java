/*
 * Supplies a MovementDetailSubcomponent.Factory for the post-workout summary on demand. get()
 * calls createHeight once, which builds a new SummaryMovementDetailFactory from five values read
 * off the owning PostWorkoutSummaryComponent. get() sets seed from counter and later counter from
 * seed, and createHeight sets counter from seed, all modulo 128 on statics shared by every
 * instance.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release;

import javax.inject.Provider;

class GenerateViewIdBaselineProvider implements Provider {
    // Call counters; their parity picks the branches taken below.
    private static int counter;
    private static int seed = 1;
    final AppComponent.PostWorkoutSummaryComponent owner;

    GenerateViewIdBaselineProvider(final AppComponent.PostWorkoutSummaryComponent owner) {
        this.owner = owner;
    }
    
    public MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release.MovementDetailSubcomponent.Factory createHeight() {
        final AppComponent.SummaryMovementDetailFactory factory = new AppComponent.SummaryMovementDetailFactory(AppComponent.PostWorkoutSummaryComponent.appComponent(this.owner), AppComponent.PostWorkoutSummaryComponent.activityComponent(this.owner), AppComponent.PostWorkoutSummaryComponent.fragmentComponent(this.owner), AppComponent.PostWorkoutSummaryComponent.parentComponent(this.owner), AppComponent.PostWorkoutSummaryComponent.ownComponent(this.owner));
        // On the first call seed is 23, giving 140, so counter becomes 12 until get() overwrites
        // it.
        final int n = seed + 117;
        counter = n % 128;
        final int n2 = n % 2;
        return factory;
    }
    
    @Override
    public Object get() {
        // counter gains 28 per call modulo 128 from 0, so it stays even, n is always odd and the
        // else branch runs; the first call gives 23.
        final int n = GenerateViewIdBaselineProvider.counter + 23;
        seed = n % 128;
        final MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release.MovementDetailSubcomponent.Factory height;
        if (n % 2 == 0) {
            height = this.createHeight();
            final int length = ((Object[]) null).length;
        }
        else {
            height = this.createHeight();
        }
        // seed is counter + 23, so n3 is counter + 28 and even, and the early return is always
        // taken; the first call gives 28.
        final int n3 = GenerateViewIdBaselineProvider.seed + 5;
        GenerateViewIdBaselineProvider.counter = n3 % 128;
        if (n3 % 2 == 0) {
            return height;
        }
        final int length = ((Object[]) null).length;
        return height;
    }
}
