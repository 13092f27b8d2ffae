/*
 * Dagger factory that builds a resetFeatureStates from one isUnconfinedQueueEmpty provider. get()
 * calls createStates(), which pulls a value from the provider and hands it to the static
 * newStates(). create() wraps a provider in a new factory. Each method except the constructor
 * shifts the static counters branchSeed and branchState by a fixed offset modulo 128 and tests the
 * parity of the result.
 */
package o;

import dagger.internal.Factory;

public final class KPropertyImplGetterdescriptor2 implements Factory {
    // Counters driving the parity checks below.
    private static int branchSeed = 1;
    private static int branchState;
    private final javax.inject.Provider<isUnconfinedQueueEmpty> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call, branchState 0 + 115 = 115 becomes branchSeed. Then 115 + 19 = 134
        // leaves branchState at 6.
        int i1 = branchState + 115;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        resetFeatureStates createStates = createStates();
        int i3 = branchSeed + 19;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return createStates;
    }

    public KPropertyImplGetterdescriptor2(javax.inject.Provider<isUnconfinedQueueEmpty> provider) {
        this.provider = provider;
    }

    public resetFeatureStates createStates() {
        int i = 2 % 2;
        int i1 = branchSeed + 3;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        // The provider is queried on every call, so each result wraps whatever instance the
        // provider supplies at that moment.
        resetFeatureStates newStates = newStates(this.provider.get());
        // Continuing from the first get(): 115 + 3 set branchState to 118, and 118 + 3 = 121 is
        // odd, so the check below is passed.
        int i3 = branchState + 3;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return newStates;
    }

    public static KPropertyImplGetterdescriptor2 create(javax.inject.Provider<isUnconfinedQueueEmpty> provider) {
        int i = 2 % 2;
        KPropertyImplGetterdescriptor2 kPropertyImplGetterdescriptor2 = new KPropertyImplGetterdescriptor2(provider);
        int i1 = branchState + 23;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return kPropertyImplGetterdescriptor2;
    }

    /**
     * Builds from a value that is already resolved. No provider is touched.
     */
    public static resetFeatureStates newStates(isUnconfinedQueueEmpty isunconfinedqueueempty) {
        int i = 2 % 2;
        resetFeatureStates resetfeaturestates = new resetFeatureStates(isunconfinedqueueempty);
        int i1 = branchState + 33;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 9 / 0;
        }
        return resetfeaturestates;
    }
}
