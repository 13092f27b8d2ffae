/*
 * Hands out, as a javax.inject.Provider, a new
 * GeneratedAppComponent.SubMovementChipSubcomponentFactory built from five components of the
 * enclosing MovementsTimelineFragmentSubcomponentImpl. get sets a parity flag, calls
 * createChannel, and returns the factory once the flag check passes. Both methods update shared
 * static counters: flowSeed comes from flowState, and flowState comes from flowSeed. Odd constants
 * keep flowSeed odd and flowState even.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release;

import javax.inject.Provider;

final class SubMovementChipProvider implements Provider<MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release.SubMovementChipSubcomponent.Factory> {

    // Counters that drive the opaque branches below.
    private static int flowSeed = 1;

    /**
     * Starts at 0. createChannel and the end of get both write it as the odd flowSeed plus an odd
     * constant, so it stays even.
     */
    private static int flowState;
    /**
     * Its five accessors become the factory's constructor arguments.
     */
    final GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl parent;

    SubMovementChipProvider(GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl instance) {
        this.parent = instance;
    }

    @Override // javax.inject.Provider
    public MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release.SubMovementChipSubcomponent.Factory get() {
        // flowState is even, so i is odd and z is false; on the first call 0 + 115 = 115, so
        // flowSeed becomes 115.
        int i = flowState + 115;
        flowSeed = i % 128;
        boolean z = i % 2 == 0;
        MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release.SubMovementChipSubcomponent.Factory i2 = createChannel();
        if (z) {
            try {
                int i1 = 40 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Overwrites the flowState that createChannel set (115 + 103 = 218, so 90) with 115 + 79 =
        // 194, so 66.
        int i3 = flowSeed + 79;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return i2;
    }

    /**
     * Builds a new factory on every call.
     */
    public MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release.SubMovementChipSubcomponent.Factory createChannel() {
        GeneratedAppComponent.SubMovementChipSubcomponentFactory i2 = new GeneratedAppComponent.SubMovementChipSubcomponentFactory(GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.appComponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.outerSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.middleSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.parentSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.ownSubcomponent(this.parent));
        int i3 = flowSeed + 103;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return i2;
    }
}
