/*
 * When run, passes the stored task state to its owner through a static access method and then
 * refreshes that owner.
 */
package app;

final class OwnerRunnable implements Runnable
{
    final TaskState enabled;
    final TaskOwner owner;
    
    @Override
    public final void run() {
        TaskOwner.access$5300(this.owner, this.enabled);
        this.owner.refresh();
    }
    
    OwnerRunnable(final TaskOwner owner, final TaskState enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
}
