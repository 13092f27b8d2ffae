/*
 * Runnable that first calls the host's prepare step. While AlertModal.shouldDefer() holds, it
 * reposts itself to the host executor; otherwise it clears the owner's scheduled time and runs the
 * owner's pending work if there was any.
 */
package o;

final class ChipIconVisibleTask implements Runnable {
    final FilteringParserDelegate owner;
    final TaskHost dependencies;

    @Override
    public final void run() {
        // prepare runs on every attempt, including attempts that are deferred again.
        this.dependencies.prepare();
        if (AlertModal.shouldDefer()) {
            // Run again later on the host's executor.
            this.dependencies.executor().post(this);
        } else {
            // The pending flag is captured before the scheduled time is reset to 0, so the run
            // decision reflects the owner's state on entry.
            boolean pending = this.owner.hasPendingWork();
            FilteringParserDelegate.setScheduledTime(this.owner, 0L);
            if (pending) {
                this.owner.runPendingWork();
            }
        }
    }

    ChipIconVisibleTask(FilteringParserDelegate delegate, TaskHost dependencies) {
        this.owner = delegate;
        this.dependencies = dependencies;
    }
}
