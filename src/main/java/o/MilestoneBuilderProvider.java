/*
 * Provides fresh MilestoneBuilder objects through Dagger's Factory interface, while the provider
 * itself is one shared instance kept in a nested holder class. Callers get the provider from
 * getInstance, which reads Holder, and each get call goes through createBuilder to the static
 * newBuilder.
 */
package o;

public final class MilestoneBuilderProvider implements dagger.internal.Factory {
    // Scratch counters; they never change what gets provided.
    private static int counter = 1;
    private static int seed;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = (seed + 35) % 128;
        counter = i2;
        MilestoneBuilder createBuilder;
        if (i2 % 2 == 0) {
            createBuilder = createBuilder();
            int i4 = 52 / 0;
        } else {
            createBuilder = createBuilder();
        }
        // From a starting seed of 0, createBuilder leaves seed at 126, so i3 is 93 and the
        // division below is skipped.
        int i3 = (seed + 95) % 128;
        counter = i3;
        if (i3 % 2 == 0) {
            int i5 = 24 / 0;
        }
        return createBuilder;
    }

    /**
     * The JVM initializes Holder only on its first use, so INSTANCE is created lazily and just
     * once.
     */
    static final class Holder {
        private static int base = 1;
        private static int state;
        private static final MilestoneBuilderProvider INSTANCE = new MilestoneBuilderProvider();

        static {
            int i = base + 67;
            state = i % 128;
            int i1 = i % 2;
        }

        static MilestoneBuilderProvider getInstance() {
            int i = 2 % 2;
            int i2 = base + 59;
            state = i2 % 128;
            // base is never changed, so i2 is 60 on every call and the throw is not reached.
            if (i2 % 2 != 0) {
                throw null;
            }
            return INSTANCE;
        }
    }

    public static MilestoneBuilderProvider getInstance() {
        int i = 2 % 2;
        int i2 = (seed + 117) % 128;
        counter = i2;
        int i3 = i2 % 2;
        MilestoneBuilderProvider milestoneBuilderProvider = Holder.getInstance();
        if (i3 == 0) {
            int i4 = 84 / 0;
        }
        return milestoneBuilderProvider;
    }

    public MilestoneBuilder createBuilder() {
        int i = 2 % 2;
        int i2 = (seed + 109) % 128;
        counter = i2;
        int i3 = i2 % 2;
        // Delegates to the static factory, so every call returns a new builder rather than a
        // cached one.
        MilestoneBuilder newBuilder = newBuilder();
        int i4 = counter + 17;
        seed = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return newBuilder;
    }

    public static MilestoneBuilder newBuilder() {
        int i = 2 % 2;
        MilestoneBuilder milestoneBuilder = new MilestoneBuilder();
        counter = (seed + 77) % 128;
        return milestoneBuilder;
    }
}
