/*
 * A thread factory that lets the JDK default factory create each thread, so the thread group,
 * priority and daemon status come from that factory. It then gives every thread the same fixed
 * name.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class SegmentLapMesgListener implements ThreadFactory {

    private final ThreadFactory defaultFactory;

    SegmentLapMesgListener(ListenerHelper listenerHelper) {
        this.defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(runnable);
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
