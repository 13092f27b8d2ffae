/*
 * Dagger factory that supplies getLibraryDependencies. get() calls getDependencies(), which
 * resolves the stored provider and passes its value to provideDependencies. There
 * PlaystoreReviewModule.ProtoBufTypeBuilder_3.ProtoBufTypeBuilder builds the result and
 * checkNotNullFromProvides rejects null. The provider is resolved again on every call, so any
 * caching rests with that provider.
 */
package o;

import com.calmevan.playstore.reviews.dagger.PlaystoreReviewModule;
import dagger.internal.Factory;

public final class DependenciesProvider implements Factory {
    // Control-flow counters updated on each call.
    private static int branchState = 1;
    /**
     * Never assigned in this class, so it stays 0. Every step computed from it (123, 91, 13, 97,
     * 75, 109) is odd, and the even-step branches are never entered.
     */
    private static int branchSeed;
    /**
     * Despite its name, it holds the provider of queryMapForFeatureslambda24 rather than a module,
     * and create() only stores it.
     */
    private final javax.inject.Provider<queryMapForFeatureslambda24> module;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchSeed + 123;
        branchState = step % 128;
        if (step % 2 == 0) {
            getDependencies();
            ((Object) null).hashCode();
            throw null;
        }
        return getDependencies();
    }

    public DependenciesProvider(javax.inject.Provider<queryMapForFeatureslambda24> provider) {
        this.module = provider;
    }

    public getLibraryDependencies getDependencies() {
        int zero = 2 % 2;
        int step = branchSeed + 91;
        branchState = step % 128;
        int parity = step % 2;
        getLibraryDependencies dependencies = provideDependencies(module.get());
        int nextStep = branchSeed + 13;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return dependencies;
    }

    public static DependenciesProvider create(javax.inject.Provider<queryMapForFeatureslambda24> provider) {
        int zero = 2 % 2;
        DependenciesProvider dependenciesProvider = new DependenciesProvider(provider);
        int step = branchSeed + 97;
        branchState = step % 128;
        if (step % 2 == 0) {
            int fault = 34 / 0;
        }
        return dependenciesProvider;
    }

    public static getLibraryDependencies provideDependencies(queryMapForFeatureslambda24 lambda24) {
        int zero = 2 % 2;
        int step = branchSeed + 75;
        branchState = step % 128;
        if (step % 2 == 0) {
            getLibraryDependencies dependencies = dagger.internal.Preconditions.checkNotNullFromProvides(PlaystoreReviewModule.ProtoBufTypeBuilder_3.ProtoBufTypeBuilder(lambda24));
            throw null;
        }
        getLibraryDependencies dependencies = dagger.internal.Preconditions.checkNotNullFromProvides(PlaystoreReviewModule.ProtoBufTypeBuilder_3.ProtoBufTypeBuilder(lambda24));
        int nextStep = branchSeed + 109;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dependencies;
    }
}
