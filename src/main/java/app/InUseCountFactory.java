/*
 * Builds InUseCount objects from providers of an ArraySerializerBuilder, an EnumSerializerBuilder
 * and a MapLikeSerializerModifier. of() or the constructor stores the providers. get() calls
 * create(), which resolves each provider once and passes the results to the static createCount,
 * which calls the InUseCount constructor. The private static counters sSeed and sSlot are shared
 * by all instances, and each method rewrites one from the other plus a constant, modulo 128.
 */
package app;

import javax.inject.Provider;

public final class InUseCountFactory implements ValueFactory {
    private final Provider<ArraySerializerBuilder> arraySerializerProvider;
    private final Provider<EnumSerializerBuilder> enumSerializerProvider;
    private final Provider<MapLikeSerializerModifier> mapSerializerProvider;
    /**
     * The modulo on every write keeps both counters in 0..127.
     */
    private static int sSlot = 0;
    private static int sSeed = 1;

    /**
     * Returns the InUseCount built by create() as an Object, for the ValueFactory get() contract.
     */
    @Override
    public Object get() {
        int n = sSeed;
        int n2 = n + 93;
        sSlot = n2 % 128;
        InUseCount inUseCount;
        if (n2 % 2 != 0) {
            inUseCount = this.create();
            // throws NullPointerException
            int length = ((Object[]) null).length;
        } else {
            inUseCount = this.create();
        }
        int n3 = sSlot + 125;
        sSeed = n3 % 128;
        if (n3 % 2 == 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return inUseCount;
    }

    /**
     * Stores the three providers without calling them; nothing is resolved until create() runs.
     */
    public InUseCountFactory(Provider<ArraySerializerBuilder> provider, Provider<EnumSerializerBuilder> provider2, Provider<MapLikeSerializerModifier> provider3) {
        this.arraySerializerProvider = provider;
        this.enumSerializerProvider = provider2;
        this.mapSerializerProvider = provider3;
    }

    /**
     * Resolves the array, enum and map providers in that order. If a provider throws, no
     * InUseCount is built.
     */
    public InUseCount create() {
        int n = sSeed;
        int n2 = n + 47;
        sSlot = n2 % 128;
        int n3 = n2 % 2;
        ArraySerializerBuilder arraySerializerBuilder = this.arraySerializerProvider.get();
        EnumSerializerBuilder enumSerializerBuilder = this.enumSerializerProvider.get();
        MapLikeSerializerModifier mapLikeSerializerModifier = this.mapSerializerProvider.get();
        InUseCount inUseCount = InUseCountFactory.createCount(arraySerializerBuilder, enumSerializerBuilder, mapLikeSerializerModifier);
        int n4 = sSlot + 35;
        sSeed = n4 % 128;
        int n5 = n4 % 2;
        return inUseCount;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static InUseCountFactory of(Provider<ArraySerializerBuilder> provider, Provider<EnumSerializerBuilder> provider2, Provider<MapLikeSerializerModifier> provider3) {
        InUseCountFactory inUseCountFactory = new InUseCountFactory(provider, provider2, provider3);
        int n = sSeed;
        int n2 = n + 123;
        sSlot = n2 % 128;
        int n3 = n2 % 2;
        return inUseCountFactory;
    }

    /**
     * Lets callers that already hold the three dependencies build an InUseCount without a factory
     * instance.
     */
    public static InUseCount createCount(ArraySerializerBuilder arraySerializerBuilder, EnumSerializerBuilder enumSerializerBuilder, MapLikeSerializerModifier mapLikeSerializerModifier) {
        InUseCount inUseCount = new InUseCount(arraySerializerBuilder, enumSerializerBuilder, mapLikeSerializerModifier);
        int n = sSlot + 61;
        sSeed = n % 128;
        int n2 = n % 2;
        return inUseCount;
    }
}
