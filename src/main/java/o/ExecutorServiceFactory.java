/*
 * Declares one method that builds an ExecutorService from a thread factory and a count.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorServiceFactory {
    ExecutorService newExecutorService(ThreadFactory threadFactory, int count);
}
