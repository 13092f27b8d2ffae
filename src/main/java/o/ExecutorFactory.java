/*
 * Supplies, as a binding, a single-threaded Executor wrapped in DelegatingExecutor, so submitted
 * tasks run one after another on one worker thread.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

abstract class ExecutorFactory {
    @ProvidesBinding
    static Executor createExecutor() {
        return new DelegatingExecutor(Executors.newSingleThreadExecutor());
    }
}
