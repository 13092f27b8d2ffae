/*
 * Produces a fresh confirm-age fragment subcomponent factory on every get, built from the owning
 * subcomponent's graph and scope through the static graphOf and scopeOf helpers. get and
 * createConfirmAgeFragmentFactory each derive guard from counter plus a constant, reduced mod 128.
 */
package di;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesConfirmAgeFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class ConfirmAgeFragmentFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int counter;
    private static int guard = 1;
    /**
     * The owner whose graph and scope seed every factory; it is fixed at construction.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    ConfirmAgeFragmentFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    public OnboardingInjectorsModule_ContributesConfirmAgeFragment$onboarding_platform_digital_release.ConfirmAgeFragmentSubcomponent.Factory createConfirmAgeFragmentFactory() {
        // Each call allocates a new factory, and nothing is kept between calls.
        ApplicationGraph.ConfirmAgeFragmentSubcomponentFactory factory = new ApplicationGraph.ConfirmAgeFragmentSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = counter + 69;
        guard = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    @Override
    public Object get() {
        // Only guard is assigned in this class, so counter keeps its default 0 and guard is set to
        // 67, then 69, then 33 on every call.
        int i = counter + 67;
        guard = i % 128;
        int i1 = i % 2;
        OnboardingInjectorsModule_ContributesConfirmAgeFragment$onboarding_platform_digital_release.ConfirmAgeFragmentSubcomponent.Factory factory = createConfirmAgeFragmentFactory();
        int i2 = counter + 33;
        guard = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
