/*
 * Builds DependencyBoundItem objects from a single SharedDependency provider. The static create
 * stores the provider, and get hands off to the instance create. That method reads one dependency
 * and passes it to the static newInstance, which calls the constructor. No item is cached, so
 * every get reads the provider again. The static counters are shared by all instances and are
 * rewritten as (other counter + odd constant) % 128.
 */
package app;

public final class DependencyBoundItemFactory implements dagger.internal.Factory {
    // Counters for the generated branch checks below.
    private static int branchCounter = 0;
    private final javax.inject.Provider<SharedDependency> dependencyProvider;
    private static int branchSeed = 1;

    public static DependencyBoundItemFactory create(javax.inject.Provider<SharedDependency> provider) {
        int i = 2 % 2;
        DependencyBoundItemFactory factory = new DependencyBoundItemFactory(provider);
        int i1 = branchCounter + 119;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Returns Object because the raw Factory interface is implemented; the result is the item
     * built by create.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchCounter + 7;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        DependencyBoundItem create = create();
        int i3 = branchSeed + 109;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return create;
    }

    public DependencyBoundItemFactory(javax.inject.Provider<SharedDependency> provider) {
        this.dependencyProvider = provider;
    }

    public DependencyBoundItem create() {
        int i = 2 % 2;
        int i1 = branchSeed + 9;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        DependencyBoundItem item = newInstance(this.dependencyProvider.get());
        int i3 = branchCounter + 75;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return item;
    }

    /**
     * Static entry point for callers that already hold the dependency and have no provider.
     */
    public static DependencyBoundItem newInstance(SharedDependency dependency) {
        int i = 2 % 2;
        DependencyBoundItem item = new DependencyBoundItem(dependency);
        int i1 = branchCounter + 91;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return item;
    }
}
