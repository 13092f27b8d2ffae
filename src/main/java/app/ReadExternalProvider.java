/*
 * Dagger factory for ExternalDataSupport: get calls create, which takes an ExternalReader from the
 * single provider and passes it to the static create, which wraps it in a new ExternalDataSupport.
 * newInstance only stores the provider.
 */
package app;

import javax.inject.Provider;

public final class ReadExternalProvider implements dagger.internal.Factory {
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private final Provider<ExternalReader> provider;

    @Override
    public Object get() {
        sequenceB = (sequenceA + 39) % 128;
        Object create = create();
        if (sequenceB % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        sequenceA = (sequenceB + 25) % 128;
        if (sequenceA % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return create;
    }

    public ReadExternalProvider(Provider<ExternalReader> provider) {
        this.provider = provider;
    }

    public ExternalDataSupport create() {
        sequenceA = (sequenceB + 91) % 128;
        // The reader provider is queried anew on each call.
        ExternalDataSupport support = create(this.provider.get());
        sequenceA = (sequenceB + 103) % 128;
        if (sequenceA % 2 == 0) {
            int i = 7 / 0;
        }
        return support;
    }

    public static ReadExternalProvider newInstance(Provider<ExternalReader> provider) {
        ReadExternalProvider readExternalProvider = new ReadExternalProvider(provider);
        sequenceB = (sequenceA + 107) % 128;
        if (sequenceB % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return readExternalProvider;
    }

    public static ExternalDataSupport create(ExternalReader external) {
        // Constructs a new ExternalDataSupport around the given reader on each call.
        ExternalDataSupport support = new ExternalDataSupport(external);
        sequenceB = (sequenceA + 25) % 128;
        if (sequenceB % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return support;
    }
}
