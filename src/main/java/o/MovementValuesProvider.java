/*
 * Hands out, as a javax.inject.Provider, a new
 * GeneratedAppComponent.WeightCategoryChipSubcomponentFactory built from five components of the
 * enclosing MovementsTimelineFragmentSubcomponentImpl. get has no branch and always returns the
 * result of createValues. Before and after that call, the two methods update shared static
 * counters, and flowSeed stays odd throughout.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release;

import javax.inject.Provider;

final class MovementValuesProvider implements Provider<MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release.WeightCategoryChipSubcomponent.Factory> {

    // Counters that drive the opaque branches below.
    private static int flowSeed = 1;

    /**
     * Receives only even values, from get and from createValues, because each adds an odd constant
     * to the odd flowSeed.
     */
    private static int flowState;
    /**
     * Its five accessors supply the constructor arguments of the factory built in createValues.
     */
    final GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl parent;

    MovementValuesProvider(GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl instance) {
        this.parent = instance;
    }

    @Override // javax.inject.Provider
    public MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release.WeightCategoryChipSubcomponent.Factory get() {
        // On the first call 1 + 123 = 124, so flowState becomes 124 before createValues overwrites
        // it.
        int i = flowSeed + 123;
        flowState = i % 128;
        int i1 = i % 2;
        MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release.WeightCategoryChipSubcomponent.Factory v = createValues();
        // Uses the flowState just set by createValues; on the first call 58 + 49 = 107, so
        // flowSeed stays odd.
        int i2 = flowState + 49;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return v;
    }

    /**
     * Builds a new factory per call. On the first call 1 + 57 = 58 is even, so the last return is
     * taken.
     */
    public MovementsTimelineFragmentModule_ContributesWeightCategoryChip$post_workout_summary_release.WeightCategoryChipSubcomponent.Factory createValues() {
        GeneratedAppComponent.WeightCategoryChipSubcomponentFactory q = new GeneratedAppComponent.WeightCategoryChipSubcomponentFactory(GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.appComponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.outerSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.middleSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.parentSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.ownSubcomponent(this.parent));
        int i = flowSeed + 57;
        flowState = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return q;
        }
        return q;
    }
}
