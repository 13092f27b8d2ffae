/*
 * Thread factory that wraps each task in addOnNewIntentListener, creates the thread through the
 * platform default factory, and gives every thread the same fixed name.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class PlainNamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final String name;

    public PlainNamedThreadFactory(String str) {
        this.delegate = Executors.defaultThreadFactory();
        // A null name fails here, at construction, rather than later in newThread.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(str, "Name must not be null");
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(new addOnNewIntentListener(runnable, 0));
        // Every thread gets exactly this name; no counter or suffix tells threads apart.
        newThread.setName(this.name);
        return newThread;
    }
}
