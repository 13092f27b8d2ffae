/*
 * Supplies the FragmentBinding<TimeZoneSetting> for the login screen. get() forwards to provide(),
 * which resolves the LoginFragment from its provider. It passes the fragment, together with the
 * still-unresolved TimeZoneSetting provider, to the static provideLoginFragment(). That method
 * asks the login module for the binding and runs it through ProvisionChecks.checkProvided.
 * create() is the static factory that stores the two providers in a new instance.
 */
package o;

import com.calmevan.onboarding.digital.dagger.LoginFragmentModule;
import com.calmevan.onboarding.digital.login.LoginFragment;

public final class LoginFragmentProvider implements InjectionFactory {
    /**
     * Static counters shared across instances and both static methods; every write is a
     * non-negative sum mod 128, so values stay within 0 to 127.
     */
    private static int lastSlot;
    private static int nextSlot = 1;
    private final javax.inject.Provider<LoginFragment> fragmentProvider;
    /**
     * Handed on as a provider, so the module, not this class, decides when a time-zone setting is
     * fetched.
     */
    private final javax.inject.Provider<TimeZoneSetting> timeZoneProvider;

    public FragmentBinding<TimeZoneSetting> provide() {
        int i = 2 % 2;
        int i2 = lastSlot + 81;
        nextSlot = i2 % 128;
        if (i2 % 2 == 0) {
            provideLoginFragment(this.fragmentProvider.get(), this.timeZoneProvider);
            throw null;
        }
        return provideLoginFragment(this.fragmentProvider.get(), this.timeZoneProvider);
    }

    public LoginFragmentProvider(javax.inject.Provider<LoginFragment> provider, javax.inject.Provider<TimeZoneSetting> provider2) {
        this.fragmentProvider = provider;
        this.timeZoneProvider = provider2;
    }

    public static LoginFragmentProvider create(javax.inject.Provider<LoginFragment> provider, javax.inject.Provider<TimeZoneSetting> provider2) {
        int i = 2 % 2;
        LoginFragmentProvider loginFragmentProvider = new LoginFragmentProvider(provider, provider2);
        int i2 = nextSlot + 121;
        lastSlot = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return loginFragmentProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastSlot + 27;
        nextSlot = i2 % 128;
        int i3 = i2 % 2;
        FragmentBinding<TimeZoneSetting> binding = provide();
        int i4 = nextSlot + 97;
        lastSlot = i4 % 128;
        int i5 = i4 % 2;
        return binding;
    }

    /**
     * Usable without an instance when the fragment is already at hand.
     */
    public static FragmentBinding<TimeZoneSetting> provideLoginFragment(LoginFragment loginFragment, javax.inject.Provider<TimeZoneSetting> provider) {
        int i = 2 % 2;
        int i2 = lastSlot + 111;
        nextSlot = i2 % 128;
        int i3 = i2 % 2;
        FragmentBinding<TimeZoneSetting> binding = ProvisionChecks.checkProvided(LoginFragmentModule.Companion.provideLoginBinding(loginFragment, provider));
        int i4 = lastSlot + 51;
        nextSlot = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return binding;
    }
}
