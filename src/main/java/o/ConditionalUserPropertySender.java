/*
 * Runnable that sends a conditional property and its request info through the service client's
 * current service, then calls the client's afterSend step. With no service, it logs that the data
 * is discarded and returns without sending.
 */
package o;

/**
 * Sends a conditional user property to the connected service, or logs an error when none is connected.
 */
final class ConditionalUserPropertySender implements Runnable {
    final ServiceClient authority;
    final RequestInfo views;
    final boolean useNull;
    final ConditionalProperty primary;
    final ConditionalProperty secondary;

    @Override // java.lang.Runnable
    public final void run() {
        ServiceClient client = this.authority;
        RemoteService service = ServiceClient.getService(client);
        if (service == null) {
            this.authority.host.getLogger().error().log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        // The check runs only once a service exists, so a null request info is not checked on the
        // discard path.
        Checks.checkNotNull(this.views);
        // When useNull is true, null is sent instead of primary. The secondary field is stored but
        // not read in run.
        this.authority.send(service, this.useNull ? null : this.primary, this.views);
        this.authority.afterSend();
    }

    /**
     * The second boolean argument is not stored anywhere.
     */
    ConditionalUserPropertySender(ServiceClient client, boolean unusedFlag, RequestInfo requestInfo, boolean useNull, ConditionalProperty primary, ConditionalProperty secondary) {
        this.authority = client;
        this.views = requestInfo;
        this.useNull = useNull;
        this.primary = primary;
        this.secondary = secondary;
    }
}
