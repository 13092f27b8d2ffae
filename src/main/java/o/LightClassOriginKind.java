/*
 * Runnable that, when run, reports status code 2 with the message "Service disconnected" to the
 * ServiceStatusHandler it was given.
 */
package o;

public final class LightClassOriginKind implements Runnable {
    public final ServiceStatusHandler owner;

    public LightClassOriginKind(ServiceStatusHandler owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.handleStatus(2, "Service disconnected");
    }
}
