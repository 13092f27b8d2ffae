/*
 * Supplies a ChallengesViewModel for dependency injection. get calls createResult, which pulls the
 * fragment and the view-model factory from their providers and hands them to resultFor. resultFor
 * passes both to ChallengeModule's provideViewModel and returns its result through
 * ArrayType.values.
 */
package o;

import com.calmevan.challenges.platform.digital.ChallengesFragment;
import com.calmevan.challenges.platform.digital.dagger.ChallengeModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChallengesResultFactory implements Factory {
    private final Provider<ChallengesViewModelFactory> viewModelFactoryProvider;
    private final Provider<ChallengesFragment> fragmentProvider;

    public ChallengesResultFactory(Provider<ChallengesFragment> provider, Provider<ChallengesViewModelFactory> provider2) {
        this.fragmentProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public ChallengesViewModel createResult() {
        // Both providers are asked on every call and nothing is cached here, so any scoping of the
        // fragment or factory depends on those providers.
        return resultFor(this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return createResult();
    }

    public static ChallengesResultFactory create(Provider<ChallengesFragment> provider, Provider<ChallengesViewModelFactory> provider2) {
        return new ChallengesResultFactory(provider, provider2);
    }

    public static ChallengesViewModel resultFor(ChallengesFragment challengesFragment, ChallengesViewModelFactory viewModelFactory) {
        return ArrayType.values(ChallengeModule.INSTANCE.provideViewModel(challengesFragment, viewModelFactory));
    }
}
