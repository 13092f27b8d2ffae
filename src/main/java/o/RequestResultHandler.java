/*
 * Unbinds the manager's service as a queued task. If a service is present, it logs, unbinds the
 * stored connection from the context, and then clears the bound flag, the service and the
 * connection. onUnbound is called on the manager in either case.
 */
package o;

final class RequestResultHandler extends SearchCallbacks {
    final ServiceConnectionManager info;

    RequestResultHandler(ServiceConnectionManager manager) {
        this.info = manager;
    }

    @Override
    public final void execute() {
        ServiceConnectionManager manager = this.info;
        if (ServiceConnectionManager.getService(manager) != null) {
            ServiceConnectionManager.getLogger(this.info).log("Unbind from service.");
            ServiceConnectionManager connectionManager = this.info;
            // The connection is read here, before it is cleared below, because unbindService needs
            // the same ServiceConnection that was used to bind.
            ServiceConnectionManager.getContext(connectionManager).unbindService(ServiceConnectionManager.getServiceConnection(connectionManager));
            ServiceConnectionManager.setBound(this.info, false);
            ServiceConnectionManager.setService(this.info, null);
            ServiceConnectionManager.setServiceConnection(this.info, null);
        }
        manager.onUnbound();
    }
}
