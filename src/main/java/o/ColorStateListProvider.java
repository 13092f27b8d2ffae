/*
 * Supplies a new ResetPasswordFactory, built from the host subcomponent's root component and the
 * host subcomponent, on each get() call through createColorStateList(). The two methods pass the
 * static state back and forth: get() derives sequence from counter, and createColorStateList()
 * derives counter from sequence.
 */
package o;

import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule_ContributesResetPasswordFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

class ColorStateListProvider implements Provider {
    // Branch state; for some values the methods below throw.
    private static int sequence;
    private static int counter = 1;
    final AppComponent.HostSubcomponent this$0;

    ColorStateListProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        int i = counter + 87;
        sequence = i % 128;
        OnboardingInjectorsModule_ContributesResetPasswordFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createColorStateList = createColorStateList();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return createColorStateList;
    }

    public OnboardingInjectorsModule_ContributesResetPasswordFragment$onboarding_platform_digital_release.InjectorSubcomponent.Factory createColorStateList() {
        AppComponent.ResetPasswordFactory factory = new AppComponent.ResetPasswordFactory(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        // sequence is always even (counter odd plus 87), so i is odd and the branch is skipped;
        // first call: 88 + 97 = 185, so counter becomes 57, still odd.
        int i = sequence + 97;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
