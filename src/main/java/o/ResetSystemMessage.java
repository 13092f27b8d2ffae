/*
 * Looks up the app instance id while holding the monitor of a shared AtomicReference, leaves the
 * result in that reference, and then wakes one thread waiting on it. If analytics-storage consent
 * is denied, the stored id is cleared and the reference is set to null. If the remote service is
 * missing, the reference is left as it was. A RemoteException is only logged.
 */
package o;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class ResetSystemMessage implements Runnable
{
    final AtomicReference reference;
    final TransmitPowerMessage owner;
    final requestCustomCalibrationParameters parameters;
    
    @Override
    public final void run() {
        // The writes and the notify() in the finally block both need this monitor; notify()
        // without it throws IllegalMonitorStateException.
        synchronized (this.reference) {
            try {
                if (!this.owner.service.AudioAttributesImplApi26Parcelizer().cancelAll().INotificationSideChannel(acquireChannelKey.ANALYTICS_STORAGE)) {
                    this.owner.service.logger().INotificationSideChannel$Stub().values("Analytics storage consent denied; will not get app instance id");
                    // Null goes to the same two stores that receive a non-null id further down.
                    this.owner.service.MediaBrowserCompat().cancelAll(null);
                    this.owner.service.AudioAttributesImplApi26Parcelizer().cancel.valueOf(null);
                    this.reference.set(null);
                    return;
                }
                final TransmitPowerMessage message = this.owner;
                final parseVersionString remote = TransmitPowerMessage.cancelAll(message);
                // On this path the reference keeps its earlier value, but the finally block still
                // notifies.
                if (remote == null) {
                    message.service.logger().INotificationSideChannel().values("Failed to get app instance id");
                    return;
                }
                Checks.values(this.parameters);
                this.reference.set(remote.valueOf(this.parameters));
                // The reference is a raw AtomicReference, so the value is read back and cast; a
                // null result skips both stores but still reaches the call after them.
                final String id = (String)this.reference.get();
                if (id != null) {
                    this.owner.service.MediaBrowserCompat().cancelAll(id);
                    this.owner.service.AudioAttributesImplApi26Parcelizer().cancel.valueOf(id);
                }
                this.owner.AudioAttributesCompatParcelizer();
            }
            catch (final RemoteException e) {
                this.owner.service.logger().INotificationSideChannel().valueOf("Failed to get app instance id", e);
            }
            finally {
                // Wakes the thread waiting on the reference for the result.
                this.reference.notify();
            }
        }
    }
    
    ResetSystemMessage(final TransmitPowerMessage owner, final AtomicReference reference, final requestCustomCalibrationParameters parameters) {
        this.owner = owner;
        this.reference = reference;
        this.parameters = parameters;
    }
}
