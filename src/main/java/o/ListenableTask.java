/*
 * Runs compute() as a Runnable and publishes the outcome through a CompletableResult exposed as a
 * ListenableFuture. forCollection reads status records for a key through the engine's spec DAO and
 * maps them with TaskSpec.STATUS_MAPPER.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public abstract class ListenableTask<T> implements Runnable {
    private final CompletableResult<T> completer = CompletableResult.create();

    abstract T compute();

    @Override
    public void run() {
        try {
            this.completer.set(compute());
        } catch (Throwable th) {
            this.completer.setException(th);
        }
    }

    public static ListenableTask<List<TaskStatus>> forCollection(final TaskEngine engine, final String key) {
        return new ListenableTask<List<TaskStatus>>() {
            @Override
            List<TaskStatus> compute() {
                return collect();
            }

            List<TaskStatus> collect() {
                List<TaskSpec.StatusRecord> records = engine.getDatabase().specDao().findStatuses(key);
                return TaskSpec.STATUS_MAPPER.apply(records);
            }
        };
    }

    public ListenableFuture<T> future() {
        return this.completer;
    }
}
