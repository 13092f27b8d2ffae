/*
 * Hands out, through the javax.inject Provider interface, a new
 * AllowNotificationsFragmentSubcomponentFactory built from two values taken from the enclosing
 * SearchAutoComplete. get delegates to create and checks the parity of a counter sum before
 * returning the result.
 */
package o;

import com.calmevan.onboarding.digital.allownotifications.dagger.AllowNotificationsInjectorsModule_ContributeAllowNotificationsFragment$onboarding_platform_digital_release;

import javax.inject.Provider;

import o.AppComponent.AllowNotificationsFragmentSubcomponentFactory;
import o.AppComponent.SearchAutoComplete;

class MessageHandlerProvider implements Provider {
    final SearchAutoComplete outer;

    MessageHandlerProvider(SearchAutoComplete outer) {
        this.outer = outer;
    }

    public AllowNotificationsInjectorsModule_ContributeAllowNotificationsFragment$onboarding_platform_digital_release.AllowNotificationsFragmentSubcomponent.Factory create() {
        AllowNotificationsFragmentSubcomponentFactory factory = new AllowNotificationsFragmentSubcomponentFactory(SearchAutoComplete.writeTypedObject(this.outer), SearchAutoComplete.setFlags(this.outer));
        try {
            // guard is only ever even, so i is odd (first call: 0 + 5 = 5) and index becomes odd.
            int i = guard + 5;
            index = i % 128;
            int i2 = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    // Call counters whose parity decides the checks in get().
    private static int index = 1;
    private static int guard = 0;

    @Override // javax.inject.Provider
    public Object get() {
        // With guard even, i is odd (first call: 85), so the check after create passes.
        int i = guard + 85;
        index = i % 128;
        AllowNotificationsInjectorsModule_ContributeAllowNotificationsFragment$onboarding_platform_digital_release.AllowNotificationsFragmentSubcomponent.Factory factory = create();
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        try {
            // An odd index plus 125 is even, so each get call advances guard by 2 modulo 128,
            // giving 0, 2, 4 and so on.
            int i2 = index + 125;
            guard = i2 % 128;
            int i3 = i2 % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
