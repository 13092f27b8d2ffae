/*
 * Builds the throttled producer for a devices-info bottom sheet: get calls createProducer, which
 * takes a bottom sheet from its provider and hands it, with the callback provider, to createFor.
 * There the module companion makes the producer and ProducerWrapper.wrap wraps it. Two static
 * counters, shared by all instances, are rewritten on each call and kept in the range 0 to 127 by
 * the modulo.
 */
package o;

import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet;
import com.calmevan.inclass.core.dagger.DevicesInfoBottomsheetModule;

import javax.inject.Provider;

/**
 * Supplies the {@link ThrottledProducer} built for a {@link DevicesInfoBottomsheet}.
 */
public final class DevicesInfoProducerCompanion implements ObjectSupplier {
    // Counters that only drive control-flow branching.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private Provider<DevicesInfoBottomsheet> bottomsheetProvider;
    private Provider<DeviceAuthCallback> callbackProvider;

    @Override
    public Object get() {
        // Starting from primaryCounter 1, state is 94, so secondaryCounter becomes 94.
        int state = primaryCounter + 93;
        secondaryCounter = state % 128;
        int parity = state % 2;
        ThrottledProducer<DeviceAuthCallback> createProducer = createProducer();
        // Continuing the trace, 94 plus 123 gives 217, so primaryCounter becomes 89 and 217 is
        // odd.
        int nextState = secondaryCounter + 123;
        primaryCounter = nextState % 128;
        if (nextState % 2 != 0) {
            return createProducer;
        }
        ((Object) null).hashCode();
        return createProducer;
    }

    public ThrottledProducer<DeviceAuthCallback> createProducer() {
        int state = secondaryCounter + 119;
        primaryCounter = state % 128;
        // The callback arrives as a provider, not an instance, so when and how often it is
        // resolved is left to the module.
        ThrottledProducer<DeviceAuthCallback> createFor = createFor(this.bottomsheetProvider.get(), this.callbackProvider);
        if (state % 2 != 0) {
            return createFor;
        }
        int quotient = 87 / 0;
        return createFor;
    }

    public static ThrottledProducer<DeviceAuthCallback> createFor(DevicesInfoBottomsheet devicesInfoBottomsheet, Provider<DeviceAuthCallback> provider) {
        int state = secondaryCounter + 87;
        primaryCounter = state % 128;
        ThrottledProducer<DeviceAuthCallback> wrap = ProducerWrapper.wrap(DevicesInfoBottomsheetModule.Companion.provideProducer(devicesInfoBottomsheet, provider));
        if (state % 2 == 0) {
            ((Object) null).hashCode();
        }
        int nextState = primaryCounter + 77;
        secondaryCounter = nextState % 128;
        int parity = nextState % 2;
        return wrap;
    }
}
