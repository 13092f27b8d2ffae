/*
 * Creates StoreLambda objects around a TypedStore of StoreEntry values taken from a provider.
 * get() calls newLambda(), which asks the provider for a store on each call and passes it to
 * lambdaFor(). lambdaFor() wraps the store in a new StoreLambda. The constructor and create() only
 * keep the provider.
 */
package app;

import javax.inject.Provider;

public final class StoreLambdaFactory implements BindingFactory {
    // Counters that drive the obfuscation branches.
    private static int countA = 1;
    private static int countB;
    /**
     * Resolved anew in each newLambda call. Whether the same store comes back each time depends on
     * the provider.
     */
    private final Provider<TypedStore<StoreEntry>> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = countB + 3;
        countA = i2 % 128;
        int i4 = i2 % 2;
        StoreLambda newLambda = newLambda();
        int i5 = countB + 77;
        countA = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return newLambda;
    }

    public StoreLambdaFactory(Provider<TypedStore<StoreEntry>> provider) {
        this.provider = provider;
    }

    public StoreLambda newLambda() {
        int i = 2 % 2;
        int i2 = countA + 55;
        countB = i2 % 128;
        if (i2 % 2 != 0) {
            lambdaFor(this.provider.get());
            throw null;
        }
        StoreLambda lambdaFor = lambdaFor(this.provider.get());
        int i3 = countB + 91;
        countA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return lambdaFor;
    }

    public static StoreLambdaFactory create(Provider<TypedStore<StoreEntry>> provider) {
        int i = 2 % 2;
        StoreLambdaFactory factory = new StoreLambdaFactory(provider);
        int i2 = countB + 123;
        countA = i2 % 128;
        if (i2 % 2 != 0) {
            return factory;
        }
        throw null;
    }

    /**
     * Static, so a StoreLambda can be built around an existing store without a factory instance.
     * Each call constructs a new StoreLambda.
     */
    public static StoreLambda lambdaFor(TypedStore<StoreEntry> store) {
        int i = 2 % 2;
        StoreLambda lambda = new StoreLambda(store);
        int i2 = countA + 9;
        countB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return lambda;
    }
}
