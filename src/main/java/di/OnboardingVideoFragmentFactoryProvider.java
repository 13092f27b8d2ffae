/*
 * Hands out a new onboarding video fragment subcomponent factory on each get, wired with the
 * owner's graph and scope. get calls createOnboardingVideoFragmentFactory between two guard
 * updates. The helper advances counter from guard, and both are static fields shared by all
 * instances.
 */
package di;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesOnboardingVideoFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class OnboardingVideoFragmentFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int guard = 1;
    private static int counter;
    /**
     * Final owner that supplies the graph and scope.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    OnboardingVideoFragmentFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    public OnboardingInjectorsModule_ContributesOnboardingVideoFragment$onboarding_platform_digital_release.OnboardingVideoFragmentSubcomponent.Factory createOnboardingVideoFragmentFactory() {
        // A separate factory is built per call.
        ApplicationGraph.OnboardingVideoFragmentSubcomponentFactory factory = new ApplicationGraph.OnboardingVideoFragmentSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = guard + 117;
        counter = i % 128;
        // The ternary yields 80 for even i and 35 for odd i, so the early return happens exactly
        // when i is even. With guard 75 on a first call, i = 192, which is even, and counter
        // becomes 64.
        if ((i % 2 != 0 ? 35 : 80) != 35) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    @Override
    public Object get() {
        // A first call sets guard to 75 before the helper and to 107 after it, from counter 64
        // plus 43.
        int i = counter + 75;
        guard = i % 128;
        int i1 = i % 2;
        OnboardingInjectorsModule_ContributesOnboardingVideoFragment$onboarding_platform_digital_release.OnboardingVideoFragmentSubcomponent.Factory factory = createOnboardingVideoFragmentFactory();
        int i2 = counter + 43;
        guard = i2 % 128;
        if (i2 % 2 != 0) {
            return factory;
        }
        int i3 = 28 / 0;
        return factory;
    }
}
