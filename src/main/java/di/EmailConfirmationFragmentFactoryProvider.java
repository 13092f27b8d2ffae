/*
 * Creates a fresh email-confirmation fragment subcomponent factory for each get from the owner's
 * graph and scope. Both branches of get obtain the factory the same way, through
 * createEmailConfirmationFragmentFactory. The branch is picked by the parity of counter plus 71,
 * held in static fields common to all instances.
 */
package di;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesEmailConfirmationFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class EmailConfirmationFragmentFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int counter;
    private static int guard = 1;
    /**
     * Final owner; graphOf and scopeOf read its graph and scope.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    EmailConfirmationFragmentFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    public OnboardingInjectorsModule_ContributesEmailConfirmationFragment$onboarding_platform_digital_release.EmailConfirmationFragmentSubcomponent.Factory createEmailConfirmationFragmentFactory() {
        // Allocated anew on each call, so no instance is reused.
        ApplicationGraph.EmailConfirmationFragmentSubcomponentFactory factory = new ApplicationGraph.EmailConfirmationFragmentSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = guard + 57;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // First call: 0 + 71 = 71 sets guard to 71 and, being odd, takes the first branch. The
        // inner call then computes 71 + 57 = 128, which wraps counter to 0.
        int i = counter + 71;
        guard = i % 128;
        OnboardingInjectorsModule_ContributesEmailConfirmationFragment$onboarding_platform_digital_release.EmailConfirmationFragmentSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createEmailConfirmationFragmentFactory();
        } else {
            factory = createEmailConfirmationFragmentFactory();
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
