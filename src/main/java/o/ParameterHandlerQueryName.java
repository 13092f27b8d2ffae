/*
 * A Dagger factory that supplies a BitmapCounterProvider from six providers: an Android Context, a
 * sensor HardwareType, a value processor, stream events, an event publisher and a clock. get calls
 * createProvider, which reads each provider once and passes the values to the static provide,
 * which builds the object through CompanionDeviceModule.Companion. get, createProvider, create and
 * provide each update the static guard and seed counters modulo 128.
 */
package o;

import android.content.Context;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

import javax.inject.Provider;

public final class ParameterHandlerQueryName implements dagger.internal.Factory {
    private static int guard = 0;
    private static int seed = 1;
    private final Provider<Context> contextProvider;
    private final Provider<SensorEventPublisher> publishSensorEventsProvider;
    private final Provider<com.raltabex.sensor.client.HardwareType> sensorKeyProvider;
    private final Provider<SensorValueProcessor> valueProcessorProvider;
    private final Provider<SensorClock> clockProvider;
    private final Provider<SensorStreamEvents> streamEventsProvider;

    /**
     * Parameters arrive as context, sensorKey, valueProcessor, streamEvents, publishSensorEvents,
     * clock, which is not the field order; create and provide take this same order.
     */
    public ParameterHandlerQueryName(Provider<Context> contextProvider, Provider<com.raltabex.sensor.client.HardwareType> sensorKeyProvider, Provider<SensorValueProcessor> valueProcessorProvider, Provider<SensorStreamEvents> streamEventsProvider, Provider<SensorEventPublisher> publishSensorEventsProvider, Provider<SensorClock> clockProvider) {
        this.contextProvider = contextProvider;
        this.sensorKeyProvider = sensorKeyProvider;
        this.valueProcessorProvider = valueProcessorProvider;
        this.streamEventsProvider = streamEventsProvider;
        this.publishSensorEventsProvider = publishSensorEventsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example from the initial state (guard 0, seed 1): this sets seed to 49, createProvider
        // sets it to 75, and provide sets it to 115 and then 95. Both of those values are odd, so
        // the checked object is returned. createProvider then computes 95 + 63 = 158, sets guard
        // to 30 and, since 158 is even, returns; get finally sets seed to 109.
        int i2 = guard + 49;
        seed = i2 % 128;
        int i3 = i2 % 2;
        BitmapCounterProvider createProvider = createProvider();
        int i4 = guard + 79;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return createProvider;
    }

    public BitmapCounterProvider createProvider() {
        int i = 2 % 2;
        int i2 = guard + 75;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // Each provider's get runs once per call, so whether the module gets fresh or shared
        // inputs depends on how each provider is scoped.
        BitmapCounterProvider provide = provide(this.contextProvider.get(), this.sensorKeyProvider.get(), this.valueProcessorProvider.get(), this.streamEventsProvider.get(), this.publishSensorEventsProvider.get(), this.clockProvider.get());
        int i4 = seed + 63;
        guard = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provide;
    }

    public static ParameterHandlerQueryName create(Provider<Context> contextProvider, Provider<com.raltabex.sensor.client.HardwareType> sensorKeyProvider, Provider<SensorValueProcessor> valueProcessorProvider, Provider<SensorStreamEvents> streamEventsProvider, Provider<SensorEventPublisher> publishSensorEventsProvider, Provider<SensorClock> clockProvider) {
        int i = 2 % 2;
        ParameterHandlerQueryName parameterHandlerQueryName = new ParameterHandlerQueryName(contextProvider, sensorKeyProvider, valueProcessorProvider, streamEventsProvider, publishSensorEventsProvider, clockProvider);
        int i2 = seed + 15;
        guard = i2 % 128;
        int i3 = i2 % 2;
        return parameterHandlerQueryName;
    }

    public static BitmapCounterProvider provide(Context context, com.raltabex.sensor.client.HardwareType sensorKey, SensorValueProcessor valueProcessor, SensorStreamEvents streamEvents, SensorEventPublisher publishSensorEvents, SensorClock clock) {
        int i = 2 % 2;
        int i2 = guard + 115;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns
        // null, so a null result never reaches callers.
        BitmapCounterProvider provide = CompanionDeviceModule.Companion.provideBitmapCounterProvider(context, sensorKey, valueProcessor, streamEvents, publishSensorEvents, clock);
        if (i3 == 0) {
            BitmapCounterProvider checked = dagger.internal.Preconditions.checkNotNullFromProvides(provide);
            ((Object) null).hashCode();
            throw null;
        }
        // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides(). Callers receive
        // that returned value, not the raw module result.
        BitmapCounterProvider checked = dagger.internal.Preconditions.checkNotNullFromProvides(provide);
        int i4 = guard + 95;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return checked;
    }
}
