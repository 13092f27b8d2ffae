/*
 * Sends one event through the remote service held by a ServiceClient, or logs an error and drops
 * the event when no service can be obtained.
 */
package o;

final class CalibrationRunnable implements Runnable {
    final ServiceClient authority;
    final RequestInfo views;
    final boolean nullify;
    final EventData type;
    final String label;

    @Override
    public final void run() {
        ServiceClient authority = this.authority;
        RemoteService service = ServiceClient.getService(authority);
        // A null service ends the run early, so nothing is validated, sent or refreshed.
        if (service == null) {
            authority.runtime.getLog().error().log("Discarding data. Failed to send event to service");
            return;
        }
        Validation.check(this.views);
        // When nullify is set, null is sent in place of the event data. refresh runs only after a
        // send has been attempted.
        this.authority.send(service, this.nullify ? null : this.type, this.views);
        this.authority.refresh();
    }

    CalibrationRunnable(ServiceClient appMeasurementDynamiteService, boolean flag, RequestInfo eventInternal, boolean nullify, EventData eventType, String label) {
        this.authority = appMeasurementDynamiteService;
        this.views = eventInternal;
        this.nullify = nullify;
        this.type = eventType;
        this.label = label;
    }
}
