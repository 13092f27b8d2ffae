/*
 * Dagger factory for NullCoercionVerifier: get calls create, which takes one value from each of
 * the four providers and hands them to the static create, which constructs the verifier.
 * newInstance builds the factory without resolving anything, and the static create lets callers
 * build a verifier without providers. Sharing of dependencies between verifiers depends on the
 * Provider instances supplied.
 */
package app;

import javax.inject.Provider;

public final class ContentNullValueProvider implements dagger.internal.Factory {
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private final Provider<DeserializerLookup> hdfProvider;
    private final Provider<DelegateCreator> delegateProvider;
    private final Provider<ProducerContext> contextProvider;
    private final Provider<ArraySerializer> serializerProvider;

    @Override
    public Object get() {
        sequenceB = (sequenceA + 93) % 128;
        Object create = create();
        if (sequenceB % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return create;
    }

    /**
     * Parameter order (hdfProvider, delegateProvider, contextProvider, serializerProvider) matches
     * both the field order and the static create's parameters.
     */
    public ContentNullValueProvider(Provider<DeserializerLookup> provider, Provider<DelegateCreator> provider2, Provider<ProducerContext> provider3, Provider<ArraySerializer> provider4) {
        this.hdfProvider = provider;
        this.delegateProvider = provider2;
        this.contextProvider = provider3;
        this.serializerProvider = provider4;
    }

    public NullCoercionVerifier create() {
        sequenceA = (sequenceB + 93) % 128;
        // Each provider is queried once per call, in the same order as the static create's
        // parameters.
        NullCoercionVerifier create = create(this.hdfProvider.get(), this.delegateProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
        sequenceB = (sequenceA + 111) % 128;
        return create;
    }

    public static ContentNullValueProvider newInstance(Provider<DeserializerLookup> provider, Provider<DelegateCreator> provider2, Provider<ProducerContext> provider3, Provider<ArraySerializer> provider4) {
        // Only stores the providers; none is queried until get or create runs.
        ContentNullValueProvider contentNullValueProvider = new ContentNullValueProvider(provider, provider2, provider3, provider4);
        sequenceA = (sequenceB + 115) % 128;
        if (sequenceA % 2 == 0) {
            int i = 61 / 0;
        }
        return contentNullValueProvider;
    }

    public static NullCoercionVerifier create(DeserializerLookup deserializerLookup, DelegateCreator delegateCreator, ProducerContext callerContext, ArraySerializer serializer) {
        // Constructs a new NullCoercionVerifier on each call from the four given values.
        NullCoercionVerifier verifier = new NullCoercionVerifier(deserializerLookup, delegateCreator, callerContext, serializer);
        sequenceB = (sequenceA + 49) % 128;
        if (sequenceB % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return verifier;
    }
}
