package app;

import com.calmevan.common.dto.CompanionDevice;

import o.ByteBufferBackedOutputStream;

/**
 * Error callback bound to one handler and one device; each received error goes to
 * CompanionDeviceHandler.onDeviceError.
 */
public final class CompanionDeviceErrorConsumer implements ByteBufferBackedOutputStream {
    public final CompanionDeviceHandler handler;
    public final CompanionDevice device;
    // Call counters; their parity picks branches that fail on purpose.
    private static int sequence = 1;
    private static int lastSequence;

    public CompanionDeviceErrorConsumer(CompanionDeviceHandler handler, CompanionDevice companionDevice) {
        try {
            this.handler = handler;
            this.device = companionDevice;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void accept(Object obj) {
        // The argument is cast to Throwable, so any other type fails with ClassCastException
        // before the handler sees it.
        int i = lastSequence + 61;
        sequence = i % 128;
        if ((i % 2 == 0 ? 0 : 16) != 16) {
            CompanionDeviceHandler.onDeviceError(this.handler, this.device, (Throwable) obj);
            int i2 = 37 / 0;
        } else {
            CompanionDeviceHandler.onDeviceError(this.handler, this.device, (Throwable) obj);
        }
        int i3 = lastSequence + 99;
        sequence = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        int i4 = 98 / 0;
    }
}
