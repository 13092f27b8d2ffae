/*
 * Supplies a new ManageAccountsActionFactory, built from the host subcomponent's root component
 * and the host subcomponent, on each get() call through createSplitTrack(). Both methods set
 * sequence from counter, and get() then sets counter from sequence before returning.
 */
package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesManageAccountsActionFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class SplitTrackProvider implements Provider {
    // Branch state; for some values the methods below throw.
    private static int counter = 1;
    private static int sequence;
    final AppComponent.HostSubcomponent this$0;

    SplitTrackProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        int i = counter + 79;
        sequence = i % 128;
        OnboardingInjectorsModule_ContributesManageAccountsActionFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createSplitTrack = createSplitTrack();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        // counter stays odd, so sequence is even (first call: 1 + 23 = 24 from createSplitTrack())
        // and i2 is odd (99); this branch, like the one above, is skipped.
        int i2 = sequence + 75;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 30 / 0;
        }
        return createSplitTrack;
    }

    public OnboardingInjectorsModule_ContributesManageAccountsActionFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createSplitTrack() {
        AppComponent.ManageAccountsActionFactory factory = new AppComponent.ManageAccountsActionFactory(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        int i = counter + 23;
        sequence = i % 128;
        int i4 = i % 2;
        return factory;
    }
}
