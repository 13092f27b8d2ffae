/*
 * Posts a DelayedStatusTask on the host's handler and cancels it, also stopping the host and
 * deactivating updates.
 */
package app;

final class StatusScheduler
{
    private DelayedStatusTask pendingTask;
    final StatusHost host;
    
    StatusScheduler(final StatusHost host) {
        this.host = host;
    }
    
    final void cancel() {
        this.host.stop();
        final DelayedStatusTask task = this.pendingTask;
        if (task != null) {
            StatusHost.handlerOf(this.host).removeCallbacks(task);
        }
        this.host.state.controls().updates.setActive(false);
    }
    
    final void schedule(final long n) {
        final PropertySignature signature = this.host.state.getPropertySignature();
        // The task gets a signature snapshot and n, while the handler delay stays fixed at 2000
        // ms.
        this.pendingTask = new DelayedStatusTask(this, signature.snapshot(), n);
        StatusHost.handlerOf(this.host).postDelayed(this.pendingTask, 2000L);
    }
}
