/*
 * Dagger factory that yields a Holder of LandingDependency. It resolves the fragment from its
 * provider, then passes the fragment and the unresolved dependency provider to the landing
 * module's provideHolder. The result goes through ProvisionChecks.checkProvided before it is
 * returned.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.ProgramsLandingFragmentModule;
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment;

public final class ProgramsLandingFragmentProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<ProgramsLandingFragment> fragmentProvider;
    /**
     * Kept as a provider and passed on as such, so resolving it is left to the module.
     */
    private final javax.inject.Provider<LandingDependency> otherProvider;

    public ProgramsLandingFragmentProvider(javax.inject.Provider<ProgramsLandingFragment> provider, javax.inject.Provider<LandingDependency> provider2) {
        this.fragmentProvider = provider;
        this.otherProvider = provider2;
    }

    @Override
    public Object get() {
        // Untyped entry point required by the Factory interface.
        return provideValue();
    }

    // Typed variant of get()
    public Holder<LandingDependency> provideValue() {
        // Only the fragment provider is queried here, once on each call.
        return provideFragment(this.fragmentProvider.get(), this.otherProvider);
    }

    /**
     * Stores both providers without calling either of them.
     */
    public static ProgramsLandingFragmentProvider create(javax.inject.Provider<ProgramsLandingFragment> provider, javax.inject.Provider<LandingDependency> provider2) {
        return new ProgramsLandingFragmentProvider(provider, provider2);
    }

    public static Holder<LandingDependency> provideFragment(ProgramsLandingFragment programsLandingFragment, javax.inject.Provider<LandingDependency> provider) {
        // The module's holder is returned after the provision check.
        Holder holder = ProvisionChecks.checkProvided(ProgramsLandingFragmentModule.Companion.provideHolder(programsLandingFragment, provider));
        return holder;
    }
}
