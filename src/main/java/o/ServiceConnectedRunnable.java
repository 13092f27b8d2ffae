/*
 * Runnable that, while holding the ServiceManager's monitor, calls ServiceManager.setConnected
 * with false and then connects the manager's connection with the stored listener if it is not
 * already connected.
 */
package o;

final class ServiceConnectedRunnable implements Runnable {
    final ServiceManager manager;
    final ConnectionListener listener;

    ServiceConnectedRunnable(ServiceManager manager, ConnectionListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Other code synchronised on the same manager cannot interleave between the isConnected
        // check and the connect call.
        synchronized (this.manager) {
            ServiceManager.setConnected(this.manager, false);
            if (!this.manager.connection.isConnected()) {
                this.manager.connection.logger.getInstance().getLogger().log("Connected to service");
                this.manager.connection.connect(this.listener);
            }
        }
    }
}
