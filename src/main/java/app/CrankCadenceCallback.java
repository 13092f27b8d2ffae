/*
 * Delivers one task outcome to the owner's complete listener on whatever executor runs it. It
 * takes the owner's lock and reads the listener again under it, so a clear() that lands between
 * dispatch and run drops the outcome instead of delivering it.
 */
package app;

final class CrankCadenceCallback implements Runnable {
    final CrankCadenceListener owner;
    final TaskOutcome status;

    @Override
    public final void run() {
        synchronized (CrankCadenceListener.getLock(this.owner)) {
            CrankCadenceListener owner = this.owner;
            if (CrankCadenceListener.getListener(owner) != null) {
                CrankCadenceListener.getListener(owner).onComplete(this.status);
            }
        }
    }

    CrankCadenceCallback(CrankCadenceListener crankCadenceListener, TaskOutcome outcome) {
        this.owner = crankCadenceListener;
        this.status = outcome;
    }
}
