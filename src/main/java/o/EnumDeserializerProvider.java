/*
 * Supplies a new EnumDeserializer per request, built from an ExternalSource fetched from an
 * injected Provider. get() calls provide(), which fetches the source and passes it to the static
 * of(); create() wraps a Provider in a new factory. Each method rewrites two static counters
 * shared by all instances, so their values depend on the order of calls across the whole class.
 */
package o;

import javax.inject.Provider;

public final class EnumDeserializerProvider implements dagger.internal.Factory {
    private final Provider<ExternalSource> externalProvider;
    // Call counters; their parity selects the branch taken.
    private static int state = 0;
    private static int counter = 1;

    /**
     * Stores the Provider without calling it; the source is fetched again on every provide().
     */
    public EnumDeserializerProvider(Provider<ExternalSource> provider) {
        this.externalProvider = provider;
    }

    public EnumDeserializer provide() {
        // From the start values, state becomes (1+55)%128 = 56 and i becomes (56+87)%128 = 15,
        // which is odd, so that call returns directly.
        state = (counter + 55) % 128;
        EnumDeserializer of = of(this.externalProvider.get());
        int i = (state + 87) % 128;
        counter = i;
        if (i % 2 != 0) {
            return of;
        }
        int length = ((Object[]) null).length;
        return of;
    }

    public static EnumDeserializerProvider create(Provider<ExternalSource> provider) {
        EnumDeserializerProvider enumDeserializerProvider = new EnumDeserializerProvider(provider);
        int i = (counter + 77) % 128;
        state = i;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return enumDeserializerProvider;
    }

    /**
     * Static so callers can build one without a factory instance; a new EnumDeserializer is made
     * on every call and nothing is cached.
     */
    public static EnumDeserializer of(ExternalSource externalSource) {
        EnumDeserializer enumDeserializer = new EnumDeserializer(externalSource);
        int i = (state + 89) % 128;
        counter = i;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return enumDeserializer;
    }

    @Override // o.DatabaseProvider
    public Object get() {
        int i = (state + 89) % 128;
        counter = i;
        EnumDeserializer provide = provide();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = (state + 103) % 128;
        counter = i2;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return provide;
    }
}
