/*
 * Provides a new TermsAndPoliciesFragmentSubcomponent factory on each get() call. createFactory()
 * constructs it from two values taken from the enclosing AppComponent.ComponentImpl. Only seed is
 * ever assigned here, each time from state, so state keeps its default 0.
 */
package injection;

import com.calmevan.manage.account.digital.dagger.HelpAndSupportInjectorsModule_ContributeTermsAndPoliciesFragment$manage_account_digital_release;

class AppComponent$ComponentImpl$70 implements javax.inject.Provider {
    // Counters that steer the guarded branches below.
    private static int state;
    private static int seed = 1;
    final AppComponent.ComponentImpl componentImpl;

    AppComponent$ComponentImpl$70(AppComponent.ComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // With state at 0 this gives seed 31. createFactory() overwrites it with 47, and get()
        // then sets it to 65.
        int step = state + 31;
        seed = step % 128;
        int stepParity = step % 2;
        HelpAndSupportInjectorsModule_ContributeTermsAndPoliciesFragment$manage_account_digital_release.TermsAndPoliciesFragmentSubcomponent.Factory factory = createFactory();
        int nextStep = state + 65;
        seed = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public HelpAndSupportInjectorsModule_ContributeTermsAndPoliciesFragment$manage_account_digital_release.TermsAndPoliciesFragmentSubcomponent.Factory createFactory() {
        int zero = 2 % 2;
        AppComponent.TermsAndPoliciesFragmentSubcomponentFactory factory = new AppComponent.TermsAndPoliciesFragmentSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.componentImpl), AppComponent.ComponentImpl.currentComponent(this.componentImpl));
        int step = state + 47;
        seed = step % 128;
        // Since state is 0, step is always 47, which is odd, so this branch is skipped and the
        // factory is returned.
        if (step % 2 == 0) {
            int quotient = 48 / 0;
        }
        return factory;
    }
}
