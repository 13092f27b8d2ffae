/*
 * Supplies a new SelectAccountFactory, built from the host subcomponent's root component and the
 * host subcomponent, each time get() is called, and get() delegates to createAnd(). Both methods
 * also step the static counter and sequence fields, which every instance shares, and test their
 * parity.
 */
package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesSelectSelectAccountFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class AndConditionProvider implements Provider {
    // Branch state; for some values the methods below throw.
    private static int sequence;
    private static int counter = 1;
    final AppComponent.HostSubcomponent this$0;

    AndConditionProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        // counter starts odd and is only reset to (sequence + 13) % 128 with sequence even, so it
        // stays odd and i is always even (first call: 1 + 37 = 38); neither throwing branch runs.
        int i = counter + 37;
        sequence = i % 128;
        OnboardingInjectorsModule_ContributesSelectSelectAccountFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createAnd = createAnd();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i4 = sequence + 13;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return createAnd;
    }

    public OnboardingInjectorsModule_ContributesSelectSelectAccountFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createAnd() {
        AppComponent.SelectAccountFactory factory = new AppComponent.SelectAccountFactory(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        int i = counter + 37;
        sequence = i % 128;
        if (i % 2 != 0) {
            int i2 = 78 / 0;
        }
        return factory;
    }
}
