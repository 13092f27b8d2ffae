/*
 * Dagger factory that builds a setBytesRange from seven injected providers. The static create
 * wraps the providers in a factory, get delegates to the instance create, and that method pulls
 * one object from each provider and passes them to the static newInstance constructor call. Every
 * method also updates the two static counters, which all factory instances share.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SetBytesRangeFactory implements Factory {
    private final Provider<CloseableBitmap> bitmapProvider;
    private final Provider<getConstructorParameter> parameterProvider;
    private final Provider<ThrottlingProducer<setStreamSize>> producerProvider;
    private final Provider<convertToBitmapReference> referenceProvider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<readExternal> externalProvider;
    private final Provider<setWidth> widthProvider;
    /**
     * The counters start at 0 and 1, and each update stores a remainder mod 128 of a non-negative
     * sum, so both stay within 0 to 127.
     */
    private static int roundCounter = 0;
    private static int stepCounter = 1;

    /**
     * The parameter order differs from the field declaration order; each provider is stored in its
     * matching field, and newInstance later receives them in this parameter order.
     */
    public SetBytesRangeFactory(Provider<ThrottlingProducer<setStreamSize>> provider, Provider<asArraySerializer> provider2, Provider<CloseableBitmap> provider3, Provider<setWidth> provider4, Provider<readExternal> provider5, Provider<getConstructorParameter> provider6, Provider<convertToBitmapReference> provider7) {
        this.producerProvider = provider;
        this.serializerProvider = provider2;
        this.bitmapProvider = provider3;
        this.widthProvider = provider4;
        this.externalProvider = provider5;
        this.parameterProvider = provider6;
        this.referenceProvider = provider7;
    }

    @Override
    public setBytesRange get() {
        // With the starting counters, roundCounter 0 gives i = 95, so stepCounter becomes 95
        // before create runs.
        int i = roundCounter + 95;
        stepCounter = i % 128;
        setBytesRange create = create();
        // even counter values deliberately fail with a NullPointerException
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return create;
    }

    public setBytesRange create() {
        int i = stepCounter + 39;
        roundCounter = i % 128;
        int i2 = i % 2;
        // Each provider's get is called once per create, in the order producer, serializer,
        // bitmap, width, external, parameter, reference, so a provider that yields new objects
        // gives a fresh set on each call.
        setBytesRange newInstance = newInstance(this.producerProvider.get(), this.serializerProvider.get(), this.bitmapProvider.get(), this.widthProvider.get(), this.externalProvider.get(), this.parameterProvider.get(), this.referenceProvider.get());
        int i3 = roundCounter + 31;
        stepCounter = i3 % 128;
        // even counter values deliberately fail with an ArithmeticException
        if (i3 % 2 == 0) {
            int i4 = 95 / 0;
        }
        return newInstance;
    }

    public static SetBytesRangeFactory create(Provider<ThrottlingProducer<setStreamSize>> provider, Provider<asArraySerializer> provider2, Provider<CloseableBitmap> provider3, Provider<setWidth> provider4, Provider<readExternal> provider5, Provider<getConstructorParameter> provider6, Provider<convertToBitmapReference> provider7) {
        // Only builds the factory; no provider is queried until get or create runs.
        SetBytesRangeFactory setBytesRangeFactory = new SetBytesRangeFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i = roundCounter + 125;
        stepCounter = i % 128;
        // even counter values deliberately fail with a NullPointerException
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return setBytesRangeFactory;
    }

    public static setBytesRange newInstance(ThrottlingProducer<setStreamSize> throttlingProducer, asArraySerializer asarrayserializer, CloseableBitmap closeableBitmap, setWidth setwidth, readExternal readexternal, getConstructorParameter getconstructorparameter, convertToBitmapReference converttobitmapreference) {
        setBytesRange setbytesrange = new setBytesRange(throttlingProducer, asarrayserializer, closeableBitmap, setwidth, readexternal, getconstructorparameter, converttobitmapreference);
        int i = stepCounter + 49;
        roundCounter = i % 128;
        int i2 = i % 2;
        return setbytesrange;
    }
}
