/*
 * Supplies, as a javax.inject.Provider, a new OnboardingSubscriptionViewSubcomponent factory built
 * by createColorInt() from the root, parent and own components of the held select-subscription
 * fragment subcomponent, with no branching.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SelectSubscriptionFragmentModule_ContributesSubscriptionView$onboarding_platform_digital_release;

import javax.inject.Provider;

class BuilderCompatColorIntProvider implements Provider {
    final InjectionComponent.SelectSubscriptionFragmentSubcomponentImpl subcomponent;
    // Counters that select the branches below.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    BuilderCompatColorIntProvider(InjectionComponent.SelectSubscriptionFragmentSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // secondaryCounter is never assigned in this class, so it stays 1. Every call sets
        // primaryCounter to 84 here, 38 in createColorInt() and 8 below.
        int i = secondaryCounter + 83;
        primaryCounter = i % 128;
        int i2 = i % 2;
        SelectSubscriptionFragmentModule_ContributesSubscriptionView$onboarding_platform_digital_release.SubscriptionViewSubcomponent.Factory factory = createColorInt();
        int i3 = secondaryCounter + 7;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public SelectSubscriptionFragmentModule_ContributesSubscriptionView$onboarding_platform_digital_release.SubscriptionViewSubcomponent.Factory createColorInt() {
        try {
            // The catch only rethrows, so an exception from the constructor or an accessor reaches
            // the caller as is and primaryCounter is not updated.
            InjectionComponent.OnboardingSubscriptionViewSubcomponentFactory factory = new InjectionComponent.OnboardingSubscriptionViewSubcomponentFactory(
                    InjectionComponent.SelectSubscriptionFragmentSubcomponentImpl.rootComponentOf(subcomponent),
                    InjectionComponent.SelectSubscriptionFragmentSubcomponentImpl.parentComponentOf(subcomponent),
                    InjectionComponent.SelectSubscriptionFragmentSubcomponentImpl.ownComponentOf(subcomponent));
            int i = secondaryCounter + 37;
            primaryCounter = i % 128;
            int i2 = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
