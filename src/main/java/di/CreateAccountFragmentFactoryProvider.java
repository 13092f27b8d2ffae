/*
 * Yields a new create-account fragment subcomponent factory per get, passing the owning
 * subcomponent's graph and scope to its constructor. get calls createCreateAccountFragmentFactory
 * in both arms of its parity check and returns that result. Both methods recompute counter from
 * guard plus a constant, mod 128, in class-wide static fields.
 */
package di;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesCreateAccountFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class CreateAccountFragmentFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int guard = 1;
    private static int counter;
    /**
     * Final owning subcomponent, which supplies the graph and scope for each factory.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    CreateAccountFragmentFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    public OnboardingInjectorsModule_ContributesCreateAccountFragment$onboarding_platform_digital_release.CreateAccountFragmentSubcomponent.Factory createCreateAccountFragmentFactory() {
        // A new object is built per call. The declared return type is the module's Factory
        // interface, which the concrete ApplicationGraph factory must implement for this to
        // compile.
        ApplicationGraph.CreateAccountFragmentSubcomponentFactory factory = new ApplicationGraph.CreateAccountFragmentSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = guard + 101;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 98 / 0;
        }
        return factory;
    }

    @Override
    public Object get() {
        // Guard is only read here, so it stays 1: counter goes to 6, then 102 in the inner call,
        // then 60. Since 6 is even, the first branch runs.
        int i = guard + 5;
        counter = i % 128;
        OnboardingInjectorsModule_ContributesCreateAccountFragment$onboarding_platform_digital_release.CreateAccountFragmentSubcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = createCreateAccountFragmentFactory();
        } else {
            factory = createCreateAccountFragmentFactory();
            int i1 = 65 / 0;
        }
        int i2 = guard + 59;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
