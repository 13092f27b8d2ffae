/*
 * Hands out a new combined complete-account fragment subcomponent factory on each get, wired with
 * the graph and scope taken from the owning subcomponent. get updates the static counters, calls
 * createCombinedCompleteAccountFragmentFactory, then updates them again; the counters are
 * class-wide, so all instances share them.
 */
package di;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesCombinedCompleteAccountFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class CombinedCompleteAccountFragmentFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int guard = 1;
    private static int counter;
    /**
     * Final reference to the owning subcomponent, read afresh on each factory build.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    CombinedCompleteAccountFragmentFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    public OnboardingInjectorsModule_ContributesCombinedCompleteAccountFragment$onboarding_platform_digital_release.CombinedCompleteAccountFragmentSubcomponent.Factory createCombinedCompleteAccountFragmentFactory() {
        // No caching: each call constructs a new factory object.
        ApplicationGraph.CombinedCompleteAccountFragmentSubcomponentFactory factory = new ApplicationGraph.CombinedCompleteAccountFragmentSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = counter + 87;
        guard = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        int i1 = 69 / 0;
        return factory;
    }

    @Override
    public Object get() {
        // Trace from the initial state guard 1, counter 0: counter becomes 74, the inner call sets
        // guard to 33, and this method then overwrites guard with 97.
        int i = guard + 73;
        counter = i % 128;
        int i1 = i % 2;
        OnboardingInjectorsModule_ContributesCombinedCompleteAccountFragment$onboarding_platform_digital_release.CombinedCompleteAccountFragmentSubcomponent.Factory factory = createCombinedCompleteAccountFragmentFactory();
        int i2 = counter + 23;
        guard = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
