/*
 * Builds a new splash fragment subcomponent factory for each get from the owning subcomponent's
 * graph and scope. get sets counter from guard and picks a branch by parity; both branches call
 * createSplashFragmentFactory, which sets guard from counter. Both fields are static and shared.
 */
package di;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesSplashFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class SplashFragmentFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int guard = 1;
    private static int counter;
    /**
     * Final owning subcomponent.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    SplashFragmentFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    public OnboardingInjectorsModule_ContributesSplashFragment$onboarding_platform_digital_release.SplashFragmentSubcomponent.Factory createSplashFragmentFactory() {
        // A fresh factory is built on every call.
        ApplicationGraph.SplashFragmentSubcomponentFactory factory = new ApplicationGraph.SplashFragmentSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = counter + 1;
        guard = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // First call: 1 + 113 = 114 goes to counter and, being even, selects the else branch; the
        // helper then sets guard to 115.
        int i = guard + 113;
        counter = i % 128;
        OnboardingInjectorsModule_ContributesSplashFragment$onboarding_platform_digital_release.SplashFragmentSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createSplashFragmentFactory();
            ((Object) null).hashCode();
        } else {
            factory = createSplashFragmentFactory();
        }
        return factory;
    }
}
