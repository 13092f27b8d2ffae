/*
 * Supplies a WeightCategoryChipSubcomponent.Factory on demand. get() calls createRefinementEnabled
 * once, which builds a new TimelineWeightCategoryChipFactory from five values read off the owning
 * MovementsTimelineComponent. The statics are chained: get() sets seed from counter,
 * createRefinementEnabled sets counter from seed, and get() then sets counter again from seed, all
 * modulo 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release;

import javax.inject.Provider;

class AccessibilityDelegateRefinementProvider implements Provider {
    // Call counters; their parity picks the branches taken below.
    private static int counter;
    private static int seed = 1;
    final AppComponent.MovementsTimelineComponent owner;
    
    AccessibilityDelegateRefinementProvider(final AppComponent.MovementsTimelineComponent owner) {
        this.owner = owner;
    }
    
    public MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release.WeightCategoryChipSubcomponent.Factory createRefinementEnabled() {
        final AppComponent.TimelineWeightCategoryChipFactory factory = new AppComponent.TimelineWeightCategoryChipFactory(AppComponent.MovementsTimelineComponent.appComponent(this.owner), AppComponent.MovementsTimelineComponent.activityComponent(this.owner), AppComponent.MovementsTimelineComponent.fragmentComponent(this.owner), AppComponent.MovementsTimelineComponent.access$6000(this.owner), AppComponent.MovementsTimelineComponent.access$5300(this.owner));
        // Since seed is counter + 7, n has counter's parity; counter starts at 0 and each step
        // keeps it even, so this check is never entered. For example, the first call gives 7 + 21
        // = 28.
        final int n = seed + 21;
        counter = n % 128;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
    
    @Override
    public Object get() {
        final int n = counter + 7;
        seed = n % 128;
        final int n2 = n % 2;
        final MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release.WeightCategoryChipSubcomponent.Factory refinementEnabled = this.createRefinementEnabled();
        // Continuing the first call, 7 + 97 = 104 is even, counter becomes 104 and the early
        // return is taken; counter stays even on later calls, so this return is always the one
        // used.
        final int n3 = seed + 97;
        counter = n3 % 128;
        if (n3 % 2 == 0) {
            return refinementEnabled;
        }
        final int length = ((Object[]) null).length;
        return refinementEnabled;
    }
}
