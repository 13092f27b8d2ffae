/*
 * Supplies a WeightCategoryChipSubcomponent.Factory for the post-workout summary on demand. get()
 * calls createHint once, which builds a new SummaryWeightCategoryChipFactory from five values read
 * off the owning PostWorkoutSummaryComponent. get() reads counter and writes seed, and createHint
 * reads seed and writes counter, both modulo 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release;

import javax.inject.Provider;

class GenerateViewIdQueryHintProvider implements Provider {
    // Call counters; their parity picks the branches taken below.
    private static int counter;
    private static int seed = 1;
    final AppComponent.PostWorkoutSummaryComponent owner;
    
    GenerateViewIdQueryHintProvider(final AppComponent.PostWorkoutSummaryComponent owner) {
        this.owner = owner;
    }
    
    public MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release.WeightCategoryChipSubcomponent.Factory createHint() {
        final AppComponent.SummaryWeightCategoryChipFactory factory = new AppComponent.SummaryWeightCategoryChipFactory(AppComponent.PostWorkoutSummaryComponent.appComponent(this.owner), AppComponent.PostWorkoutSummaryComponent.activityComponent(this.owner), AppComponent.PostWorkoutSummaryComponent.fragmentComponent(this.owner), AppComponent.PostWorkoutSummaryComponent.parentComponent(this.owner), AppComponent.PostWorkoutSummaryComponent.ownComponent(this.owner));
        // seed is counter + 1 here, so counter grows by 10 per call modulo 128; the first call
        // gives 10.
        final int n = seed + 9;
        counter = n % 128;
        final int n2 = n % 2;
        return factory;
    }
    
    @Override
    public Object get() {
        // counter starts at 0 and only gains 10 per call, so it stays even, n is always odd and
        // the else branch runs.
        final int n = counter + 1;
        seed = n % 128;
        MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release.WeightCategoryChipSubcomponent.Factory hint;
        if (n % 2 == 0) {
            hint = this.createHint();
            ((Object) null).hashCode();
        }
        else {
            hint = this.createHint();
        }
        return hint;
    }
}
