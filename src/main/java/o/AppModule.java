/*
 * Produces a movements-timeline BoundDependency for the dependency graph. get calls buildOffset,
 * which reads a fragment from fragmentProvider and hands it, along with the unresolved dependency
 * provider, to offsetOf. offsetOf asks MovementsTimelineFragmentModule.Companion.provide for the
 * binding and passes the result through ProvisionChecks.checkProvided before returning it. Each
 * method also updates the static counters, which every instance shares and which stay in the range
 * 0..127.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule;
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment;

public final class AppModule implements ObjectFactory {
    // Call counters advanced on each call.
    private static int stateOne = 1;
    private static int stateTwo = 0;
    private javax.inject.Provider<MovementsTimelineFragment> fragmentProvider;
    private javax.inject.Provider<MovementsTimelineDependency> provider;

    /**
     * Static, so it needs no instance; the provider is passed on without calling get. Starting
     * from the initial counters (stateOne 1, stateTwo 0), a first call sets stateOne to 59 and
     * then stateTwo to (59 + 105) % 128 = 36.
     */
    public static BoundDependency<MovementsTimelineDependency> offsetOf(MovementsTimelineFragment movementsTimelineFragment, javax.inject.Provider<MovementsTimelineDependency> provider) {
        int stateTwoCheckOne = 2 % 2;
        int stateOneCheckOne = stateTwo + 59;
        stateOne = stateOneCheckOne % 128;
        int stateOneCheckTwo = stateOneCheckOne % 2;
        BoundDependency buildOffset = ProvisionChecks.checkProvided(MovementsTimelineFragmentModule.Companion.provide(movementsTimelineFragment, provider));
        int stateTwoCheckTwo = stateOne + 105;
        stateTwo = stateTwoCheckTwo % 128;
        int stateTwoCheckThree = stateTwoCheckTwo % 2;
        return buildOffset;
    }

    /**
     * Requests a fresh fragment from fragmentProvider on every call; nothing is cached between
     * calls.
     */
    public BoundDependency<MovementsTimelineDependency> buildOffset() {
        int stateOneCheckOne = 2 % 2;
        int stateTwoCheckOne = stateTwo + 69;
        stateOne = stateTwoCheckOne % 128;
        int stateTwoCheckTwo = stateTwoCheckOne % 2;
        BoundDependency<MovementsTimelineDependency> offsetOf = offsetOf(this.fragmentProvider.get(), this.provider);
        int stateOneCheckTwo = stateOne + 13;
        stateTwo = stateOneCheckTwo % 128;
        if (stateOneCheckTwo % 2 != 0) {
            int divided = 61 / 0;
        }
        return offsetOf;
    }

    @Override
    public Object get() {
        int stateOneCheckOne = 2 % 2;
        int stateTwoCheckOne = stateOne + 119;
        stateTwo = stateTwoCheckOne % 128;
        BoundDependency<MovementsTimelineDependency> offset;
        if (stateTwoCheckOne % 2 != 0) {
            offset = buildOffset();
            int divided = 64 / 0;
        } else {
            offset = buildOffset();
        }
        int stateOneCheckTwo = stateTwo + 29;
        stateOne = stateOneCheckTwo % 128;
        int stateTwoCheckTwo = stateOneCheckTwo % 2;
        return offset;
    }
}
