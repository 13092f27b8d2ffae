/*
 * Supplies, as a javax.inject.Provider, a new FriendParticipantsFragmentSubcomponent factory built
 * by createStore() from three values of the held challenge-details modal subcomponent. get()
 * stores a sum in secondaryCounter, and createStore() then sets primaryCounter. get() overwrites
 * primaryCounter again after that call, so only get()'s final value carries over to the next call.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeDetailsModalModule_ContributeFriendParticipantsFragment$challenges_platform_digital_release;

import javax.inject.Provider;

class Api23ViewModelStoreProvider implements Provider {
    final InjectionComponent.ChallengeDetailsModalSubcomponentImpl subcomponent;
    // Counters that select the branches below.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    Api23ViewModelStoreProvider(InjectionComponent.ChallengeDetailsModalSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // First call: i = 51 and secondaryCounter becomes 51. createStore() computes 51 + 61 =
        // 112, even, so it skips the null hashCode() call and returns.
        int i = primaryCounter + 51;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        ChallengeDetailsModalModule_ContributeFriendParticipantsFragment$challenges_platform_digital_release.FriendParticipantsFragmentSubcomponent.Factory factory;
        try {
            factory = createStore();
        } catch (Exception e) {
            throw e;
        }
        // Still on the first call, i3 = 51 + 51 = 102, even, so the factory is returned and
        // primaryCounter is left at 102. An odd i3 reaches 13 / 0, which raises
        // ArithmeticException.
        int i3 = secondaryCounter + 51;
        primaryCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 63 : 99) != 63) {
            return factory;
        }
        try {
            int i4 = 13 / 0;
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ChallengeDetailsModalModule_ContributeFriendParticipantsFragment$challenges_platform_digital_release.FriendParticipantsFragmentSubcomponent.Factory createStore() {
        InjectionComponent.FriendParticipantsFragmentSubcomponentFactory factory;
        try {
            factory = new InjectionComponent.FriendParticipantsFragmentSubcomponentFactory(
                    InjectionComponent.ChallengeDetailsModalSubcomponentImpl.rootComponentOf(subcomponent),
                    InjectionComponent.ChallengeDetailsModalSubcomponentImpl.parentComponentOf(subcomponent),
                    InjectionComponent.ChallengeDetailsModalSubcomponentImpl.access$5300(subcomponent));
        } catch (Exception e) {
            throw e;
        }
        int i = secondaryCounter + 61;
        primaryCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }
}
