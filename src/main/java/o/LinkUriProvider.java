/*
 * Supplies a new SelectSubscriptionFactory, built from the host subcomponent's root component and
 * the host subcomponent, on each get() call through createLinkUri(). Both methods set sequence
 * from counter, and get() then advances counter from sequence after the call.
 */
package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesSelectSubscriptionFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class LinkUriProvider implements Provider {
    // Branch state; for some values the methods below throw.
    private static int counter = 1;
    private static int sequence;
    final AppComponent.HostSubcomponent this$0;

    LinkUriProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        int i = counter + 7;
        sequence = i % 128;
        int i3 = i % 2;
        OnboardingInjectorsModule_ContributesSelectSubscriptionFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createLinkUri = createLinkUri();
        // sequence here is always even, last set by createLinkUri() to (counter + 101) % 128 with
        // counter odd, so i4 is odd and the branch is skipped; first call: 102 + 13 = 115.
        int i4 = sequence + 13;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 52 / 0;
        }
        return createLinkUri;
    }

    public OnboardingInjectorsModule_ContributesSelectSubscriptionFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createLinkUri() {
        AppComponent.SelectSubscriptionFactory factory = new AppComponent.SelectSubscriptionFactory(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        int i = counter + 101;
        sequence = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
