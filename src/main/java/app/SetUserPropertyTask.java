/*
 * Runnable that sends a user property and its request metadata to a remote service through a
 * ServiceClient. When ServiceClient.getService returns null, it logs an error and drops the data
 * instead.
 */
package app;

final class SetUserPropertyTask implements Runnable {
    final ServiceClient target;

    final RequestMetadata data;

    final boolean omitValue;

    final UserProperty permission;

    @Override
    public final void run() {
        ServiceClient target = this.target;
        RemoteService service = ServiceClient.getService(target);
        if (service == null) {
            target.host.getLog().error().log("Discarding data. Failed to set user property");
            return;
        }
        Checks.checkNotNull(this.data);
        // When omitValue is set, null is sent in place of the property.
        this.target.sendToService(service, this.omitValue ? null : this.permission, this.data);
        // Completion is reported only after a send; the early return for a missing service skips
        // it.
        this.target.onServiceCallComplete();
    }

    SetUserPropertyTask(ServiceClient target, RequestMetadata data, boolean omitValue, UserProperty permission) {
        this.target = target;
        this.data = data;
        this.omitValue = omitValue;
        this.permission = permission;
    }
}
