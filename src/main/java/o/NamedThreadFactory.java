/*
 * Creates threads through the JDK default thread factory, wrapping each runnable in a
 * RunnableWrapper first. Each thread is renamed to the given name followed by a bracketed sequence
 * number.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final String threadName;
    private final AtomicInteger threadCount;

    public NamedThreadFactory(String str) {
        AtomicInteger atomicInteger = new AtomicInteger();
        this.threadCount = atomicInteger;
        this.delegate = Executors.defaultThreadFactory();
        // The name is checked here, so a null name fails when the factory is built rather than
        // when a thread is made.
        NullChecks.checkNotNull(str, "Name must not be null");
        this.threadName = str;
    }

    @Override
    public final Thread newThread(java.lang.Runnable runnable) {
        Thread newThread = this.delegate.newThread(new RunnableWrapper(runnable, 0));
        // getAndIncrement starts numbering at 0 and keeps it unique even when several threads call
        // at once; for example, name io gives io[0], io[1], and so on.
        newThread.setName(this.threadName + "[" + this.threadCount.getAndIncrement() + "]");
        return newThread;
    }
}
