/*
 * Supplies IdParameter instances as a Dagger factory from five Providers. create wraps them in a
 * new factory, and get calls createParameter, which resolves each provider once and passes the
 * results to the static build, which calls the IdParameter constructor. Each get yields a new
 * IdParameter. The static counter and state are shared by all instances and kept within 0 to 127
 * by modulo 128; for example, state 0 plus 21 in get sets counter to 21.
 */
package o;

import javax.inject.Provider;

public final class ParameterProvider implements dagger.internal.Factory {

    private static int counter = 1;
    private static int state = 0;

    private final Provider<IdValueHandler> idValueProvider;
    private final Provider<SerializationService> serializerProvider;
    private final Provider<LongConverter> converterProvider;
    private final Provider<DeserializerLookup> lookupProvider;
    private final Provider<ReferenceNamer> namerProvider;

    /**
     * Parameter order differs from field order: provider2 becomes idValueProvider and provider5
     * becomes converterProvider.
     */
    public ParameterProvider(Provider<SerializationService> provider, Provider<IdValueHandler> provider2, Provider<DeserializerLookup> provider3, Provider<ReferenceNamer> provider4, Provider<LongConverter> provider5) {
        this.serializerProvider = provider;
        this.idValueProvider = provider2;
        this.lookupProvider = provider3;
        this.namerProvider = provider4;
        this.converterProvider = provider5;
    }

    public IdParameter createParameter() {
        int i = counter + 31;
        state = i % 128;
        boolean z = i % 2 != 0;
        // Provider calls run in constructor order, serializer first and converter last.
        IdParameter build = build(this.serializerProvider.get(), this.idValueProvider.get(), this.lookupProvider.get(), this.namerProvider.get(), this.converterProvider.get());
        int i2 = counter + 91;
        state = i2 % 128;
        int i3 = i2 % 2;
        return build;
    }

    public static ParameterProvider create(Provider<SerializationService> provider, Provider<IdValueHandler> provider2, Provider<DeserializerLookup> provider3, Provider<ReferenceNamer> provider4, Provider<LongConverter> provider5) {
        ParameterProvider parameterProvider = new ParameterProvider(provider, provider2, provider3, provider4, provider5);
        int i = state + 95;
        counter = i % 128;
        boolean z = i % 2 != 0;
        if (!z) {
            int i1 = 95 / 0;
        }
        return parameterProvider;
    }

    /**
     * Takes resolved values, letting callers build an IdParameter without providers.
     */
    public static IdParameter build(SerializationService serializer, IdValueHandler idValue, DeserializerLookup lookup, ReferenceNamer namer, LongConverter converter) {
        IdParameter parameter = new IdParameter(serializer, idValue, lookup, namer, converter);
        int i = state + 85;
        counter = i % 128;
        if (i % 2 == 0) {
            Object target = null;
            target.hashCode();
        }
        return parameter;
    }

    @Override
    public Object get() {
        int i = state + 21;
        counter = i % 128;
        int i2 = i % 2;
        IdParameter createParameter = createParameter();
        int i3 = counter + 49;
        state = i3 % 128;
        int i4 = i3 % 2;
        return createParameter;
    }
}
