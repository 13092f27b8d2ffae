/*
 * Builds AppEventsConversionsAPITransformer$DataProcessingParameterName$Companion objects from a
 * DurationSource and a SerializerSource for dependency injection. get() calls the instance method
 * create(), which takes one value from each stored provider and passes them to the static build()
 * to construct the result. newInstance() is the static way to make the factory, so here create()
 * builds the product, not the factory. The static ints counter and offset are shared across
 * instances and rewritten as the other plus a constant, modulo 128.
 */
package o;

import javax.inject.Provider;

public final class DataProcessingCompanionFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int offset;
    /**
     * Providers are kept rather than values, so every create() call asks them again.
     */
    private final Provider<DurationSource> durationSource;
    private final Provider<SerializerSource> serializerSource;

    @Override
    public Object get() {
        // Example: offset at its initial 0 gives next 11, counter 11 and parity 1, so the odd
        // branch returns create()'s result directly.
        int next = offset + 11;
        counter = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        AppEventsConversionsAPITransformer$DataProcessingParameterName$Companion processor;
        try {
            if (parity != 0) {
                return create();
            }
            processor = create();
        } catch (Exception e) {
            throw e;
        }
        try {
            int unused = 80 / 0;
            return processor;
        } catch (Throwable e) {
            throw e;
        }
    }

    public DataProcessingCompanionFactory(Provider<DurationSource> provider,
            Provider<SerializerSource> serializerSource) {
        durationSource = provider;
        this.serializerSource = serializerSource;
    }

    /**
     * Instance method that produces the companion object, not a factory.
     */
    public AppEventsConversionsAPITransformer$DataProcessingParameterName$Companion create() {
        int next = offset + 19;
        counter = next % 128;
        int parity = next % 2;
        // Java evaluates arguments left to right, so durationSource is asked before
        // serializerSource. An exception from either provider propagates out of create()
        // unchanged.
        AppEventsConversionsAPITransformer$DataProcessingParameterName$Companion processor = build(durationSource.get(),
                serializerSource.get());
        try {
            // Example: with counter 19, next2 is 38 and offset becomes 38.
            int next2 = counter + 19;
            offset = next2 % 128;
            int parity2 = next2 % 2;
            return processor;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static entry point that wraps both providers in a new factory without resolving them.
     */
    public static DataProcessingCompanionFactory newInstance(Provider<DurationSource> provider,
            Provider<SerializerSource> provider1) {
        DataProcessingCompanionFactory instance = new DataProcessingCompanionFactory(provider,
                provider1);
        try {
            int next = counter + 35;
            offset = next % 128;
            int parity = next % 2;
            return instance;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Constructs a new companion on each call. The two dependencies are passed straight to the
     * constructor with no null checks here.
     */
    public static AppEventsConversionsAPITransformer$DataProcessingParameterName$Companion build(DurationSource ms,
            SerializerSource serializer) {
        AppEventsConversionsAPITransformer$DataProcessingParameterName$Companion processor = new AppEventsConversionsAPITransformer$DataProcessingParameterName$Companion(ms,
                serializer);
        int next = offset + 11;
        counter = next % 128;
        int parity = next % 2;
        return processor;
    }
}
