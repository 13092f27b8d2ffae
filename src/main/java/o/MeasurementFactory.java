/*
 * Dagger factory that builds a Measurement from three injected providers. get calls
 * createMeasurement, which fetches one value from each provider in field order and hands them to
 * the static newMeasurement, the only place where the Measurement constructor runs. create wraps
 * the three providers in a new factory. Each method also updates the shared static counters
 * counterA and counterB.
 */
package o;

import com.calmevan.network.http.serialization.JsonHelper;

public final class MeasurementFactory implements dagger.internal.Factory {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Supplies the StatusSource that becomes the first Measurement constructor argument.
     */
    private final javax.inject.Provider<StatusSource<StatusValue>> elapsedProvider;
    private final javax.inject.Provider<JsonHelper> helperProvider;
    private final javax.inject.Provider<UnityException> exceptionProvider;

    public MeasurementFactory(javax.inject.Provider<StatusSource<StatusValue>> elapsedProvider, javax.inject.Provider<JsonHelper> helperProvider, javax.inject.Provider<UnityException> exceptionProvider) {
        this.elapsedProvider = elapsedProvider;
        this.helperProvider = helperProvider;
        this.exceptionProvider = exceptionProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 3;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        Measurement createMeasurement = createMeasurement();
        if (i3 == 0) {
            int i4 = 38 / 0;
        }
        return createMeasurement;
    }

    public Measurement createMeasurement() {
        int i = 2 % 2;
        int i2 = counterB + 123;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // The provider get calls are evaluated left to right, elapsed then helper then exception.
        // They run again on every createMeasurement call, so each Measurement gets whatever the
        // providers return at that time.
        Measurement newMeasurement = newMeasurement(this.elapsedProvider.get(), this.helperProvider.get(), this.exceptionProvider.get());
        int i4 = counterA + 73;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return newMeasurement;
    }

    public static MeasurementFactory create(javax.inject.Provider<StatusSource<StatusValue>> elapsedProvider, javax.inject.Provider<JsonHelper> helperProvider, javax.inject.Provider<UnityException> exceptionProvider) {
        int i = 2 % 2;
        MeasurementFactory measurementFactory = new MeasurementFactory(elapsedProvider, helperProvider, exceptionProvider);
        int i2 = counterA + 103;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return measurementFactory;
    }

    public static Measurement newMeasurement(StatusSource<StatusValue> statusSource, JsonHelper jsonHelper, UnityException unityException) {
        int i = 2 % 2;
        // Takes the three values as given, so callers can build a Measurement without any
        // providers.
        Measurement measurement = new Measurement(statusSource, jsonHelper, unityException);
        int i2 = counterB + 25;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return measurement;
    }
}
