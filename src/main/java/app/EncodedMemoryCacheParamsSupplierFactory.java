/*
 * Builds DefaultEncodedMemoryCacheParamsSupplier objects from four injected providers. create() or
 * the constructor stores the providers. Each get() calls createSupplier, which resolves each
 * provider once and hands the results to the static newSupplier, which calls the supplier's
 * constructor. The private static counters sSeed and sSlot are shared across all instances. Each
 * method rewrites one of them from the other plus a constant, modulo 128.
 */
package app;

import javax.inject.Provider;

public final class EncodedMemoryCacheParamsSupplierFactory implements ValueFactory {
    /**
     * Kept within 0..127 by the modulo applied on every write.
     */
    private static int sSeed = 0;
    private final Provider<SerializersBase> baseProvider;
    private final Provider<EntryStateObserver> observerProvider;
    private final Provider<DefaultCacheKeyFactory> factoryProvider;
    private final Provider<MappedFeature> featureProvider;
    private static int sSlot = 1;

    /**
     * Returns the result of createSupplier as an Object, for the ValueFactory get() contract.
     */
    @Override
    public Object get() {
        int n = sSlot + 125;
        sSeed = n % 128;
        DefaultEncodedMemoryCacheParamsSupplier instance;
        if (n % 2 == 0) {
            instance = this.createSupplier();
        } else {
            instance = this.createSupplier();
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return instance;
    }

    /**
     * Static entry point wrapping the constructor; providers are stored, not called.
     */
    public static EncodedMemoryCacheParamsSupplierFactory create(Provider<SerializersBase> provider, Provider<EntryStateObserver> provider2, Provider<DefaultCacheKeyFactory> provider3, Provider<MappedFeature> provider4) {
        EncodedMemoryCacheParamsSupplierFactory encodedMemoryCacheParamsSupplierFactory = new EncodedMemoryCacheParamsSupplierFactory(provider, provider2, provider3, provider4);
        int n = sSlot + 49;
        sSeed = n % 128;
        if (n % 2 != 0) {
            // throws NullPointerException
            ((Object) null).hashCode();
        }
        return encodedMemoryCacheParamsSupplierFactory;
    }

    /**
     * Resolves the providers in order: base, observer, key factory, feature. A provider that
     * throws stops the build before the supplier is constructed.
     */
    public DefaultEncodedMemoryCacheParamsSupplier createSupplier() {
        int n = sSeed;
        int n2 = n + 27;
        sSlot = n2 % 128;
        int n3 = n2 % 2;
        SerializersBase base = this.baseProvider.get();
        EntryStateObserver observer = this.observerProvider.get();
        DefaultCacheKeyFactory defaultCacheKeyFactory = this.factoryProvider.get();
        MappedFeature feature = this.featureProvider.get();
        // The argument order must match newSupplier's parameters exactly.
        DefaultEncodedMemoryCacheParamsSupplier defaultEncodedMemoryCacheParamsSupplier = EncodedMemoryCacheParamsSupplierFactory.newSupplier(base, observer, defaultCacheKeyFactory, feature);
        int n4 = sSlot + 117;
        sSeed = n4 % 128;
        if (n4 % 2 != 0) {
            // throws ArithmeticException
            int n5 = 73 / 0;
        }
        return defaultEncodedMemoryCacheParamsSupplier;
    }

    /**
     * Stores the providers positionally; provider3 supplies the DefaultCacheKeyFactory.
     */
    public EncodedMemoryCacheParamsSupplierFactory(Provider<SerializersBase> provider, Provider<EntryStateObserver> provider2, Provider<DefaultCacheKeyFactory> provider3, Provider<MappedFeature> provider4) {
        this.baseProvider = provider;
        this.observerProvider = provider2;
        this.factoryProvider = provider3;
        this.featureProvider = provider4;
    }

    /**
     * Lets callers with already-resolved dependencies build a supplier without a factory instance.
     */
    public static DefaultEncodedMemoryCacheParamsSupplier newSupplier(SerializersBase base, EntryStateObserver observer, DefaultCacheKeyFactory defaultCacheKeyFactory, MappedFeature feature) {
        DefaultEncodedMemoryCacheParamsSupplier defaultEncodedMemoryCacheParamsSupplier = new DefaultEncodedMemoryCacheParamsSupplier(base, observer, defaultCacheKeyFactory, feature);
        int n = sSeed + 45;
        sSlot = n % 128;
        if (n % 2 == 0) {
            // throws NullPointerException
            ((Object) null).hashCode();
        }
        return defaultEncodedMemoryCacheParamsSupplier;
    }
}
