/*
 * Serves a new landing fragment subcomponent factory each time get runs, constructed from the
 * owning subcomponent's graph and scope. get picks one of two branches by the parity of counter
 * plus 9, and both branches obtain the factory through createLandingFragmentFactory. The static
 * counters are shared across instances.
 */
package di;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesLandingFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class LandingFragmentFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int guard = 1;
    private static int counter;
    /**
     * Final owner that supplies the graph and scope.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    LandingFragmentFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    public OnboardingInjectorsModule_ContributesLandingFragment$onboarding_platform_digital_release.LandingFragmentSubcomponent.Factory createLandingFragmentFactory() {
        // A distinct factory object is created per call.
        ApplicationGraph.LandingFragmentSubcomponentFactory factory = new ApplicationGraph.LandingFragmentSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = counter + 29;
        guard = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    @Override
    public Object get() {
        // counter is only read and stays 0, so guard becomes 9, which is odd and takes the first
        // branch; the inner call then sets guard to 29.
        int i = counter + 9;
        guard = i % 128;
        OnboardingInjectorsModule_ContributesLandingFragment$onboarding_platform_digital_release.LandingFragmentSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createLandingFragmentFactory();
        } else {
            factory = createLandingFragmentFactory();
            int i1 = 45 / 0;
        }
        return factory;
    }
}
