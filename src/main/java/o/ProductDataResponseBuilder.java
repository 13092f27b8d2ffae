/*
 * Creates threads through the platform default factory and wraps every task in setUnavailableSkus
 * before handing it over. It then renames each thread with the fixed prefix plus a running index
 * in brackets.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ProductDataResponseBuilder implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;
    private final AtomicInteger threadCount = new AtomicInteger();

    public ProductDataResponseBuilder(String str) {
        d$1.cancel(str, "Name must not be null");
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new setUnavailableSkus(runnable, 0));
        String str = this.name;
        // The atomic counter starts at 0 and hands out distinct values even under concurrent
        // calls, so a prefix "io" yields "io[0]", then "io[1]", and so on.
        int andIncrement = this.threadCount.getAndIncrement();
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("[");
        sb.append(andIncrement);
        sb.append("]");
        newThread.setName(sb.toString());
        return newThread;
    }
}
