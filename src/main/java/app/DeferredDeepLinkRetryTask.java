/*
 * Retries fetching a deferred deep link, with a cap on attempts. run calls prepareRetry on the
 * manager and stops if the fetch flag is already set. Otherwise it increments and saves the retry
 * counter, then either schedules another retry or logs a permanent failure and sets the flag.
 */
package app;

public final class DeferredDeepLinkRetryTask implements Runnable {
    public final DeepLinkManager manager;

    public DeferredDeepLinkRetryTask(DeepLinkManager deepLinkManager) {
        this.manager = deepLinkManager;
    }

    @Override
    public final void run() {
        DeepLinkManager manager = this.manager;
        manager.prepareRetry();
        if (!manager.deferredState.retryStore().fetchFlag.isFetched()) {
            long count = manager.deferredState.retryStore().retryCounter.getCount();
            manager.deferredState.retryStore().retryCounter.setCount(1L + count);
            manager.deferredState.save();
            // count holds the value from before the increment, so runs that read 0 through 4
            // reschedule, and the sixth run, reading 5, gives up.
            if (count >= 5L) {
                manager.deferredState.logger().getErrorSink().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                manager.deferredState.retryStore().fetchFlag.setFetched(true);
                return;
            }
            manager.deferredState.scheduleRetry();
            return;
        }
        manager.deferredState.logger().getLoggerSink().log("Deferred Deep Link already retrieved. Not fetching again.");
    }
}
