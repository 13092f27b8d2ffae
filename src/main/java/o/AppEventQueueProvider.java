/*
 * Supplies AppEventQueue objects through the Dagger Factory interface: get() calls createQueue(),
 * which calls the static newQueue() to construct a new queue, so no queue is reused between calls.
 * One provider object is handed out by getInstance(), which reads it from the nested
 * InstanceHolder class; the JVM runs that class's static initializer only on first use, so the
 * provider is built lazily and once. Each of the outer class's methods also writes the static
 * sNext counter from sLast.
 */
package o;

public final class AppEventQueueProvider implements dagger.internal.Factory {
    private static int sLast = 0;
    private static int sNext = 1;

    @Override
    public Object get() {
        final int n = 2 % 2;
        // sLast is private and never written in this class, so it stays 0: n2 = 31 is odd, the
        // branch below is skipped and the second createQueue() result is returned.
        final int n2 = AppEventQueueProvider.sLast + 31;
        AppEventQueueProvider.sNext = n2 % 128;
        if (n2 % 2 == 0) {
            this.createQueue();
            final Object o = null;
            o.hashCode();
            throw null;
        }
        final AppEventQueue appEventQueue = this.createQueue();
        final int n3 = AppEventQueueProvider.sLast + 111;
        AppEventQueueProvider.sNext = n3 % 128;
        final int n4 = n3 % 2;
        return appEventQueue;
    }

    public AppEventQueue createQueue() {
        final int n = 2 % 2;
        // With sLast at 0, n2 = 69 gives n3 = 1, so the check after newQueue() does not fire and
        // the queue is returned.
        final int n2 = AppEventQueueProvider.sLast + 69;
        AppEventQueueProvider.sNext = n2 % 128;
        final int n3 = n2 % 2;
        final AppEventQueue queue = newQueue();
        if (n3 == 0) {
            final int n4 = 91 / 0;
        }
        return queue;
    }

    public static AppEventQueueProvider getInstance() {
        final int n = 2 % 2;
        // With sLast at 0, n2 = 13 and n3 = 51 are both odd, so both checks are skipped and the
        // holder's instance is returned.
        final int n2 = AppEventQueueProvider.sLast + 13;
        AppEventQueueProvider.sNext = n2 % 128;
        if (n2 % 2 == 0) {
            InstanceHolder.getInstance();
            final Object o = null;
            o.hashCode();
            throw null;
        }
        final AppEventQueueProvider instance = InstanceHolder.getInstance();
        final int n3 = AppEventQueueProvider.sLast + 51;
        AppEventQueueProvider.sNext = n3 % 128;
        if (n3 % 2 == 0) {
            final int n4 = 6 / 0;
        }
        return instance;
    }

    public static AppEventQueue newQueue() {
        final int n = 2 % 2;
        final AppEventQueue appEventQueue = new AppEventQueue();
        final int n2 = AppEventQueueProvider.sLast + 119;
        AppEventQueueProvider.sNext = n2 % 128;
        final int n3 = n2 % 2;
        return appEventQueue;
    }

    /**
     * Keeps the single provider in a static final field; being its own class, its initializer runs
     * on the first call to InstanceHolder.getInstance(), not when the outer class loads.
     */
    static final class InstanceHolder {
        private static int sLast;
        private static final AppEventQueueProvider INSTANCE;
        private static int sNext;

        static {
            InstanceHolder.sNext = 1;
            INSTANCE = new AppEventQueueProvider();
            // sLast is 0 here, so n = 99 and sNext ends at 99; nothing else writes sNext, so it
            // keeps that value.
            final int n = InstanceHolder.sLast + 99;
            InstanceHolder.sNext = n % 128;
            final int n2 = n % 2;
        }

        static AppEventQueueProvider getInstance() {
            final int n = 2 % 2;
            final int next = InstanceHolder.sNext;
            final int n2 = next + 81;
            InstanceHolder.sLast = n2 % 128;
            final int n3 = n2 % 2;
            final AppEventQueueProvider instance = InstanceHolder.INSTANCE;
            // next is 99, so n4 = 194 is even and the check below is skipped; sLast becomes 194 %
            // 128 = 66.
            final int n4 = next + 95;
            InstanceHolder.sLast = n4 % 128;
            if (n4 % 2 != 0) {
                final int n5 = 8 / 0;
            }
            return instance;
        }
    }
}
