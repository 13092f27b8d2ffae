/*
 * Runs one pending update against the target that an UpdateOwner holds, on whatever thread
 * executes the task. run fetches the target and calls begin on it, then fetches the target again
 * and applies the update to that second result, so a target swapped in during begin is the one
 * updated. Applying refreshes a resolved refreshable, clears the target, logs the update's value
 * and then hands the whole update to the target.
 */
package app;

final class ApplyUpdateTask implements Runnable {

    final UpdateOwner method;
    final PendingUpdate views;

    ApplyUpdateTask(UpdateOwner method, PendingUpdate views) {
        this.method = method;
        this.views = views;
    }

    @Override
    public final void run() {
        UpdateTarget target;
        target = UpdateOwner.getTarget(this.method);
        target.begin();
        target = UpdateOwner.getTarget(this.method);
        applyUpdate(target, this.views);
    }

    private static void applyUpdate(UpdateTarget target, PendingUpdate update) {
        try {
            // the refreshable is resolved through an indexed dispatch keyed by the target's identity hash
            ((Refreshable) UpdateTarget.dispatch(new Object[]{target}, -519363636, 519363646,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, target)).intValue())).refresh();
            // Clearing happens only after refresh returns; if refresh throws, the target is not
            // cleared and nothing is logged or applied.
            target.clear();
            UpdateLog.record(update.value);
            target.apply(update);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, propagates as its original type rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
