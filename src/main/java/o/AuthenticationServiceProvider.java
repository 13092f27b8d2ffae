/*
 * Supplies an AuthenticationService built from the configuration that an injected provider
 * returns. get delegates to createService, which fetches an AuthenticationConfig from the provider
 * and hands it to the static provide. provide asks the authentication module's companion for the
 * service and passes the result through ProvisionCheck.verify before returning it. The static
 * counter and index fields are shared by every instance and static call, and each call rewrites
 * them. Every write takes a non-negative sum modulo 128, so both stay within 0..127.
 */
package o;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;

import javax.inject.Provider;

public final class AuthenticationServiceProvider implements ObjectSupplier {
    // Rolling counters; some parities lead to deliberate faults.
    private static int counter = 0;
    private static int index = 1;
    /**
     * Queried on every createService call rather than once at construction, so each supplied
     * service is built from whatever config the provider returns at that moment.
     */
    private final Provider<AuthenticationConfig> configProvider;

    public AuthenticationServiceProvider(Provider<AuthenticationConfig> provider) {
        this.configProvider = provider;
    }

    @Override // o.ObjectSupplier
    public Object get() {
        int i = index + 11;
        counter = i % 128;
        int i1 = i % 2;
        AuthenticationService service = createService();
        int i2 = counter + 105;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return service;
        }
        int i3 = 81 / 0;
        return service;
    }

    /**
     * Does the real work behind get; callers that want the concrete AuthenticationService type can
     * call it directly instead of the Object-typed get.
     */
    public AuthenticationService createService() {
        int i = counter + 37;
        index = i % 128;
        int i1 = i % 2;
        AuthenticationService provide = provide(this.configProvider.get());
        int i2 = counter + 61;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return provide;
        }
        ((Object) null).hashCode();
        return provide;
    }

    /**
     * Static factory that builds the same object as the constructor, for code that creates
     * suppliers through a create method.
     */
    public static AuthenticationServiceProvider create(Provider<AuthenticationConfig> provider) {
        AuthenticationServiceProvider authenticationServiceProvider = new AuthenticationServiceProvider(provider);
        int i = counter + 79;
        index = i % 128;
        if (i % 2 != 0) {
            return authenticationServiceProvider;
        }
        ((Object) null).hashCode();
        return authenticationServiceProvider;
    }

    /**
     * Static and stateless apart from the shared counters, so a service can be built from an
     * already obtained config without any supplier instance.
     */
    public static AuthenticationService provide(AuthenticationConfig authenticationConfig) {
        int i = counter + 83;
        index = i % 128;
        int i2 = i % 2;
        AuthenticationService service = ProvisionCheck.verify(CallistoAuthenticationModule.Companion.provideAuthenticationService(authenticationConfig));
        int i3 = index + 87;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return service;
        }
        ((Object) null).hashCode();
        return service;
    }
}
