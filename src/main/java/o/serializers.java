/*
 * Factory that builds keySerializers from three injected providers: get delegates to create, which
 * pulls one value from each provider and passes them in order to newInstance. The static of method
 * builds the factory itself from the same three providers.
 */
package o;

import javax.inject.Provider;

public final class serializers implements dagger.internal.Factory {
    private static int index = 1;
    private static int seed;
    private final Provider<readExternal> externalProvider;
    private final Provider<reportMappingProblem> problemProvider;
    private final Provider<PostprocessorProducer> producerProvider;

    /**
     * Stores the providers without calling them; their values are fetched only when create runs.
     */
    public serializers(Provider<readExternal> provider, Provider<reportMappingProblem> provider2, Provider<PostprocessorProducer> provider3) {
        try {
            this.externalProvider = provider;
            this.problemProvider = provider2;
            this.producerProvider = provider3;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = seed + 35;
        index = i % 128;
        keySerializers result = create();
        int i2 = index + 69;
        seed = i2 % 128;
        return result;
    }

    public keySerializers create() {
        int i = index + 121;
        seed = i % 128;
        // Each provider is queried once per call, in the order external, problem, producer, which
        // is also the constructor argument order.
        keySerializers result = newInstance(this.externalProvider.get(), this.problemProvider.get(), this.producerProvider.get());
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    public static serializers of(Provider<readExternal> provider, Provider<reportMappingProblem> provider2, Provider<PostprocessorProducer> provider3) {
        serializers instance = new serializers(provider, provider2, provider3);
        int i = index + 47;
        seed = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return instance;
    }

    /**
     * Lets callers build a keySerializers from values they already hold, without going through the
     * providers.
     */
    public static keySerializers newInstance(readExternal external, reportMappingProblem problem, PostprocessorProducer producer) {
        keySerializers result = new keySerializers(external, problem, producer);
        int i = index + 27;
        seed = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }
}
