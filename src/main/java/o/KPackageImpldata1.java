/*
 * Dagger factory that builds an areTypeParametersEquivalent from an expand and a
 * getDependencyList, each taken from its own Provider. get() delegates to createEquivalent(),
 * which resolves both providers and passes the values to the static newEquivalent(). create() is
 * the static entry that wraps the two providers in a new factory. Each method except the
 * constructor also moves the shared static counters branchState and branchSeed by a fixed offset,
 * reduces the result modulo 128, and picks a branch by its parity.
 */
package o;

import dagger.internal.Factory;

public final class KPackageImpldata1 implements Factory {
    // Counters driving the parity checks below.
    private static int branchState;
    private static int branchSeed = 1;
    private final javax.inject.Provider<expand> expandProvider;
    private final javax.inject.Provider<getDependencyList> dependencyListProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call, with branchSeed still 1, this gives 60, so branchState becomes 60 and
        // the even path is taken.
        int i1 = branchSeed + 59;
        branchState = i1 % 128;
        areTypeParametersEquivalent equivalent;
        if (i1 % 2 != 0) {
            equivalent = createEquivalent();
            int i2 = 87 / 0;
        } else {
            equivalent = createEquivalent();
        }
        int i2 = branchSeed + 45;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return equivalent;
    }

    public KPackageImpldata1(javax.inject.Provider<expand> provider, javax.inject.Provider<getDependencyList> provider2) {
        this.expandProvider = provider;
        this.dependencyListProvider = provider2;
    }

    /**
     * Both providers are queried on every call, expand first and then the dependency list, because
     * Java evaluates the arguments left to right.
     */
    public areTypeParametersEquivalent createEquivalent() {
        int i = 2 % 2;
        int i1 = branchSeed + 119;
        branchState = i1 % 128;
        areTypeParametersEquivalent equivalent;
        if (i1 % 2 != 0) {
            equivalent = newEquivalent(this.expandProvider.get(), this.dependencyListProvider.get());
            int i2 = 20 / 0;
        } else {
            equivalent = newEquivalent(this.expandProvider.get(), this.dependencyListProvider.get());
        }
        // Unlike get(), this step derives branchSeed from branchState, so the two counters feed
        // into each other across calls.
        int i2 = branchState + 107;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return equivalent;
    }

    /**
     * The factory instance is built before the counter update. With branchSeed at 1, 1 + 55 = 56
     * is even and the new instance is returned.
     */
    public static KPackageImpldata1 create(javax.inject.Provider<expand> provider, javax.inject.Provider<getDependencyList> provider2) {
        int i = 2 % 2;
        KPackageImpldata1 impldata = new KPackageImpldata1(provider, provider2);
        int i1 = branchSeed + 55;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return impldata;
    }

    /**
     * Builds the object from values that are already resolved, with no provider involved. The
     * counter update that follows does not affect the returned object.
     */
    public static areTypeParametersEquivalent newEquivalent(expand expand, getDependencyList getDependencyList) {
        int i = 2 % 2;
        areTypeParametersEquivalent areTypeParametersEquivalent = new areTypeParametersEquivalent(expand, getDependencyList);
        int i1 = branchSeed + 1;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return areTypeParametersEquivalent;
    }
}
