/*
 * Schedules events asynchronously: send hands the work to the injected executor, which looks up
 * the backend by the event's transport name and lets it adapt the event context. It then writes
 * the event and requests its upload inside the sync guard. The callback is called once per event:
 * with null on success, otherwise with the exception.
 */
package o;

import java.util.concurrent.Executor;
import java.util.logging.Logger;
import javax.inject.Inject;

public class EventScheduler implements EventSender {
    private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    private final Executor executor;
    private final BackendRegistry registry;
    private final EventUploader uploader;
    private final EventWriter writer;
    private final SyncGuard guard;

    @Inject
    public EventScheduler(Executor executor2, BackendRegistry backendRegistry, EventUploader eventUploader, EventWriter eventWriter, SyncGuard guard2) {
        this.executor = executor2;
        this.registry = backendRegistry;
        this.uploader = eventUploader;
        this.writer = eventWriter;
        this.guard = guard2;
    }

    @Override // o.EventSender
    public void send(EventData data, EventContext eventContext, ResultCallback resultCallback) {
        this.executor.execute(() -> {
            try {
                BackendInstance instance = this.registry.get(data.getTransportName());
                // An unregistered transport name ends the task early with an
                // IllegalArgumentException passed to the callback; nothing is written or uploaded.
                if (instance == null) {
                    String format = String.format("Transport backend '%s' is not registered", data.getTransportName());
                    logger.warning(format);
                    resultCallback.onComplete(new IllegalArgumentException(format));
                    return;
                }
                EventContext review = instance.withContext(eventContext);
                this.guard.runSync(() -> {
                    this.writer.write(data, review);
                    this.uploader.upload(data, 1);
                    return null;
                });
                resultCallback.onComplete(null);
            } catch (Exception e) {
                logger.warning("Error scheduling event " + e.getMessage());
                resultCallback.onComplete(e);
            }
        });
    }
}
