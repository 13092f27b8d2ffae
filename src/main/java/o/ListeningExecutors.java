/*
 * Adapts an ExecutorService to ListenableExecutor. One that already implements it is returned as
 * is, since that check comes first; a scheduled service gets the scheduled wrapper, and any other
 * service gets the plain wrapper.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ListeningExecutors {
    public static ListenableExecutor listening(ExecutorService executorService) {
        return executorService instanceof ListenableExecutor ? (ListenableExecutor) executorService : executorService instanceof ScheduledExecutorService ? new ScheduledListenableExecutorWrapper((ScheduledExecutorService) executorService) : new ListenableExecutorWrapper(executorService);
    }
}
