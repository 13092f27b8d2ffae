/*
 * Supplies a new CompleteAccountFactory, built from the host subcomponent's root component and the
 * host subcomponent, on each get() call through createRating(). The static fields are updated but
 * choose no branch.
 */
package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesCompleteAccountFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class RatingProvider implements Provider {
    // Branch state updated on each call.
    private static int counter = 1;
    private static int sequence;
    final AppComponent.HostSubcomponent this$0;

    RatingProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        // sequence is never written and stays 0, so each call sets counter to 13, then to 31 in
        // createRating(), then to 97; the parity results are discarded.
        int i = sequence + 13;
        counter = i % 128;
        int i2 = i % 2;
        OnboardingInjectorsModule_ContributesCompleteAccountFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createRating = createRating();
        int i3 = sequence + 97;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createRating;
    }

    public OnboardingInjectorsModule_ContributesCompleteAccountFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createRating() {
        AppComponent.CompleteAccountFactory factory = new AppComponent.CompleteAccountFactory(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        int i = sequence + 31;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
