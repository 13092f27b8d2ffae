/*
 * Hands out, as a javax.inject.Provider, a new
 * GeneratedAppComponent.SecondarySubMovementChipSubcomponentFactory built from five components of
 * the enclosing SecondaryMovementsTimelineSubcomponentImpl. get has no branch and always returns
 * the factory from createChannel. get writes flowSeed before and after the call, and createChannel
 * writes flowState in between.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release;

import javax.inject.Provider;

final class ViewSideChannelProvider implements Provider<MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release.SubMovementChipSubcomponent.Factory> {

    // Counters that drive the opaque branches below.
    private static int flowSeed = 1;

    /**
     * Starts at 0; only createChannel writes it.
     */
    private static int flowState;
    /**
     * Supplies appComponent, outerSubcomponent, middleSubcomponent, parentSubcomponent and
     * ownSubcomponent, in that order, to the factory constructor.
     */
    final GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl parent;

    ViewSideChannelProvider(GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl instance) {
        this.parent = instance;
    }

    @Override // javax.inject.Provider
    public MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release.SubMovementChipSubcomponent.Factory get() {
        // On the first call 0 + 115 = 115, so flowSeed becomes 115. The second update then reads
        // createChannel's flowState (115 + 55 = 170, so 42) and sets flowSeed to 42 + 73 = 115
        // again.
        int i = flowState + 115;
        flowSeed = i % 128;
        int i1 = i % 2;
        MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release.SubMovementChipSubcomponent.Factory i2 = createChannel();
        int i3 = flowState + 73;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return i2;
    }

    /**
     * Builds a new factory on every call; no branch here depends on the counters.
     */
    public MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release.SubMovementChipSubcomponent.Factory createChannel() {
        GeneratedAppComponent.SecondarySubMovementChipSubcomponentFactory chipFactory = new GeneratedAppComponent.SecondarySubMovementChipSubcomponentFactory(GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.appComponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.outerSubcomponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.middleSubcomponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.parentSubcomponent(this.parent), GeneratedAppComponent.SecondaryMovementsTimelineSubcomponentImpl.ownSubcomponent(this.parent));
        int i = flowSeed + 55;
        flowState = i % 128;
        int i2 = i % 2;
        return chipFactory;
    }
}
