/*
 * Cancellable IPC message tied to a CalibrationCallback<Void>.
 */
package o;

public final class AntAdapterProviderCommunicatorAidl extends IpcMessageBase {
    private final ReceiverThreadTeardown teardown;

    public AntAdapterProviderCommunicatorAidl(CalibrationCallback<Void> calibrationCallback, ReceiverThreadTeardown receiverThreadTeardown) {
        super(calibrationCallback);
        this.teardown = receiverThreadTeardown;
    }

    /**
     * Cancelling does not complete the callback here; it only runs the stored teardown.
     */
    @Override
    public final void cancelRequest() {
        this.teardown.teardown();
    }
}
