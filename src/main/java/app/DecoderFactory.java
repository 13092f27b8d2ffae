/*
 * Supplies a NumberType built by the class-details module from a PlatformDecoder. The instance
 * createType and get fetch the decoder from the provider on every call, while the static
 * createType lets a caller pass a decoder directly.
 */
package app;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule;

import javax.inject.Provider;

public final class DecoderFactory implements ObjectSupplier
{
    private final Provider<PlatformDecoder> decoderProvider;
    
    public DecoderFactory(final Provider<PlatformDecoder> decoderProvider) {
        super();
        this.decoderProvider = decoderProvider;
    }

    public static DecoderFactory create(final Provider<PlatformDecoder> provider) {
        return new DecoderFactory(provider);
    }

    public static NumberType createType(final PlatformDecoder platformDecoder) {
        // checkNotNull guards against a null result from the module, so a NumberType is never
        // handed back unchecked.
        return Checks.checkNotNull(ClassDetailsDigitalModule.Companion.provideNumberType(platformDecoder));
    }

    public NumberType createType() {
        return createType(this.decoderProvider.get());
    }

    @Override
    public Object get() {
        return this.createType();
    }
}
