/*
 * Builds MergeDefault objects from a shared.PlatformType and an ExchangeConnection. The
 * constructor or of() stores two providers. get() calls createMergeDefault(), which takes a value
 * from each provider on every call and passes both to the static createMergeDefault, where the
 * MergeDefault is built. The static overload can be called directly when both values are already
 * at hand.
 */
package o;

import javax.inject.Provider;

public final class MergeDefaultFactory implements ObjectFactory {
    private static int counterA = 1;
    private final Provider<shared.PlatformType> adapterProvider;
    private final Provider<ExchangeConnection> connectionProvider;
    private static int counterB;

    public MergeDefaultFactory(Provider<shared.PlatformType> adapterProvider, Provider<ExchangeConnection> connectionProvider) {
        this.adapterProvider = adapterProvider;
        this.connectionProvider = connectionProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counterB + 67;
        counterA = i1 % 128;
        if (i1 % 2 == 0) {
            createMergeDefault();
            throw null;
        }
        MergeDefault mergeDefault = createMergeDefault();
        int i2 = counterA + 91;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return mergeDefault;
    }

    public MergeDefault createMergeDefault() {
        int i = 2 % 2;
        int i1 = counterB + 97;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        // Asks the adapter provider first and then the connection provider, every time; this
        // factory keeps no built instance.
        MergeDefault mergeDefault = createMergeDefault(adapterProvider.get(), connectionProvider.get());
        int i3 = counterA + 27;
        counterB = i3 % 128;
        int i4 = i3 % 2;

        return mergeDefault;
    }

    /**
     * Static creator that does the same as calling the constructor with the same two providers.
     */
    public static MergeDefaultFactory of(Provider<shared.PlatformType> adapterProvider, Provider<ExchangeConnection> connectionProvider) {
        int i = 2 % 2;
        MergeDefaultFactory factory = new MergeDefaultFactory(adapterProvider, connectionProvider);
        int i2 = counterA + 25;
        counterB = i2 % 128;
        int i3 = i2 % 2;

        return factory;
    }

    /**
     * Builds the object straight from the given values, with no provider lookup.
     */
    public static MergeDefault createMergeDefault(shared.PlatformType kotshiPolarisTagJsonAdapter, ExchangeConnection connection) {
        int i = 2 % 2;
        MergeDefault mergeDefault = new MergeDefault(kotshiPolarisTagJsonAdapter, connection);
        int i2 = counterB + 47;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
        } else {
            throw null;
        }

        return mergeDefault;
    }
}
