/*
 * Creates scheduler workers, each given the stored ThreadFactory; the no-argument constructor uses
 * a shared default factory named "RxNewThreadScheduler" whose priority comes from a system
 * property.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class IntervalSerializer extends getIntBuilder {
    final ThreadFactory threadFactory;

    private static final _serializationShape DEFAULT_FACTORY;

    static {
        // Clamps the property to 1..10, default 5: a value of 20 gives min(10, 20) = 10, and 0
        // gives max(1, 0) = 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue()));
        DEFAULT_FACTORY = new _serializationShape("RxNewThreadScheduler", max);
    }

    @Override // o.getIntBuilder
    public getIntBuilder.values createWorker() {
        return new writeWithZoneId(this.threadFactory);
    }

    public IntervalSerializer() {
        this(DEFAULT_FACTORY);
    }

    public IntervalSerializer(ThreadFactory factory) {
        this.threadFactory = factory;
    }
}
