package o;

import javax.inject.Provider;

/**
 * Supplies a LayersCallback built around a Writable taken from writableProvider; create and wrap
 * are static routes to the same objects.
 */
public final class LayersCallbackProvider implements ObjectProvider {
    private final Provider<Writable> writableProvider;
    // Obfuscation counters; their parity picks the branches below.
    private static int flowIndex = 1;
    private static int flowState = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 17;
        // The sums are never negative before % 128, so both counters stay within 0..127; from the
        // start value 0 this stores 17.
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        LayersCallback createCallback = createCallback();
        int i4 = flowIndex + 69;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return createCallback;
    }

    public LayersCallbackProvider(Provider<Writable> provider) {
        this.writableProvider = provider;
    }

    /**
     * Calls writableProvider.get() once per callback, so whether callbacks share a Writable is up
     * to that provider.
     */
    public LayersCallback createCallback() {
        int i = 2 % 2;
        int i2 = flowState + 69;
        flowIndex = i2 % 128;
        LayersCallback wrap;
        if (i2 % 2 == 0) {
            wrap = wrap(this.writableProvider.get());
            int i3 = 93 / 0;
        } else {
            wrap = wrap(this.writableProvider.get());
        }
        int i4 = flowIndex + 1;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return wrap;
    }

    public static LayersCallbackProvider create(Provider<Writable> provider) {
        int i = 2 % 2;
        LayersCallbackProvider layersCallbackProvider = new LayersCallbackProvider(provider);
        int i2 = flowState + 11;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return layersCallbackProvider;
    }

    /**
     * Static so a caller already holding a Writable can build the callback without a provider.
     */
    public static LayersCallback wrap(Writable writable) {
        int i = 2 % 2;
        LayersCallback layersCallback = new LayersCallback(writable);
        int i2 = flowIndex + 107;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return layersCallback;
    }
}
