/*
 * Supplies an OffsetHolder for a HomeNavDependency, obtained from
 * HomeNavFragmentModule.Companion.provideOffset given a HomeNavFragment and the dependency
 * provider. get calls provideOffset, which fetches a fragment from fragmentProvider and hands it,
 * with dependencyProvider itself, to the static offsetFor. offsetFor passes the module's result
 * through ProvisionChecks.ensureProvided before returning it. Static flowState and flowSeed
 * counters, common to all instances, are updated modulo 128 in each method and select whether the
 * extra branches run.
 */
package app;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.callisto.navigation.HomeNavFragmentModule;

public final class HomeNavFragmentProvider implements ObjectFactory
{
    // Counters rewritten on every call; they only steer the guard branches.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private final javax.inject.Provider<HomeNavDependency> dependencyProvider;
    /**
     * Resolved on each provideOffset call. The fragment is the only value fetched there, since the
     * dependency is passed on as a provider rather than as a value.
     */
    private final javax.inject.Provider<HomeNavFragment> fragmentProvider;
    
    public HomeNavFragmentProvider(final javax.inject.Provider<HomeNavFragment> fragmentProvider, final javax.inject.Provider<HomeNavDependency> dependencyProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dependencyProvider = dependencyProvider;
    }
    
    public static OffsetHolder<HomeNavDependency> offsetFor(final HomeNavFragment homeNavFragment, final javax.inject.Provider<HomeNavDependency> provider) {
        final int i = 2 % 2;
        final int n = HomeNavFragmentProvider.flowSeed + 41;
        HomeNavFragmentProvider.flowState = n % 128;
        if (n % 2 != 0) {
            final OffsetHolder holder = ProvisionChecks.ensureProvided(HomeNavFragmentModule.Companion.provideOffset(homeNavFragment, provider));
            throw null;
        }
        // The module call and the ensureProvided check run on this path as well as in the branch
        // above, so the module is invoked once for each offsetFor call that gets this far.
        final OffsetHolder holder = ProvisionChecks.ensureProvided(HomeNavFragmentModule.Companion.provideOffset(homeNavFragment, provider));
        final int n2 = HomeNavFragmentProvider.flowSeed + 19;
        HomeNavFragmentProvider.flowState = n2 % 128;
        if (n2 % 2 != 0) {
            final Object o = null;
            o.hashCode();
            throw null;
        }
        return holder;
    }
    
    public static HomeNavFragmentProvider create(final javax.inject.Provider<HomeNavFragment> provider, final javax.inject.Provider<HomeNavDependency> provider2) {
        final int i = 2 % 2;
        final HomeNavFragmentProvider factory = new HomeNavFragmentProvider(provider, provider2);
        // From the initial flowSeed of 1, n is 62, so flowState becomes 62.
        final int n = HomeNavFragmentProvider.flowSeed + 61;
        HomeNavFragmentProvider.flowState = n % 128;
        final int n2 = n % 2;
        return factory;
    }
    
    @Override
    public Object get() {
        final int i = 2 % 2;
        final int n = HomeNavFragmentProvider.flowState + 73;
        HomeNavFragmentProvider.flowSeed = n % 128;
        if (n % 2 == 0) {
            this.provideOffset();
            throw null;
        }
        return this.provideOffset();
    }
    
    public OffsetHolder<HomeNavDependency> provideOffset() {
        final int i = 2 % 2;
        final int n = HomeNavFragmentProvider.flowState + 65;
        HomeNavFragmentProvider.flowSeed = n % 128;
        final int n2 = n % 2;
        final OffsetHolder<HomeNavDependency> holder = offsetFor(this.fragmentProvider.get(), this.dependencyProvider);
        final int n3 = HomeNavFragmentProvider.flowState + 3;
        HomeNavFragmentProvider.flowSeed = n3 % 128;
        if (n3 % 2 == 0) {
            throw null;
        }
        return holder;
    }
}
