package o;

import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.dagger.ProfileFragmentModule;

import javax.inject.Provider;

/**
 * Supplies a ProfileFragmentOption built from whatever fragment the injected provider returns.
 */
public final class ProfileFragmentOptionFactory implements dagger.internal.Factory {
    // Rolling counters that pick which branch runs.
    private static int guardA = 1;
    private static int guardB;
    private final Provider<ProfileFragment> fragmentProvider;

    public ProfileFragmentOptionFactory(Provider<ProfileFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override // o.ProviderFactory
    public Object get() {
        int i = guardA + 71;
        guardB = i % 128;
        int i2 = i % 2;
        ProfileFragmentOption option = resolveType();
        int i3 = guardA + 83;
        guardB = i3 % 128;
        int i4 = i3 % 2;
        return option;
    }

    /**
     * Asks the provider for a new fragment on every call, then delegates to the static overload.
     */
    public ProfileFragmentOption resolveType() {
        ProfileFragmentOption resolveType;
        int i = guardB + 61;
        guardA = i % 128;
        if (i % 2 != 0) {
            resolveType = resolveType(this.fragmentProvider.get());
        } else {
            resolveType = resolveType(this.fragmentProvider.get());
            int i2 = 28 / 0;
        }
        return resolveType;
    }

    /**
     * Only wraps the provider; it is not called until get or resolveType runs.
     */
    public static ProfileFragmentOptionFactory create(Provider<ProfileFragment> provider) {
        ProfileFragmentOptionFactory factory = new ProfileFragmentOptionFactory(provider);
        int i = guardA + 7;
        guardB = i % 128;
        if ((i % 2 != 0 ? '$' : '-') != '-') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return factory;
    }

    /**
     * Static, so the option can be built from a fragment directly, without a factory instance.
     */
    public static ProfileFragmentOption resolveType(ProfileFragment profileFragment) {
        int i = guardB + 115;
        guardA = i % 128;
        ProfileFragmentOption type;
        if (i % 2 != 0) {
            type = ProvisionChecks.checkProvided(ProfileFragmentModule.Companion.provideOption(profileFragment));
        } else {
            type = ProvisionChecks.checkProvided(ProfileFragmentModule.Companion.provideOption(profileFragment));
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = guardB + 25;
        guardA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return type;
    }
}
