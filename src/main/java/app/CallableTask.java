/*
 * Adapts an Initializer to Callable so an executor can run its initialize step; call always
 * returns null.
 */
package app;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final Initializer task;

    public CallableTask(Initializer initializer) {
        this.task = initializer;
    }

    @Override
    public final Object call() throws Exception {
        this.task.initialize();
        return null;
    }
}
