/*
 * Supplies a ServiceHandle for UserProfileService for the completed-challenges screen. get calls
 * the instance provideUserProfileService, which fetches the fragment from fragmentProvider and
 * hands it, together with the still unresolved service provider, to the static overload. That
 * overload obtains the handle from CompletedChallengeModule.Companion and passes it through
 * NonNullChecks.checkNotNull before returning it. create builds a factory from the two providers,
 * and every method also advances the static counters modulo 128.
 */
package o;

import com.calmevan.challenges.platform.digital.completed.CompletedChallengesFragment;
import com.calmevan.challenges.platform.digital.dagger.CompletedChallengeModule;

public final class UserProfileServiceFactory implements SimpleProvider {
    // Counters that only drive the opaque parity checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Queried for a fragment on each provideUserProfileService call.
     */
    private final javax.inject.Provider<CompletedChallengesFragment> fragmentProvider;
    /**
     * Passed along as a provider, not resolved here, so the module decides when or whether to
     * obtain the service.
     */
    private final javax.inject.Provider<UserProfileService> serviceProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = primaryCounter + 59;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            provideUserProfileService();
            throw null;
        }
        ServiceHandle<UserProfileService> handle = provideUserProfileService();
        int nextStep = secondaryCounter + 93;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 94 / 0;
        }
        return handle;
    }

    public UserProfileServiceFactory(javax.inject.Provider<CompletedChallengesFragment> fragmentProvider,
            javax.inject.Provider<UserProfileService> serviceProvider) {
        this.fragmentProvider = fragmentProvider;
        this.serviceProvider = serviceProvider;
    }

    public ServiceHandle<UserProfileService> provideUserProfileService() {
        int zero = 2 % 2;
        int step = secondaryCounter + 53;
        primaryCounter = step % 128;
        ServiceHandle<UserProfileService> handle;
        if (step % 2 == 0) {
            // The fragment is fetched fresh each time, while the service provider goes through
            // untouched.
            handle = provideUserProfileService(this.fragmentProvider.get(), this.serviceProvider);
            int quotient = 24 / 0;
        } else {
            handle = provideUserProfileService(this.fragmentProvider.get(), this.serviceProvider);
        }
        return handle;
    }

    public static UserProfileServiceFactory create(javax.inject.Provider<CompletedChallengesFragment> provider,
            javax.inject.Provider<UserProfileService> serviceProvider) {
        int zero = 2 % 2;
        UserProfileServiceFactory userProfileServiceFactory = new UserProfileServiceFactory(provider, serviceProvider);
        int step = secondaryCounter + 37;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return userProfileServiceFactory;
    }

    /**
     * Usable without a factory instance when the caller already holds the fragment and provider.
     */
    public static ServiceHandle<UserProfileService> provideUserProfileService(CompletedChallengesFragment completedChallengesFragment,
            javax.inject.Provider<UserProfileService> provider) {
        int zero = 2 % 2;
        int step = secondaryCounter + 77;
        primaryCounter = step % 128;
        int parity = step % 2;
        // The module's handle goes through checkNotNull before it is returned to callers.
        ServiceHandle handle = NonNullChecks.checkNotNull(CompletedChallengeModule.Companion.provideUserProfileService(completedChallengesFragment,
                provider));
        int nextStep = primaryCounter + 45;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return handle;
    }
}
