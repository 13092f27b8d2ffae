/*
 * Builds a new KeyDeserializerSet from four injected config providers on each get call. get
 * forwards to getKeyDeserializers, which takes one value from each provider and hands them to the
 * static createKeyDeserializers, where the set is constructed. The constructor, create and
 * createKeyDeserializers all take their arguments in external, type, start, annotation order, and
 * the providers are queried in that order; the order the fields are declared in has no effect.
 */
package common;

import javax.inject.Provider;

public final class KeyDeserializersFactory implements ObjectFactory {
    // Counters stepped on every call; some parities make a call throw
    private static int sCounter = 1;
    private static int sNext = 0;
    private final Provider<AnnotationConfig> annotationProvider;
    private final Provider<TypeConfig> typeProvider;
    private final Provider<ExternalConfig> externalProvider;
    private final Provider<StartConfig> startProvider;

    @Override // common.ObjectFactory
    public Object get() {
        int i = sNext + 115;
        sCounter = i % 128;
        // On a first call sNext is 0, so i is 115, sCounter becomes 115 and the 'P' branch returns
        // directly.
        if ((i % 2 != 0 ? 'P' : 't') == 'P') {
            return getKeyDeserializers();
        }
        KeyDeserializerSet keyDeserializers = getKeyDeserializers();
        int i2 = 84 / 0;
        return keyDeserializers;
    }

    public KeyDeserializersFactory(Provider<ExternalConfig> externalProvider, Provider<TypeConfig> typeProvider, Provider<StartConfig> startProvider, Provider<AnnotationConfig> annotationProvider) {
        this.externalProvider = externalProvider;
        this.typeProvider = typeProvider;
        this.startProvider = startProvider;
        this.annotationProvider = annotationProvider;
    }

    /**
     * The providers are read once per call, left to right, so one that throws stops the later ones
     * from being queried.
     */
    public KeyDeserializerSet getKeyDeserializers() {
        int i = sCounter + 19;
        sNext = i % 128;
        int i2 = i % 2;
        KeyDeserializerSet keyDeserializers = createKeyDeserializers(this.externalProvider.get(), this.typeProvider.get(), this.startProvider.get(), this.annotationProvider.get());
        // This reads sNext as createKeyDeserializers left it. On a first call that is 120, so i3
        // is 243, sCounter becomes 115, and the odd result makes the method return.
        int i3 = sNext + 123;
        sCounter = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return keyDeserializers;
        }
        int i4 = 11 / 0;
        return keyDeserializers;
    }

    public static KeyDeserializersFactory create(Provider<ExternalConfig> externalProvider, Provider<TypeConfig> typeProvider, Provider<StartConfig> startProvider, Provider<AnnotationConfig> annotationProvider) {
        KeyDeserializersFactory keyDeserializersFactory = new KeyDeserializersFactory(externalProvider, typeProvider, startProvider, annotationProvider);
        int i = sCounter + 95;
        sNext = i % 128;
        int i2 = i % 2;
        return keyDeserializersFactory;
    }

    /**
     * Here i is based on sCounter rather than sNext. On a first call that gives 115 + 5 = 120,
     * which is even, so the set is returned.
     */
    public static KeyDeserializerSet createKeyDeserializers(ExternalConfig externalConfig, TypeConfig typeConfig, StartConfig startConfig, AnnotationConfig annotationConfig) {
        KeyDeserializerSet keyDeserializers = new KeyDeserializerSet(externalConfig, typeConfig, startConfig, annotationConfig);
        int i = sCounter + 5;
        sNext = i % 128;
        if (i % 2 == 0) {
            return keyDeserializers;
        }
        int i2 = 36 / 0;
        return keyDeserializers;
    }
}
