/*
 * Dagger Factory that builds a KotshiBaseMetricInfoJsonAdapter around a Writable. The call path
 * runs get() to createAdapter() to newAdapter(), and writableProvider is asked for a fresh
 * Writable each time an adapter is made. Every method also moves the two static counters, adding a
 * fixed amount and reducing modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class KotshiBaseMetricInfoJsonAdapterFactory implements Factory {
    @Override
    public Object get() {
        int i = 2 % 2;
        // With counterA at its starting value 1, i2 is 110, so counterB becomes 110.
        int i2 = counterA + 109;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            createAdapter();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        KotshiBaseMetricInfoJsonAdapter KotshiBaseMetricInfoJsonAdapter = createAdapter();
        int i3 = counterB + 65;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
        return KotshiBaseMetricInfoJsonAdapter;
    }

    /**
     * Held for the factory's lifetime and read once per createAdapter() call.
     */
    private final javax.inject.Provider<Writable> writableProvider;

    /**
     * Shared across all instances of this factory. The modulo-128 updates keep both values between
     * 0 and 127.
     */
    private static int counterA = 1;
    private static int counterB;

    public KotshiBaseMetricInfoJsonAdapterFactory(javax.inject.Provider<Writable> writableProvider) {
        this.writableProvider = writableProvider;
    }

    public KotshiBaseMetricInfoJsonAdapter createAdapter() {
        int i = 2 % 2;
        // With counterB at 0, i2 is 7, so counterA becomes 7 and the else branch runs.
        int i2 = counterB + 7;
        counterA = i2 % 128;
        KotshiBaseMetricInfoJsonAdapter KotshiBaseMetricInfoJsonAdapter;
        if (i2 % 2 == 0) {
            KotshiBaseMetricInfoJsonAdapter = newAdapter(writableProvider.get());
            int i3 = 98 / 0;
        } else {
            KotshiBaseMetricInfoJsonAdapter = newAdapter(writableProvider.get());
        }
        int i4 = counterA + 55;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 88 / 0;
        }
        return KotshiBaseMetricInfoJsonAdapter;
    }

    /**
     * Only wraps the provider in a new factory; no Writable is requested yet.
     */
    public static KotshiBaseMetricInfoJsonAdapterFactory create(javax.inject.Provider<Writable> writableProvider) {
        int i = 2 % 2;
        KotshiBaseMetricInfoJsonAdapterFactory kotshiBaseMetricInfoJsonAdapterFactory = new KotshiBaseMetricInfoJsonAdapterFactory(writableProvider);
        int i2 = counterA + 39;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return kotshiBaseMetricInfoJsonAdapterFactory;
    }

    /**
     * Builds the adapter directly from the given Writable, bypassing the provider.
     */
    public static KotshiBaseMetricInfoJsonAdapter newAdapter(Writable writable) {
        int i = 2 % 2;
        KotshiBaseMetricInfoJsonAdapter KotshiBaseMetricInfoJsonAdapter = new KotshiBaseMetricInfoJsonAdapter(writable);
        int i2 = counterB + 21;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 71 / 0;
        }
        return KotshiBaseMetricInfoJsonAdapter;
    }
}
