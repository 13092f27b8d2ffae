package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Declares one method that builds an ExecutorService from a ThreadFactory and an int.
 */
public interface ProxyBillingActivity {
    ExecutorService newExecutorService(ThreadFactory threadFactory, int i);
}
