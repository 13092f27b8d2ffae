/*
 * Dagger factory that creates a TreeMultiset from an isWritable dependency, via get(), then
 * createMultiset(), then newMultiset().
 */
package o;

import dagger.internal.Factory;

public final class empty implements Factory {
    private final javax.inject.Provider<isWritable> writableProvider;

    public empty(javax.inject.Provider<isWritable> provider) {
        this.writableProvider = provider;
    }

    @Override
    public Object get() {
        return createMultiset();
    }

    /**
     * Reads the provider on every call, so each call yields a new TreeMultiset.
     */
    public TreeMultiset createMultiset() {
        return newMultiset(this.writableProvider.get());
    }

    public static empty of(javax.inject.Provider<isWritable> provider) {
        return new empty(provider);
    }

    public static TreeMultiset newMultiset(isWritable iswritable) {
        return new TreeMultiset(iswritable);
    }
}
