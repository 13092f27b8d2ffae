/*
 * Dagger factory that builds a new IntegerLookup around an ExternalSource taken from the injected
 * provider on each get call.
 */
package o;

import javax.inject.Provider;

public final class LookupProvider implements dagger.internal.Factory {
    private final Provider<ExternalSource> sourceProvider;

    public LookupProvider(Provider<ExternalSource> provider) {
        this.sourceProvider = provider;
    }

    public IntegerLookup createLookup() {
        return newLookup(this.sourceProvider.get());
    }

    /**
     * Equivalent to the constructor; the provider is stored and not queried until createLookup
     * runs.
     */
    public static LookupProvider create(Provider<ExternalSource> provider) {
        return new LookupProvider(provider);
    }

    public static IntegerLookup newLookup(ExternalSource externalSource) {
        return new IntegerLookup(externalSource);
    }

    @Override
    public Object get() {
        return createLookup();
    }
}
