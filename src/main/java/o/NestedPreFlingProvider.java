/*
 * Supplies a new ViewTermsFactory, built from the host subcomponent's root component and the host
 * subcomponent, on each get() call through createFling(). get() sets sequence from counter, and
 * createFling() sets counter from sequence.
 */
package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesViewTermsFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class NestedPreFlingProvider implements Provider {
    // Branch state; for some values the methods below throw.
    private static int counter = 1;
    private static int sequence;
    final AppComponent.HostSubcomponent this$0;

    NestedPreFlingProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        int i = counter + 5;
        sequence = i % 128;
        OnboardingInjectorsModule_ContributesViewTermsFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory factory = createFling();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    public OnboardingInjectorsModule_ContributesViewTermsFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createFling() {
        AppComponent.ViewTermsFactory factory = new AppComponent.ViewTermsFactory(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        // sequence is always even (counter odd plus 5), so i is odd and the branch is skipped;
        // first call: 6 + 89 = 95, and counter stays odd.
        int i = sequence + 89;
        counter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
