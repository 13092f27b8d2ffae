/*
 * Runnable that finishes a connection attempt: holding the connection object's monitor, it clears
 * the connecting flag and then hands the listener to the owner as its remote service.
 */
package o;

final class ConnectedNotifier implements java.lang.Runnable {
    final RemoteServiceConnection altitude;
    final RemoteService listener;

    ConnectedNotifier(RemoteServiceConnection altitude, RemoteService listener) {
        this.altitude = altitude;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (this.altitude) {
            RemoteServiceConnection.setConnecting(this.altitude, false);
            // An owner that is already connected keeps its service, and only the flag is cleared.
            if (!this.altitude.owner.isConnected()) {
                this.altitude.owner.runtime.getLogger().logChannel().log("Connected to remote service");
                this.altitude.owner.setRemoteService(this.listener);
            }
        }
    }
}
