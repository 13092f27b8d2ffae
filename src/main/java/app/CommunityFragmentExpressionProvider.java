/*
 * Produces a CommunityFragmentDependency for a CommunityFragment: get calls dependency, which
 * fetches the fragment from the injected provider and passes it to the static provideDependency.
 * There CommunityFragmentModule's companion builds the value, and ProvisionChecks.checkProvided
 * vets it before it is returned. The static create wraps a fragment provider in a new instance.
 * Apart from the constructor, each method steps the static state and seed counters modulo 128, and
 * all instances of this class share those counters.
 */
package app;

import com.calmevan.community.digital.CommunityFragment;
import com.calmevan.community.digital.dagger.CommunityFragmentModule;
import javax.inject.Provider;

public final class CommunityFragmentExpressionProvider implements BindingFactory {
    // Counters whose parity picks the branches below.
    private static int state;
    private static int seed = 1;
    /**
     * The fragment is fetched from this provider on each dependency call rather than held on the
     * instance.
     */
    private final Provider<CommunityFragment> fragmentProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = state + 53;
        seed = i % 128;
        int i2 = i % 2;
        CommunityFragmentDependency result = dependency();
        if (i2 == 0) {
            int i3 = 10 / 0;
        }
        return result;
    }

    public CommunityFragmentExpressionProvider(Provider<CommunityFragment> provider) {
        this.fragmentProvider = provider;
    }

    public CommunityFragmentDependency dependency() {
        int zero = 2 % 2;
        int i = state + 93;
        seed = i % 128;
        if (i % 2 == 0) {
            provideDependency(this.fragmentProvider.get());
            throw null;
        }
        CommunityFragmentDependency result = provideDependency(this.fragmentProvider.get());
        // This step reads the seed just written above; from the initial state of 0, seed becomes
        // 93, and then state becomes 146 % 128 = 18.
        int i2 = seed + 53;
        state = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public static CommunityFragmentExpressionProvider create(Provider<CommunityFragment> provider) {
        int zero = 2 % 2;
        CommunityFragmentExpressionProvider instance = new CommunityFragmentExpressionProvider(provider);
        int i = state + 55;
        seed = i % 128;
        int i2 = i % 2;
        return instance;
    }

    public static CommunityFragmentDependency provideDependency(CommunityFragment communityFragment) {
        int zero = 2 % 2;
        // From the initial state of 0 this sets seed to 59; the second step sets it to 91, because
        // state is not changed in between.
        int i = state + 59;
        seed = i % 128;
        int i2 = i % 2;
        CommunityFragmentDependency result = ProvisionChecks.checkProvided(CommunityFragmentModule.Companion.provide(communityFragment));
        int i3 = state + 91;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }
}
