/*
 * An Executor that runs each task at once on the calling thread, with no queue or thread hand-off.
 */
package app;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
