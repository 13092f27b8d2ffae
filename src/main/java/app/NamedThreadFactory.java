/*
 * Creates threads through the default executor thread factory and renames each one with a fixed
 * prefix plus a counter that belongs to this factory instance.
 */
package app;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final AtomicInteger threadCount = new AtomicInteger(1);

    NamedThreadFactory(Config config) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(runnable);
        StringBuilder sb = new StringBuilder("PlayBillingLibrary-");
        // getAndIncrement starts at 1, so the first two threads end in -1 and -2, with no repeats
        // even when they are created concurrently.
        sb.append(this.threadCount.getAndIncrement());
        newThread.setName(sb.toString());
        return newThread;
    }
}
