/*
 * Schedules transport events asynchronously: schedule hands the work to the injected executor and
 * returns at once. On the executor, the backend named by the context is looked up, it prepares the
 * event, and the prepared event is stored and an upload is scheduled within one TransactionRunner
 * run. The callback gets null on success, or the exception on failure, including an
 * IllegalArgumentException for an unregistered backend name.
 */
package o;

import java.util.concurrent.Executor;
import java.util.logging.Logger;
import javax.inject.Inject;

public class ExecutorTransportCallback implements EventScheduler {
    /**
     * The logger is named after TransportManager rather than this class, so its warnings appear
     * under that logger's name.
     */
    private static final Logger LOGGER = Logger.getLogger(TransportManager.class.getName());
    private final Executor executor;
    private final BackendRegistry adapters;
    private final UploadScheduler finalization;
    private final EventStore sink;
    private final TransactionRunner managerFactory;

    @Inject
    public ExecutorTransportCallback(Executor executor, BackendRegistry adapters, UploadScheduler queue, EventStore sink, TransactionRunner callbackManager) {
        this.executor = executor;
        this.adapters = adapters;
        this.finalization = queue;
        this.sink = sink;
        this.managerFactory = callbackManager;
    }

    @Override
    public void schedule(TransportContext context, TransportEvent payload, ScheduleCallback callback) {
        this.executor.execute(() -> {
            try {
                TransportBackend backend = this.adapters.get(context.getBackendName());
                if (backend == null) {
                    String message = String.format("Transport backend '%s' is not registered", context.getBackendName());
                    LOGGER.warning(message);
                    // Returning here skips preparing, storing and scheduling, so nothing is
                    // persisted for an unknown backend.
                    callback.onSchedule(new IllegalArgumentException(message));
                    return;
                }
                TransportEvent preparedEvent = backend.prepareEvent(payload);
                // Stores the event and schedules it as one step
                this.managerFactory.run(() -> {
                    this.sink.persist(context, preparedEvent);
                    this.finalization.schedule(context, 1);
                    return null;
                });
                // Reached only when the transaction run returns normally. An exception from
                // prepareEvent, persist or the upload scheduling goes to the catch, and the
                // callback receives that exception instead.
                callback.onSchedule(null);
            } catch (Exception e) {
                LOGGER.warning("Error scheduling event " + e.getMessage());
                callback.onSchedule(e);
            }
        });
    }
}
