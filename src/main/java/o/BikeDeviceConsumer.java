package o;

import kotlin.jvm.functions.Function1;

/**
 * Passes each accepted value, together with handler, to
 * CourseCapabilities.findIgnoreUnknownProperties. handler is fixed when the consumer is
 * constructed.
 */
public final class BikeDeviceConsumer implements ValueConsumer {
    private static int stateA = 1;
    private static int stateB = 0;
    public final Function1 handler;

    public BikeDeviceConsumer(Function1 function1) {
        this.handler = function1;
    }

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        int i = stateB + 121;
        stateA = i % 128;
        if (i % 2 == 0) {
            CourseCapabilities.findIgnoreUnknownProperties(this.handler, obj);
            int i2 = 16 / 0;
        } else {
            CourseCapabilities.findIgnoreUnknownProperties(this.handler, obj);
        }
        int i2 = stateB + 3;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            objArr[0].hashCode();
            throw null;
        }
    }
}
