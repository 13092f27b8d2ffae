/*
 * Builds ExtraData objects that wrap an ExtraDataSource obtained from the injected provider. get
 * delegates to create, which takes a source from the provider and hands it to the static
 * provideExtraData. createFactory wraps a provider in a new factory.
 */
package o;

import javax.inject.Provider;

public final class ExtraDataFactory implements ValueFactory {
    private static int sCounter = 1;
    private static int sIndex;
    /**
     * The provider is consulted once per create call, not at construction.
     */
    private final Provider<ExtraDataSource> provider;

    @Override
    public Object get() {
        sIndex = (sCounter + 3) % 128;
        ExtraData provideExtraData = create();
        sIndex = (sCounter + 93) % 128;
        return provideExtraData;
    }

    public ExtraDataFactory(Provider<ExtraDataSource> provider) {
        this.provider = provider;
    }

    /**
     * Each call asks the provider for a source and constructs a new ExtraData around it.
     */
    public ExtraData create() {
        sIndex = (sCounter + 1) % 128;
        int i = sIndex % 2;
        ExtraData provideExtraData = provideExtraData(this.provider.get());
        sCounter = (sIndex + 33) % 128;
        return provideExtraData;
    }

    public static ExtraDataFactory createFactory(Provider<ExtraDataSource> provider) {
        ExtraDataFactory factory = new ExtraDataFactory(provider);
        sCounter = (sIndex + 13) % 128;
        if (sCounter % 2 != 0) {
            return factory;
        }
        int i = 4 / 0;
        return factory;
    }

    public static ExtraData provideExtraData(ExtraDataSource source) {
        ExtraData extraData = new ExtraData(source);
        sCounter = (sIndex + 29) % 128;
        if (sCounter % 2 != 0) {
            return extraData;
        }
        int length = ((Object[]) null).length;
        return extraData;
    }
}
