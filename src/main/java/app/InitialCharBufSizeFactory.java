/*
 * Supplies InitialCharBufSize objects to Dagger from four providers: an EmbeddedValueIncluder, a
 * JacksonAnnotationIntrospector$1, an AttributionLinkSetter and a WidthReader. get calls
 * provideSize, which resolves each provider once per call and passes the values to the static
 * newSize, where the object is built with its constructor. create and the constructor only store
 * providers, so lookup errors appear at get time. Two static counters, shared by all instances,
 * are stepped modulo 128 on each call.
 */
package app;

import javax.inject.Provider;

import o.JacksonAnnotationIntrospector$1;

public final class InitialCharBufSizeFactory implements dagger.internal.Factory {
    // Control-flow counters; some branches below deliberately throw.
    private static int flowState;
    private static int flowSeed = 1;
    private final Provider<EmbeddedValueIncluder> embeddedValueIncluderProvider;
    private final Provider<JacksonAnnotationIntrospector$1> introspectorProvider;
    private final Provider<AttributionLinkSetter> attributionLinkSetterProvider;
    private final Provider<WidthReader> widthReaderProvider;

    @Override
    public Object get() {
        int i = flowState + 15;
        flowSeed = i % 128;
        int i1 = i % 2;
        InitialCharBufSize size = provideSize();
        int i2 = flowState + 119;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return size;
        }
        return size;
    }

    /**
     * Each provider lands in the field of the same type; none is resolved or checked for null
     * here.
     */
    public InitialCharBufSizeFactory(Provider<EmbeddedValueIncluder> provider, Provider<JacksonAnnotationIntrospector$1> provider1, Provider<AttributionLinkSetter> provider2, Provider<WidthReader> provider3) {
        this.embeddedValueIncluderProvider = provider;
        this.introspectorProvider = provider1;
        this.attributionLinkSetterProvider = provider2;
        this.widthReaderProvider = provider3;
    }

    public InitialCharBufSize provideSize() {
        int i = flowSeed + 45;
        flowState = i % 128;
        int i1 = i % 2;
        // Providers are asked left to right, so a failure in an earlier one stops the later
        // lookups and no InitialCharBufSize is built.
        InitialCharBufSize size = newSize(this.embeddedValueIncluderProvider.get(), this.introspectorProvider.get(), this.attributionLinkSetterProvider.get(), this.widthReaderProvider.get());
        int i2 = flowSeed + 89;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return size;
        }
        return size;
    }

    public static InitialCharBufSizeFactory create(Provider<EmbeddedValueIncluder> provider, Provider<JacksonAnnotationIntrospector$1> provider1, Provider<AttributionLinkSetter> provider2, Provider<WidthReader> provider3) {
        InitialCharBufSizeFactory factory = new InitialCharBufSizeFactory(provider, provider1, provider2, provider3);
        int i = flowState + 35;
        flowSeed = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static InitialCharBufSize newSize(EmbeddedValueIncluder embeddedValueIncluder, JacksonAnnotationIntrospector$1 introspector, AttributionLinkSetter attributionLinkSetter, WidthReader widthReader) {
        // For callers that already hold the four dependencies; it passes them to the constructor
        // unchanged and in the same order.
        InitialCharBufSize size = new InitialCharBufSize(embeddedValueIncluder, introspector, attributionLinkSetter, widthReader);
        int i = flowState + 119;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return size;
        }
        Object obj = null;
        obj.hashCode();
        return size;
    }
}
