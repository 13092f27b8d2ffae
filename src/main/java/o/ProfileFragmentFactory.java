/*
 * Supplies a ProfileDependency built from a ProfileFragment taken from an injected provider. get
 * calls provideProfile, which fetches a fragment and passes it to provideFromFragment; that method
 * obtains the dependency through ProfileFragmentModule.Companion and checks it with
 * ProvisionChecks.checkNotNull. get, create and both provide methods update the two shared static
 * counters.
 */
package o;

import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.dagger.ProfileFragmentModule;

public final class ProfileFragmentFactory implements InstanceFactory {
    // Guard counters; the throwing and dividing branches are never reached in practice.
    private static int guardCounter;
    private static int guardState = 1;
    private final javax.inject.Provider<ProfileFragment> fragmentProvider;

    public ProfileFragmentFactory(javax.inject.Provider<ProfileFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        int base = 2 % 2;
        int entry = guardState + 73;
        guardCounter = entry % 128;
        int entryParity = entry % 2;
        ProfileDependency dependency = provideProfile();
        int exit = guardCounter + 61;
        guardState = exit % 128;
        // The counters keep guardState odd and guardCounter even, since each step sets one to the
        // other plus an odd constant modulo 128; from the start values get computes 74, 189, 68,
        // then exit 129, which is odd.
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dependency;
    }

    public ProfileDependency provideProfile() {
        int base = 2 % 2;
        int entry = guardCounter + 115;
        guardState = entry % 128;
        ProfileDependency dependency;
        // entry is odd because guardCounter is even, so the else branch runs.
        if (entry % 2 == 0) {
            dependency = provideFromFragment(this.fragmentProvider.get());
            int trap = 83 / 0;
        } else {
            dependency = provideFromFragment(this.fragmentProvider.get());
        }
        return dependency;
    }

    public static ProfileFragmentFactory create(javax.inject.Provider<ProfileFragment> provider) {
        int base = 2 % 2;
        ProfileFragmentFactory factory = new ProfileFragmentFactory(provider);
        int entry = guardCounter + 75;
        guardState = entry % 128;
        int entryParity = entry % 2;
        return factory;
    }

    public static ProfileDependency provideFromFragment(ProfileFragment profileFragment) {
        try {
            int base = 2 % 2;
            int entry = guardState + 7;
            guardCounter = entry % 128;
            // guardState is odd, so entry is even and only the second dispatch below runs.
            if (entry % 2 != 0) {
                ProfileFragmentModule.Companion companion = ProfileFragmentModule.Companion;
                ProfileDependency dependency = ProvisionChecks.checkNotNull((ProfileDependency) ((ProfileFragmentModule.Companion) null)
                        .dispatch(new Object[]{companion, profileFragment}, 1974967536, -1974967536,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, companion)).intValue()));
                throw null;
            }
            ProfileFragmentModule.Companion companion = ProfileFragmentModule.Companion;
            // System.identityHashCode of the companion is found by reflection and passed with two
            // fixed integers and an array of the companion and fragment; any reflective or
            // dispatch failure goes to the catch.
            return ProvisionChecks.checkNotNull((ProfileDependency) ((ProfileFragmentModule.Companion) null)
                    .dispatch(new Object[]{companion, profileFragment}, 1974967536, -1974967536,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, companion)).intValue()));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
