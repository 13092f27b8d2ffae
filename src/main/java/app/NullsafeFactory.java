/*
 * Hands out one shared NullsafeFactory through the nested InstanceHolder, while each get(),
 * provide() or newInstance() call builds a new Nullsafe. create() returns InstanceHolder's
 * instance. The JVM builds it once, when InstanceHolder is first initialised, and class
 * initialisation keeps that step thread safe. The outer and nested classes each keep their own
 * state and sequence counters.
 */
package app;

public final class NullsafeFactory implements dagger.internal.Factory {
    // Call counters; some of their parities end in a thrown exception.
    private static int sequence = 1;
    private static int state;

    public Nullsafe provide() {
        int first = state + 71;
        sequence = first % 128;
        Nullsafe instance = newInstance();
        if (first % 2 == 0) {
            Object a = null;
            int b = ((Object[]) a).length;
        }
        return instance;
    }

    @Override
    public Object get() {
        int first = sequence;
        state = (first + 43) % 128;
        // This delegates to provide(), so the factory holds no Nullsafe and never reuses one.
        Nullsafe instance = provide();
        int second = state;
        sequence = (second + 35) % 128;
        return instance;
    }

    public static Nullsafe newInstance() {
        Nullsafe instance = new Nullsafe();
        int next = state + 21;
        sequence = next % 128;
        if (next % 2 == 0) {
            Object a = null;
            int b = ((Object[]) a).length;
        }
        return instance;
    }

    public static NullsafeFactory create() {
        int first = sequence + 21;
        state = first % 128;
        // Every create() returns this same object, unlike newInstance().
        NullsafeFactory instance = InstanceHolder.get();
        if (first % 2 != 0) {
            Object a = null;
            a.hashCode();
        }
        int second = state + 117;
        sequence = second % 128;
        if (second % 2 == 0) {
            Object b = null;
            int c = ((Object[]) b).length;
        }
        return instance;
    }

    static final class InstanceHolder {
        private static final NullsafeFactory instance;
        private static int sequence;
        private static int state;

        static {
            instance = new NullsafeFactory();
            sequence = 1;
            // state still holds its default 0 here, so sequence becomes 95 and replaces the 1 just
            // stored. 95 is odd, so the check below is false.
            int sinceLast = state;
            sequence = (sinceLast + 95) % 128;
            if ((sequence % 2 == 0)) {
                Object a = null;
                int b = ((Object[]) a).length;
            }
        }

        static NullsafeFactory get() {
            int first = sequence;
            InstanceHolder.state = (first + 53) % 128;
            NullsafeFactory instance = InstanceHolder.instance;
            int second = InstanceHolder.state;
            InstanceHolder.sequence = (second + 103) % 128;
            return instance;
        }
    }
}
