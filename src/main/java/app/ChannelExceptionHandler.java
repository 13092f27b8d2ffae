/*
 * Routes an uncaught exception from a thread to an error log reached through the held
 * ApplicationLifecycle, tagged with the channel id given at construction.
 */
package app;

final class ChannelExceptionHandler implements Thread.UncaughtExceptionHandler {
    final ApplicationLifecycle payload;
    private final String channelId;

    /**
     * The id goes through PreconditionChecker.checkNotNull before it is stored.
     */
    public ChannelExceptionHandler(ApplicationLifecycle applicationLifecycle, String str) {
        payload = applicationLifecycle;
        PreconditionChecker.checkNotNull((Object) str);
        channelId = str;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Locking on this handler makes threads that share one instance log one at a time.
        synchronized (this) {
            payload.component.monitor().errorLog().log(this.channelId, th);
        }
    }
}
