/*
 * Hands out, as a javax.inject.Provider, a new
 * GeneratedAppComponent.MovementDetailSubcomponentFactory built from five components reached
 * through the enclosing MovementsTimelineFragmentSubcomponentImpl. get passes control to
 * createDetail. Each method writes one static counter from the other: get sets flowSeed and
 * createDetail sets flowState. Odd constants keep flowSeed odd and flowState even.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release;

import javax.inject.Provider;

final class MovementDetailProvider implements Provider<MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release.MovementDetailSubcomponent.Factory> {

    // Counters that drive the opaque branches below.
    private static int flowSeed = 1;

    /**
     * Written only by createDetail, as the odd flowSeed plus 105, so it stays even.
     */
    private static int flowState;
    /**
     * Provides appComponent, outerSubcomponent, middleSubcomponent, parentSubcomponent and
     * ownSubcomponent to createDetail.
     */
    final GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl parent;

    MovementDetailProvider(GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl instance) {
        this.parent = instance;
    }

    @Override // javax.inject.Provider
    public MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release.MovementDetailSubcomponent.Factory get() {
        // With flowState even, i is odd, so the negated test is true and get returns
        // createDetail() directly; on the first call 0 + 101 = 101.
        int i = flowState + 101;
        flowSeed = i % 128;
        if (!(i % 2 == 0)) {
            return createDetail();
        }
        MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release.MovementDetailSubcomponent.Factory createDetail = createDetail();
        Object[] objArr = null;
        int length = objArr.length;
        return createDetail;
    }

    /**
     * Builds a new factory per call. On the first call flowSeed 101 + 105 = 206 gives flowState
     * 78.
     */
    public MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release.MovementDetailSubcomponent.Factory createDetail() {
        GeneratedAppComponent.MovementDetailSubcomponentFactory detailFactory = new GeneratedAppComponent.MovementDetailSubcomponentFactory(GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.appComponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.outerSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.middleSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.parentSubcomponent(this.parent), GeneratedAppComponent.MovementsTimelineFragmentSubcomponentImpl.ownSubcomponent(this.parent));
        int i2 = flowSeed + 105;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return detailFactory;
    }
}
