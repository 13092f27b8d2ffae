/*
 * Builds ErrorThrowingDeserializer objects for a dagger.internal.Factory. The four
 * javax.inject.Provider references passed to create or the constructor are held by the instance.
 * Each build or get call pulls one value from every provider and hands them to newInstance, which
 * constructs a new deserializer. Every method except the constructor also rewrites the static
 * counter and toggle fields, which all instances share and which are independent of the providers
 * and of what is returned.
 */
package o;

import javax.inject.Provider;

public final class ErrorThrowingDeserializerProvider implements dagger.internal.Factory {
    // Counters that only select the guarded branches below.
    private static int counter = 1;
    private static int toggle;
    /**
     * Source of the first constructor argument; the four providers are stored in the same order
     * they are passed to create and to the constructor.
     */
    private final Provider<PrimitiveArrayDeserializers$IntDeser> deserProvider;
    private final Provider<CreatorCollector> collectorProvider;
    private final Provider<setContentUrl> urlProvider;
    private final Provider<setWebpBitmapOptions> optionsProvider;

    public static ErrorThrowingDeserializerProvider create(Provider<PrimitiveArrayDeserializers$IntDeser> provider, Provider<CreatorCollector> provider2, Provider<setContentUrl> provider3, Provider<setWebpBitmapOptions> provider4) {
        ErrorThrowingDeserializerProvider errorThrowingDeserializerProvider = new ErrorThrowingDeserializerProvider(provider, provider2, provider3, provider4);
        // With counter at its initial 1, toggle becomes (1 + 23) % 128 = 24; the % 128 keeps
        // toggle between 0 and 127 while counter stays non-negative.
        int i = counter + 23;
        toggle = i % 128;
        int i2 = i % 2;
        return errorThrowingDeserializerProvider;
    }

    public static ErrorThrowingDeserializer newInstance(PrimitiveArrayDeserializers$IntDeser primitiveArrayDeserializers$IntDeser, CreatorCollector creatorCollector, setContentUrl contentUrl, setWebpBitmapOptions webpBitmapOptions) {
        ErrorThrowingDeserializer errorThrowingDeserializer = new ErrorThrowingDeserializer(primitiveArrayDeserializers$IntDeser, creatorCollector, contentUrl, webpBitmapOptions);
        int i = counter + 111;
        toggle = i % 128;
        int i2 = i % 2;
        return errorThrowingDeserializer;
    }

    public ErrorThrowingDeserializerProvider(Provider<PrimitiveArrayDeserializers$IntDeser> provider, Provider<CreatorCollector> provider2, Provider<setContentUrl> provider3, Provider<setWebpBitmapOptions> provider4) {
        this.deserProvider = provider;
        this.collectorProvider = provider2;
        this.urlProvider = provider3;
        this.optionsProvider = provider4;
    }

    public ErrorThrowingDeserializer build() {
        int i = counter + 59;
        toggle = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the providers are asked in the order deser,
        // collector, url, options; nothing is cached, so each build call yields a new deserializer
        // built from whatever the providers return at that moment.
        ErrorThrowingDeserializer deserializer = newInstance(this.deserProvider.get(), this.collectorProvider.get(), this.urlProvider.get(), this.optionsProvider.get());
        int i3 = toggle + 67;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return deserializer;
    }

    /**
     * Untyped dagger.internal.Factory entry point that returns the deserializer produced by build.
     */
    @Override
    public Object get() {
        int i = counter + 77;
        toggle = i % 128;
        ErrorThrowingDeserializer deserializer;
        if (i % 2 != 0) {
            deserializer = build();
            int i2 = 36 / 0;
        } else {
            deserializer = build();
        }
        int i3 = toggle + 57;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return deserializer;
    }
}
