/*
 * Dagger factory for SetterCaller. get() goes through createSettercaller(), which fetches an
 * AuthenticationDependency from the injected provider and passes it to the static
 * provideSettercaller(). That method obtains the result from the imported authentication module's
 * Bindings.provide and routes it through ProvisionCheck.checkProvided. onBind() is the static way
 * to build a factory around a provider. The static value and id counters are shared by every
 * instance and rewritten on each call.
 */
package o;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;

public final class SettercallerProvider implements dagger.internal.Factory {
    /**
     * Asked once per createSettercaller() call, so every request performs a new dependency lookup.
     */
    private final javax.inject.Provider<AuthenticationDependency> provider;
    private static int value = 1;
    private static int id = 0;

    public SettercallerProvider(javax.inject.Provider<AuthenticationDependency> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = id + 41;
        value = i % 128;
        if (i % 2 == 0) {
            createSettercaller();
            ((Object) null).hashCode();
            throw null;
        }
        return createSettercaller();
    }

    public SetterCaller createSettercaller() {
        int i = id + 43;
        value = i % 128;
        SetterCaller provideSettercaller;
        if (i % 2 == 0) {
            provideSettercaller = provideSettercaller(this.provider.get());
            int i2 = 38 / 0;
        } else {
            provideSettercaller = provideSettercaller(this.provider.get());
        }
        int i3 = id + 15;
        value = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 89 / 0;
        }
        return provideSettercaller;
    }

    public static SettercallerProvider onBind(javax.inject.Provider<AuthenticationDependency> provider) {
        // Each onBind call creates a separate factory; no instance is shared.
        SettercallerProvider settercallerProvider = new SettercallerProvider(provider);
        int i = value + 101;
        id = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return settercallerProvider;
    }

    public static SetterCaller provideSettercaller(AuthenticationDependency dependency) {
        int i = value + 109;
        id = i % 128;
        int i2 = i % 2;
        // The dependency is passed through unchanged, and the result is returned as checkProvided
        // gives it.
        SetterCaller setterCaller = ProvisionCheck.checkProvided(CallistoAuthenticationModule.Bindings.provide(dependency));
        int i3 = value + 113;
        id = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return setterCaller;
    }
}
