/*
 * Supplies a TagAdapterConfig through dependency injection, built from one
 * KotshiPolarisTagJsonAdapter and one TagConfigSource. get() delegates to provide(), which draws a
 * value from each provider on every call and passes both to the static provideConfig, where the
 * config is constructed. The methods also update the shared static counters, and the modulo keeps
 * each counter in 0..127.
 */
package o;

public final class TextFormatTextGenerator implements ProvisionFactory {
    // Branch counters; some of their states lead into paths that throw.
    private static int seedCounter = 1;
    private static int stepCounter;
    private final javax.inject.Provider<TagConfigSource> textProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;

    /**
     * Takes the adapter provider first and the text provider second, the reverse of the field
     * declaration order; create keeps this argument order.
     */
    public TextFormatTextGenerator(javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider, javax.inject.Provider<TagConfigSource> provider2) {
        this.adapterProvider = provider;
        this.textProvider = provider2;
    }

    public static TextFormatTextGenerator create(javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapter, javax.inject.Provider<TagConfigSource> text) {
        int zero = 2 % 2;
        TextFormatTextGenerator generator = new TextFormatTextGenerator(adapter, text);
        int next = seedCounter + 17;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return generator;
    }

    public TagAdapterConfig provide() {
        int zero = 2 % 2;
        int next = stepCounter + 121;
        seedCounter = next % 128;
        if (next % 2 == 0) {
            provideConfig(this.adapterProvider.get(), this.textProvider.get());
            throw null;
        }
        TagAdapterConfig config = provideConfig(this.adapterProvider.get(), this.textProvider.get());
        int after = stepCounter + 59;
        seedCounter = after % 128;
        int afterParity = after % 2;
        return config;
    }

    /**
     * Static form that builds the config straight from ready values, without a factory or
     * providers.
     */
    public static TagAdapterConfig provideConfig(KotshiPolarisTagJsonAdapter polarisTagJson, TagConfigSource textProvider) {
        int zero = 2 % 2;
        TagAdapterConfig config = new TagAdapterConfig(polarisTagJson, textProvider);
        int next = stepCounter + 125;
        seedCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 28 / 0;
        }
        return config;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = seedCounter + 31;
        stepCounter = next % 128;
        int parity = next % 2;
        TagAdapterConfig config = provide();
        int after = seedCounter + 113;
        stepCounter = after % 128;
        int afterParity = after % 2;
        return config;
    }
}
