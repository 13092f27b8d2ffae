/*
 * Exposes a public default executor and a package-private background executor as shared static
 * instances.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor executor = new DefaultExecutor();
    static final Executor backgroundExecutor = new BackgroundExecutor();
}
