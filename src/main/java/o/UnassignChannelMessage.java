/*
 * Runs one connection step while holding the parcel's lock. It clears the parcel's connected flag.
 * Then, if the parcel's service does not report itself connected, it logs a debug line and hands
 * the callback to the service's onConnected.
 */
package o;

final class UnassignChannelMessage implements Runnable {
    final ConnectCallback callback;
    final AntMessageParcel parcel;

    @Override
    public final void run() {
        // Synchronizing on the parcel keeps the flag write and the connected check together with
        // respect to any other code that locks the same parcel.
        synchronized (this.parcel) {
            AntMessageParcel.setConnected(this.parcel, false);
            if (!this.parcel.service.isConnected()) {
                this.parcel.service.logger.getLogger().debug().log("Connected to remote service");
                this.parcel.service.onConnected(this.callback);
            }
        }
    }

    UnassignChannelMessage(AntMessageParcel antMessageParcel, ConnectCallback connectCallback) {
        this.parcel = antMessageParcel;
        this.callback = connectCallback;
    }
}
