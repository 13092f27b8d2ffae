/*
 * Adapts a replaceable Kotlin function to the ActionValidator callback and DeviceListener roles.
 * handle passes each paired device to the current function and then marks it complete, and
 * refreshDevice hands this object to DeviceUpdates.
 */
package app;

import o.DeviceListener;
import kotlin.jvm.functions.Function1;

public final class DeviceCallback extends ActionValidator.Callback implements DeviceListener {
    private Function1<? super DeviceEntry, kotlin.Unit> callback;

    public DeviceCallback(Function1<? super DeviceEntry, kotlin.Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void handle(PairedDevice pairedDevice) {
        // The function runs before complete(), so if it throws, the device is not marked complete.
        callback.invoke(pairedDevice);
        pairedDevice.complete();
    }

    public final void setCallback(Function1<? super DeviceEntry, kotlin.Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void refreshDevice() {
        DeviceUpdates.refresh(this);
    }
}
