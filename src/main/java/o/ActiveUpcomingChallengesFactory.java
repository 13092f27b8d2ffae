/*
 * Builds, on request, the holder that ActiveUpcomingChallengeModule.Bindings.provide makes from an
 * active/upcoming challenges fragment and a dependency provider. get and getInstanceHolder resolve
 * the fragment at once but pass the dependency provider on unresolved, so the binding decides when
 * to call it. create and createOffset offer the same steps without needing an existing factory.
 */
package o;

import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment;
import com.calmevan.challenges.platform.digital.dagger.ActiveUpcomingChallengeModule;

public final class ActiveUpcomingChallengesFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ActiveUpcomingChallengesFragment> fragmentProvider;
    private final javax.inject.Provider<ActiveUpcomingChallengesDependency> profileServiceProvider;

    public ActiveUpcomingChallengesFactory(javax.inject.Provider<ActiveUpcomingChallengesFragment> fragmentProvider, javax.inject.Provider<ActiveUpcomingChallengesDependency> profileServiceProvider) {
        this.fragmentProvider = fragmentProvider;
        this.profileServiceProvider = profileServiceProvider;
    }

    @Override
    public Object get() {
        return getInstanceHolder();
    }

    /**
     * Each call asks fragmentProvider again, so a provider that hands out new objects gives each
     * holder its own fragment.
     */
    public InstanceHolder<ActiveUpcomingChallengesDependency> getInstanceHolder() {
        return createOffset(fragmentProvider.get(), this.profileServiceProvider);
    }

    public static ActiveUpcomingChallengesFactory create(javax.inject.Provider<ActiveUpcomingChallengesFragment> fragmentProvider, javax.inject.Provider<ActiveUpcomingChallengesDependency> profileServiceProvider) {
        return new ActiveUpcomingChallengesFactory(fragmentProvider, profileServiceProvider);
    }

    /**
     * The binding's result goes through ProvisionChecks.checkProvided before it is returned.
     */
    public static InstanceHolder<ActiveUpcomingChallengesDependency> createOffset(ActiveUpcomingChallengesFragment fragment, javax.inject.Provider<ActiveUpcomingChallengesDependency> profileService) {
        return ProvisionChecks.checkProvided(ActiveUpcomingChallengeModule.Bindings.provide(fragment, profileService));
    }
}
