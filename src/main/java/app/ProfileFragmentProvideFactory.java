/*
 * Provides a ProfileScreenValue for injection: get() calls createStart(), which resolves the
 * screen source right away but wraps the service and store providers with LazyProviders.lazyOf.
 * The static create then hands all three to the profile module's companion and checks the result
 * with ProvisionChecks.requireProvided. A second static create builds the factory from three
 * providers.
 */
package app;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule;

public final class ProfileFragmentProvideFactory implements InstanceProvider {
    // Branch counters; they only steer the guard checks below.
    private static int counterA = 1;
    private final javax.inject.Provider<ProfileStore> startProvider;
    private final javax.inject.Provider<ProfileScreenSource> messageProvider;
    private static int counterB;
    private final javax.inject.Provider<ProfileService> rippleProvider;

    /**
     * The parameters arrive as source, service, store, which differs from the order the fields are
     * declared in.
     */
    public ProfileFragmentProvideFactory(javax.inject.Provider<ProfileScreenSource> provider, javax.inject.Provider<ProfileService> provider2, javax.inject.Provider<ProfileStore> provider3) {
        this.messageProvider = provider;
        this.rippleProvider = provider2;
        this.startProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 63;
        counterA = i2 % 128;
        boolean z = i2 % 2 != 0;
        ProfileScreenValue start = createStart();
        int i3 = counterA + 15;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            return start;
        }
        return start;
    }

    public ProfileScreenValue createStart() {
        int i = 2 % 2;
        int i2 = counterB + 101;
        counterA = i2 % 128;
        boolean z = i2 % 2 != 0;
        // Only the source is resolved here; the service and store are passed on as dagger.Lazy
        // values rather than instances.
        ProfileScreenValue start = create(this.messageProvider.get(), LazyProviders.lazyOf(this.rippleProvider), LazyProviders.lazyOf(this.startProvider));
        int i3 = counterB + 61;
        counterA = i3 % 128;
        if ((i3 % 2 == 0 ? '\u0015' : 'G') != '\u0015') {
            return start;
        }
        return start;
    }

    public static ProfileFragmentProvideFactory create(javax.inject.Provider<ProfileScreenSource> provider, javax.inject.Provider<ProfileService> provider2, javax.inject.Provider<ProfileStore> provider3) {
        int i = 2 % 2;
        ProfileFragmentProvideFactory scope = new ProfileFragmentProvideFactory(provider, provider2, provider3);
        int i2 = counterA + 77;
        counterB = i2 % 128;
        // If this runs before any method that writes counterA, counterA is 1, so i2 is 78, which
        // is even, and the factory is returned.
        if (i2 % 2 != 0) {
            throw null;
        }
        return scope;
    }

    public static ProfileScreenValue create(ProfileScreenSource source, dagger.Lazy<ProfileService> lazy, dagger.Lazy<ProfileStore> lazy2) {
        int i = 2 % 2;
        int i1 = counterA + 41;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        ProfileScreenValue start = ProvisionChecks.requireProvided(ProfileFragmentModule.Companion.provide(source, lazy, lazy2));
        // i2 is the parity of counterA + 41. With counterA at 101 after a first createStart, the
        // sum is 142, so i2 is 0 and the checked value is returned.
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return start;
    }
}
