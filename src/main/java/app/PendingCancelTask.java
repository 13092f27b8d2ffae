/*
 * When run, sends a new StatusMessage(4) to the handler that EpoxyPreloadException.handlerOf
 * returns for the owner.
 */
package app;

final class PendingCancelTask implements Runnable {
    final EpoxyPreloadException owner;

    @Override
    public final void run() {
        EpoxyPreloadException.handlerOf(this.owner).send(new StatusMessage(4));
    }

    PendingCancelTask(EpoxyPreloadException owner) {
        this.owner = owner;
    }
}
