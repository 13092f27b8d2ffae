/*
 * Names each thread that the platform's default thread factory creates with a numbered
 * "PlayBillingLibrary-" prefix, so these threads can be told apart by name.
 */
package app;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class BillingThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    BillingThreadFactory(ThreadFactoryOwner owner) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.threadNumber;
        Thread newThread = this.delegate.newThread(runnable);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PlayBillingLibrary-");
        // getAndIncrement hands out 1, then 2, and so on, and never repeats a number even when
        // threads are requested concurrently.
        stringBuilder.append(atomicInteger.getAndIncrement());
        newThread.setName(stringBuilder.toString());
        return newThread;
    }
}
