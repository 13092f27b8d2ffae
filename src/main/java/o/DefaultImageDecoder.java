/*
 * Builds DecodeException objects from nine injected providers. get delegates to createException,
 * which resolves every provider once and passes the nine values to the static newDecodeException,
 * which constructs the DecodeException. The static create is the matching factory that builds a
 * DefaultImageDecoder from the same nine providers. No results are cached, so each get resolves
 * all nine providers again and yields a new DecodeException. The two counters are static, so all
 * instances update the same values.
 */
package o;

import javax.inject.Provider;

public final class DefaultImageDecoder implements ObjectFactory {
    // Counters driving the opaque branch checks below.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * These fields are declared in a different order from the constructor parameters; the
     * constructor and createException match them up by name, not by position.
     */
    private final Provider<ArrayBuilder> builderProvider;
    private final Provider<DecoderContext> contextProvider;
    private final Provider<ReferenceCleaner> cleanerProvider;
    private final Provider<CustomDecoders> decodersProvider;
    private final Provider<ImageDecoderConfig> configProvider;
    private final Provider<ReferenceSource> referenceProvider;
    private final Provider<ArraySerializer> serializerProvider;
    private final Provider<BinaryReader> readerProvider;
    private final Provider<KeyTypeFinder> typeFinderProvider;

    @Override
    public Object get() {
        DecodeException createException;
        int i = flowState + 19;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? ']' : 'A') == 'A') {
            createException = createException();
        } else {
            createException = createException();
            int length = ((Object[]) null).length;
        }
        int i2 = flowSeed + 85;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? '/' : '0') != '/') {
            return createException;
        }
        ((Object) null).hashCode();
        return createException;
    }

    /**
     * The parameter order is context, serializer, cleaner, reader, config, builder, reference,
     * decoders, type finder, and create and newDecodeException use the same order. Any reordering
     * must be made in all three places, or same-typed mixups will pass silently only where types
     * match.
     */
    public DefaultImageDecoder(Provider<DecoderContext> provider, Provider<ArraySerializer> provider2, Provider<ReferenceCleaner> provider3, Provider<BinaryReader> provider4, Provider<ImageDecoderConfig> provider5, Provider<ArrayBuilder> provider6, Provider<ReferenceSource> provider7, Provider<CustomDecoders> provider8, Provider<KeyTypeFinder> provider9) {
        this.contextProvider = provider;
        this.serializerProvider = provider2;
        this.cleanerProvider = provider3;
        this.readerProvider = provider4;
        this.configProvider = provider5;
        this.builderProvider = provider6;
        this.referenceProvider = provider7;
        this.decodersProvider = provider8;
        this.typeFinderProvider = provider9;
    }

    /**
     * Performs one round of resolution, calling get on each of the nine providers exactly once,
     * then hands the values to newDecodeException.
     */
    public DecodeException createException() {
        int i = flowState + 5;
        flowSeed = i % 128;
        int i2 = i % 2;
        // The arguments are listed in the order newDecodeException declares them, which is the
        // constructor's order and not the field declaration order.
        DecodeException newDecodeException = newDecodeException(this.contextProvider.get(), this.serializerProvider.get(), this.cleanerProvider.get(), this.readerProvider.get(), this.configProvider.get(), this.builderProvider.get(), this.referenceProvider.get(), this.decodersProvider.get(), this.typeFinderProvider.get());
        int i3 = flowState + 43;
        flowSeed = i3 % 128;
        boolean z = i3 % 2 == 0;
        DecodeException decodeException = newDecodeException;
        if (z) {
            int i4 = 39 / 0;
        }
        return decodeException;
    }

    /**
     * Static factory that forwards its nine providers unchanged and in the same order to the
     * constructor and returns the new instance.
     */
    public static DefaultImageDecoder create(Provider<DecoderContext> provider, Provider<ArraySerializer> provider2, Provider<ReferenceCleaner> provider3, Provider<BinaryReader> provider4, Provider<ImageDecoderConfig> provider5, Provider<ArrayBuilder> provider6, Provider<ReferenceSource> provider7, Provider<CustomDecoders> provider8, Provider<KeyTypeFinder> provider9) {
        DefaultImageDecoder defaultImageDecoder = new DefaultImageDecoder(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        int i = flowSeed + 47;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        DefaultImageDecoder defaultImageDecoder2 = defaultImageDecoder;
        if (!z) {
            int length = ((Object[]) null).length;
        }
        return defaultImageDecoder2;
    }

    /**
     * Calls the DecodeException constructor directly with its nine arguments in the same order, so
     * every call returns a new object.
     */
    public static DecodeException newDecodeException(DecoderContext decoderContext, ArraySerializer arraySerializer, ReferenceCleaner referenceCleaner, BinaryReader binaryReader, ImageDecoderConfig imageDecoderConfig, ArrayBuilder arrayBuilder, ReferenceSource referenceSource, CustomDecoders customDecoders, KeyTypeFinder keyTypeFinder) {
        DecodeException decodeException = new DecodeException(decoderContext, arraySerializer, referenceCleaner, binaryReader, imageDecoderConfig, arrayBuilder, referenceSource, customDecoders, keyTypeFinder);
        int i = flowSeed + 77;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        DecodeException decodeException2 = decodeException;
        if (z) {
            ((Object) null).hashCode();
        }
        return decodeException2;
    }
}
