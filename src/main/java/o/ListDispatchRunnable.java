/*
 * Runnable that, when run, passes its stored list to findIgnoreUnknownProperties on the owner's
 * host, with the host read at run time.
 */
package o;

final class ListDispatchRunnable implements java.lang.Runnable {
    final java.util.List items;
    final ChildCancelledException owner;

    ListDispatchRunnable(ChildCancelledException owner, java.util.List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        this.owner.host.findIgnoreUnknownProperties(this.items);
    }
}
