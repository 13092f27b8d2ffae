/*
 * Declares a factory that builds an ExecutorService from a ThreadFactory and an ExecutorConfig.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface MultiDeviceSearchResult {
    ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorConfig config);
}
