/*
 * Processes every stored value off the calling thread. dispatch queues a task on the injected
 * executor; inside the factory's runGuarded block, the task loads the values from the store and
 * hands each one to the processor with the argument 1.
 */
package o;

import java.util.concurrent.Executor;
import javax.inject.Inject;

public class ValueDispatcher {
    private final Executor executor;
    private final ValueStore source;
    private final ValueProcessor processor;
    private final CallbackManagerFactory factory;

    @Inject
    ValueDispatcher(Executor executor, ValueStore source, ValueProcessor processor, CallbackManagerFactory factory) {
        this.executor = executor;
        this.source = source;
        this.processor = processor;
        this.factory = factory;
    }

    /**
     * Returns as soon as the task is queued, before any value is processed.
     */
    public void dispatch() {
        // On the executor, hands every stored value to the processor inside the guarded section
        this.executor.execute(() -> {
            this.factory.runGuarded(() -> {
                for (StoredValue value : this.source.loadValues()) {
                    this.processor.process(value, 1);
                }
                // The guarded block has no result, so it returns null.
                return null;
            });
        });
    }
}
