/*
 * Holds a count and a timestamp, each with a presence bit in bitField: 1 for count, 2 for
 * timestamp. Values are written either by the static access$ methods or by CounterBuilder, which
 * sets the same bits directly. Readers test the bits to tell an explicit zero from an unset field.
 * values(int, Object, Object) lets the runtime fetch new instances, a CounterBuilder or the shared
 * default.
 */
package o;

public final class Counter extends isBrazePushNotification {
    static final Counter defaultInstance = new Counter();
    int bitField;
    int count;
    long timestamp;

    static {
        isBrazePushNotification.valueOf(Counter.class, defaultInstance);
    }

    private Counter() {
    }

    public final int cancel() {
        return this.count;
    }

    /**
     * Example: after access$6000(counter, 0), count reads 0 and this returns true, while a fresh
     * Counter returns false.
     */
    public final boolean INotificationSideChannel$Default() {
        return (this.bitField & 1) != 0;
    }

    public final boolean values() {
        return (this.bitField & 2) != 0;
    }

    public final long INotificationSideChannel() {
        return this.timestamp;
    }

    // Dispatches on the method kind requested by the message runtime.
    @Override
    protected final Object values(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return values(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new Counter();
            case 4:
                return new CounterBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static CounterBuilder valueOf() {
        return (CounterBuilder) defaultInstance.MediaBrowserCompat$MediaBrowserImplApi21$4();
    }

    static void access$6000(Counter counter, int count) {
        counter.bitField |= 1;
        counter.count = count;
    }

    static void access$6100(Counter counter, long timestamp) {
        counter.bitField |= 2;
        counter.timestamp = timestamp;
    }
}
