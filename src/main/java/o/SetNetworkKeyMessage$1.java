/*
 * Runnable that sends one event, with its parameter object, to the service receiver obtained from
 * the owning TransmitPowerMessage, then calls a follow-up method on the owner; when no receiver
 * can be obtained it logs and drops the event.
 */
package o;

final class SetNetworkKeyMessage$1 implements Runnable {
    final IAntServiceAidl$Stub$Proxy proxy;
    final boolean clearProxy;
    final TransmitPowerMessage owner;
    final requestCustomCalibrationParameters parameters;
    final String eventName;

    @Override
    public final void run() {
        TransmitPowerMessage owner = this.owner;
        parseVersionString receiver = TransmitPowerMessage.cancelAll(owner);
        // A null receiver means the event cannot be delivered, so it is logged and discarded, and
        // neither the send nor the follow-up call runs.
        if (receiver == null) {
            owner.access$100.logger().INotificationSideChannel().values("Discarding data. Failed to send event to service");
            return;
        }
        PreconditionChecker.values(this.parameters);
        // When clearProxy is true, null is sent in place of the stored proxy.
        this.owner.valueOf(receiver, this.clearProxy ? null : this.proxy, this.parameters);
        this.owner.AudioAttributesCompatParcelizer();
    }

    SetNetworkKeyMessage$1(TransmitPowerMessage transmitPowerMessage, boolean booleanVal, requestCustomCalibrationParameters requestcustomcalibrationparameters, boolean booleanVal2, IAntServiceAidl$Stub$Proxy iAntServiceAidl$Stub$Proxy, String shortMessage) {
        this.owner = transmitPowerMessage;
        this.parameters = requestcustomcalibrationparameters;
        this.clearProxy = booleanVal2;
        this.proxy = iAntServiceAidl$Stub$Proxy;
        this.eventName = shortMessage;
    }
}
