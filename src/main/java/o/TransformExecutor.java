/*
 * Holds one ExecutorService, created when the class is first initialized and shared by every
 * caller of executor().
 */
package o;

import java.util.concurrent.ExecutorService;

public final class TransformExecutor {
    private static final ExecutorService executor = ExecutorFactory.getInstance().createExecutor(new ProductDataResponseBuilder("GAC_Transform"), 1);

    public static ExecutorService executor() {
        return executor;
    }
}
