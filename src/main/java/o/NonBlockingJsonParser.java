/*
 * Dagger factory that builds a closeLater around the createCollectionItemInfo from its provider.
 * get() and provide() construct a new instance on every call.
 */
package o;

import dagger.internal.Factory;

public final class NonBlockingJsonParser implements Factory {
    private final javax.inject.Provider<createCollectionItemInfo> infoProvider;

    public NonBlockingJsonParser(javax.inject.Provider<createCollectionItemInfo> provider) {
        this.infoProvider = provider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return provide();
    }

    public closeLater provide() {
        return create(this.infoProvider.get());
    }

    /**
     * Naming is swapped compared with the other factories: createParser builds this factory, while
     * create builds the closeLater product.
     */
    public static NonBlockingJsonParser createParser(javax.inject.Provider<createCollectionItemInfo> provider) {
        return new NonBlockingJsonParser(provider);
    }

    public static closeLater create(createCollectionItemInfo info) {
        return new closeLater(info);
    }
}
