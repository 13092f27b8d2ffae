/*
 * Defers a call on a CallDispatcher: when run, it looks up the dispatcher's target, calls prepare,
 * then passes the stored type and name to handle.
 */
package o;

final class DeferredCallRunnable implements Runnable {
    final CallType type;
    final String name;
    final CallDispatcher owner;

    DeferredCallRunnable(CallDispatcher owner, CallType type, String name) {
        this.owner = owner;
        this.type = type;
        this.name = name;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallDispatcher.accessTarget(this.owner).prepare();
        CallDispatcher.accessTarget(this.owner).handle(this.type, this.name);
    }
}
