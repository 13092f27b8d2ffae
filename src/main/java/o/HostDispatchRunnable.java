/*
 * Runnable that hands the owner's host to a HostReceiver twice: first as is, then after passing it
 * through WearableListenerService.findIgnoreUnknownProperties.
 */
package o;

import com.google.android.gms.wearable.WearableListenerService;

final class HostDispatchRunnable implements java.lang.Runnable {
    final HostReceiver callback;
    final ChildCancelledException owner;

    HostDispatchRunnable(ChildCancelledException owner, HostReceiver call) {
        this.owner = owner;
        this.callback = call;
    }

    @Override
    public final void run() {
        // The host is read from owner when run executes, not at construction.
        this.callback.deliver(this.owner.host);
        this.callback.deliver(WearableListenerService.findIgnoreUnknownProperties(this.owner.host));
    }
}
