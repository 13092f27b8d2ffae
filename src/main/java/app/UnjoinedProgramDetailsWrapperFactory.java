/*
 * Produces a DependencyWrapper of DetailsDependency for the unjoined program details screen: get()
 * calls provide(), which fetches the fragment from its provider and passes it, together with the
 * still-unresolved DetailsDependency provider, to the static newInstance(). That method delegates
 * to the module companion's provideWrapper() and passes the result through
 * ProvidesChecks.checkNotNull(). create() builds the factory from both providers. The two static
 * counters are shared by all instances and written by every method here.
 */
package app;

import com.calmevan.trainingprograms.digital.dagger.UnjoinedProgramDetailsFragmentModule;
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsFragment;

public final class UnjoinedProgramDetailsWrapperFactory implements ValueFactory {
    // Counters that drive the opaque branch conditions below.
    private static int branchSeed = 0;
    private static int branchState = 1;
    /**
     * Resolved on each provide() call, so the wrapper is built around the fragment the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<UnjoinedProgramDetailsFragment> fragmentProvider;
    /**
     * Kept as a provider and handed on unresolved, so no DetailsDependency is fetched in this
     * class; provideWrapper() decides when, or whether, to call get() on it.
     */
    private final javax.inject.Provider<DetailsDependency> dependencyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchState + 17;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            provide();
            throw null;
        }
        return provide();
    }

    public UnjoinedProgramDetailsWrapperFactory(javax.inject.Provider<UnjoinedProgramDetailsFragment> provider, javax.inject.Provider<DetailsDependency> provider2) {
        this.fragmentProvider = provider;
        this.dependencyProvider = provider2;
    }

    public DependencyWrapper<DetailsDependency> provide() {
        int i = 2 % 2;
        int i1 = branchSeed + 7;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            newInstance(this.fragmentProvider.get(), this.dependencyProvider);
            ((Object) null).hashCode();
            throw null;
        }
        DependencyWrapper<DetailsDependency> wrapper = newInstance(this.fragmentProvider.get(), this.dependencyProvider);
        int i2 = branchState + 47;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 88 / 0;
        }
        return wrapper;
    }

    public static UnjoinedProgramDetailsWrapperFactory create(javax.inject.Provider<UnjoinedProgramDetailsFragment> provider, javax.inject.Provider<DetailsDependency> provider2) {
        int i = 2 % 2;
        UnjoinedProgramDetailsWrapperFactory factory = new UnjoinedProgramDetailsWrapperFactory(provider, provider2);
        int i1 = branchState + 61;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 90 / 0;
        }
        return factory;
    }

    public static DependencyWrapper<DetailsDependency> newInstance(UnjoinedProgramDetailsFragment unjoinedProgramDetailsFragment, javax.inject.Provider<DetailsDependency> provider) {
        int i = 2 % 2;
        int i1 = branchSeed + 67;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        // The module's provideWrapper() receives the fragment instance and the unresolved
        // provider; its result, after checkNotNull, is what provide() and get() hand back.
        DependencyWrapper<DetailsDependency> wrapper = ProvidesChecks.checkNotNull(UnjoinedProgramDetailsFragmentModule.Companion.provideWrapper(unjoinedProgramDetailsFragment, provider));
        int i3 = branchState + 23;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return wrapper;
    }
}
