/*
 * Dagger factory that builds a getPurchasesInapp from a setConditionalUserProperty and a MapView,
 * each taken from its own provider. get() goes through createInapp(), which resolves both
 * providers and passes them to the static newInapp(). create() wraps the two providers in a new
 * factory. Each method except the constructor moves the static counters branchSeed and branchState
 * by a fixed offset modulo 128 and branches on the parity of the result.
 */
package o;

import dagger.internal.Factory;

public final class KTypeImplarguments21type1 implements Factory {
    // Counters driving the parity checks below.
    private static int branchSeed = 1;
    private static int branchState;
    private final javax.inject.Provider<setConditionalUserProperty> propertyProvider;
    private final javax.inject.Provider<MapView> viewProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call, branchState 0 + 25 = 25 is odd, so branchSeed becomes 25 and the normal
        // path runs.
        int i1 = branchState + 25;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            createInapp();
            throw null;
        }
        getPurchasesInapp createInapp = createInapp();
        // Continuing that call: 25 + 91 = 116 is even, so the object that was built is returned.
        int i2 = branchSeed + 91;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createInapp;
    }

    public KTypeImplarguments21type1(javax.inject.Provider<setConditionalUserProperty> provider, javax.inject.Provider<MapView> provider2) {
        this.propertyProvider = provider;
        this.viewProvider = provider2;
    }

    public getPurchasesInapp createInapp() {
        int i = 2 % 2;
        // Following the first get(): branchSeed 25 + 25 = 50 is even, so the final return resolves
        // both providers and builds the result.
        int i1 = branchSeed + 25;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            newInapp(this.propertyProvider.get(), this.viewProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The property provider is read before the view provider, because Java evaluates arguments
        // left to right.
        return newInapp(this.propertyProvider.get(), this.viewProvider.get());
    }

    public static KTypeImplarguments21type1 create(javax.inject.Provider<setConditionalUserProperty> provider, javax.inject.Provider<MapView> provider2) {
        int i = 2 % 2;
        KTypeImplarguments21type1 kTypeImplarguments21type1 = new KTypeImplarguments21type1(provider, provider2);
        int i1 = branchSeed + 49;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return kTypeImplarguments21type1;
    }

    public static getPurchasesInapp newInapp(setConditionalUserProperty setconditionaluserproperty, MapView mapView) {
        int i = 2 % 2;
        // The object is built first. The counter update that follows does not change what is
        // returned.
        getPurchasesInapp getpurchasesinapp = new getPurchasesInapp(setconditionaluserproperty, mapView);
        int i1 = branchSeed + 67;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return getpurchasesinapp;
    }
}
