/*
 * Supplies new ProvidedSet instances. get calls createSet, which calls the static newSet, and a
 * single shared factory instance comes from the nested Holder class. Holder creates that instance
 * once, during its class initialization, so getInstance always hands back that same object
 * whenever it returns one. The outer class and Holder each keep their own seed and step counters,
 * updated modulo 128.
 */
package o;

public final class ReentrantWriteLockFactory implements dagger.internal.Factory {
    // Counters that drive the branch checks below.
    private static int step = 0;
    private static int seed = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 55;
        step = i2 % 128;
        int i3 = i2 % 2;
        ProvidedSet instance = createSet();
        int i4 = seed + 29;
        step = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 85 / 0;
        }
        return instance;
    }

    public ProvidedSet createSet() {
        int i = 2 % 2;
        int i2 = seed + 77;
        step = i2 % 128;
        int i3 = i2 % 2;
        // Each call makes a fresh ProvidedSet; nothing is cached between calls.
        ProvidedSet instance = newSet();
        int i4 = seed + 51;
        step = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    public static ReentrantWriteLockFactory getInstance() {
        int i = 2 % 2;
        int i2 = seed + 11;
        step = i2 % 128;
        int i3 = i2 % 2;
        ReentrantWriteLockFactory instance = Holder.instance();
        int i4 = seed + 5;
        step = i4 % 128;
        if (i4 % 2 == 0) {
            return instance;
        }
        throw null;
    }

    public static ProvidedSet newSet() {
        int i = 2 % 2;
        ProvidedSet create = new ProvidedSet();
        int i2 = seed + 21;
        step = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 10 / 0;
        }
        return create;
    }

    /**
     * The JVM initializes INSTANCE only when Holder is first used, and class-initialization
     * locking makes that creation happen exactly once even across threads.
     */
    static final class Holder {
        private static int seed = 1;
        private static final ReentrantWriteLockFactory INSTANCE = new ReentrantWriteLockFactory();
        private static int step = 0;

        static {
            int i = step + 105;
            seed = i % 128;
            int i2 = i % 2;
        }

        Holder() {
        }

        static ReentrantWriteLockFactory instance() {
            int i = 2 % 2;
            // Holder.step is read once and reused below, so both updates to seed start from the
            // same value.
            int current = Holder.step;
            int i2 = current + 61;
            seed = i2 % 128;
            ReentrantWriteLockFactory reentrantWriteLockFactory;
            // With step 0 the sum is 61, seed becomes 61, and the odd value selects the second
            // branch.
            if (i2 % 2 == 0) {
                reentrantWriteLockFactory = INSTANCE;
                int i3 = 30 / 0;
            } else {
                reentrantWriteLockFactory = INSTANCE;
            }
            current += 95;
            seed = current % 128;
            int i4 = current % 2;
            return reentrantWriteLockFactory;
        }
    }
}
