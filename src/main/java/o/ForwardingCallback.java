/*
 * A callback that, when dispatched, passes its stored BaseCallback to its CallbackHost through a
 * static accessor, after giving the calibration context to its superclass.
 */
package o;

final class ForwardingCallback extends BaseCallback {
    final CallbackHost host;
    final BaseCallback callbacks;

    ForwardingCallback(CallbackHost host, AntPlusBikePowerPcc$CalibrationMessage$1 context,
            BaseCallback callbacks) {
        super(context);
        this.host = host;
        this.callbacks = callbacks;
    }

    @Override
    public final void dispatch() {
        // Hands the wrapped callbacks to the host.
        CallbackHost.access$6000(host, callbacks);
    }
}
