package o;

import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.dagger.ProfileFragmentModule;

import javax.inject.Provider;

/**
 * Supplies a ProfileFragmentValue built from whatever fragment the injected provider returns.
 */
public final class ProfileFragmentValueFactory implements dagger.internal.Factory {
    // Rolling counters that pick which branch runs.
    private static int guardB = 1;
    private static int guardA;
    private final Provider<ProfileFragment> fragmentProvider;

    public ProfileFragmentValueFactory(Provider<ProfileFragment> provider) {
        this.fragmentProvider = provider;
    }

    /**
     * Asks the provider for a fragment on every call and delegates to the static resolve; any
     * exception passes through unchanged.
     */
    public ProfileFragmentValue resolve() {
        try {
            int i = guardB + 15;
            // Each counter write is reduced mod 128, so a written counter stays within 0 to 127;
            // the parity result is not used.
            guardA = i % 128;
            int i2 = i % 2;
            try {
                ProfileFragmentValue resolve = resolve(this.fragmentProvider.get());
                try {
                    int i3 = guardB + 1;
                    guardA = i3 % 128;
                    int i4 = i3 % 2;
                    return resolve;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    public static ProfileFragmentValueFactory create(Provider<ProfileFragment> provider) {
        ProfileFragmentValueFactory factory = new ProfileFragmentValueFactory(provider);
        int i = guardA + 85;
        guardB = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Static, so callers holding a fragment can get the value without a factory instance.
     */
    public static ProfileFragmentValue resolve(ProfileFragment profileFragment) {
        int i = guardA + 17;
        guardB = i % 128;
        int i2 = i % 2;
        ProfileFragmentValue value = ProvisionChecks.checkProvided(ProfileFragmentModule.Companion.provideValue(profileFragment));
        try {
            int i3 = guardA + 23;
            guardB = i3 % 128;
            int i4 = i3 % 2;
            return value;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // o.ProviderFactory
    public Object get() {
        int i = guardB + 91;
        guardA = i % 128;
        int i2 = i % 2;
        ProfileFragmentValue resolve = resolve();
        int i3 = guardA + 109;
        guardB = i3 % 128;
        int i4 = i3 % 2;
        return resolve;
    }
}
