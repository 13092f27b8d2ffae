/*
 * Supplies, as a javax.inject.Provider, a new ChallengeDetailsFragmentSubcomponent factory.
 * createExtras() builds it from the root and parent components and the access$5300 value of the
 * held challenge-details modal subcomponent. get() sets secondaryCounter from primaryCounter, and
 * createExtras() sets primaryCounter from secondaryCounter, so each call's branch depends on the
 * previous one.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeDetailsModalModule_ContributeChallengeDetailsFragment$challenges_platform_digital_release;

import javax.inject.Provider;

class Api23ExtrasProvider implements Provider {
    final InjectionComponent.ChallengeDetailsModalSubcomponentImpl subcomponent;
    // Counters that select the branches below.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    Api23ExtrasProvider(InjectionComponent.ChallengeDetailsModalSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // First call: i = 89, odd, so the first branch runs. An even i would also read the length
        // of a null array and throw NullPointerException.
        int i = primaryCounter + 89;
        secondaryCounter = i % 128;
        ChallengeDetailsModalModule_ContributeChallengeDetailsFragment$challenges_platform_digital_release.ChallengeDetailsFragmentSubcomponent.Factory factory;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            factory = createExtras();
        } else {
            factory = createExtras();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }

    public ChallengeDetailsModalModule_ContributeChallengeDetailsFragment$challenges_platform_digital_release.ChallengeDetailsFragmentSubcomponent.Factory createExtras() {
        InjectionComponent.ChallengeDetailsFragmentSubcomponentFactory factory = new InjectionComponent.ChallengeDetailsFragmentSubcomponentFactory(
                InjectionComponent.ChallengeDetailsModalSubcomponentImpl.rootComponentOf(subcomponent),
                InjectionComponent.ChallengeDetailsModalSubcomponentImpl.parentComponentOf(subcomponent),
                InjectionComponent.ChallengeDetailsModalSubcomponentImpl.access$5300(subcomponent));
        int i;
        try {
            // Continuing, i2 = 89 + 67 = 156, even, so i is 24 and the factory is returned.
            // primaryCounter becomes 28, which makes the next get() sum 117, odd again. An odd i2
            // leads to the 6 / 0 below, which raises ArithmeticException.
            int i2 = secondaryCounter + 67;
            primaryCounter = i2 % 128;
            i = i2 % 2 != 0 ? 76 : 24;
        } catch (Exception e) {
            throw e;
        }
        if (i != 76) {
            return factory;
        }
        try {
            int i3 = 6 / 0;
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }
}
