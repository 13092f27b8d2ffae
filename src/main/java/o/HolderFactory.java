/*
 * Supplies new LoginHolder objects through the Factory interface. create hands out one shared
 * factory held by the nested Singleton class. get calls createHolder, which calls the static
 * newHolder, and newHolder builds a fresh LoginHolder each time. The counter updates along the way
 * only touch static fields.
 */
package o;

public final class HolderFactory implements Factory {
    // Counters for the generated branch checks
    private static int sCounter = 0;
    private static int sMirrorCounter = 1;

    public LoginHolder createHolder() {
        int i = 2 % 2;
        int i2 = sCounter + 83;
        sMirrorCounter = i2 % 128;
        int i3 = i2 % 2;
        LoginHolder holder = newHolder();
        if (i3 == 0) {
            int i4 = 89 / 0;
        }
        return holder;
    }

    /**
     * The factory has no dependencies, so a single shared instance serves every caller instead of
     * a new factory per call.
     */
    public static HolderFactory create() {
        int i = 2 % 2;
        int i2 = sMirrorCounter + 55;
        sCounter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return Singleton.getInstance();
        }
        Singleton.getInstance();
        throw null;
    }

    public static LoginHolder newHolder() {
        int i = 2 % 2;
        LoginHolder loginHolder = new LoginHolder();
        int i2 = sMirrorCounter + 63;
        sCounter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return loginHolder;
        }
        throw null;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sCounter + 125;
        sMirrorCounter = i2 % 128;
        int i3 = i2 % 2;
        LoginHolder holder = createHolder();
        int i4 = sCounter + 75;
        sMirrorCounter = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return holder;
        }
        throw null;
    }

    /**
     * INSTANCE is created when Singleton is first initialized, which the JVM does once, and
     * thread-safely, on the first use of getInstance.
     */
    static final class Singleton {
        private static final HolderFactory INSTANCE = new HolderFactory();
        // Counters for the generated branch checks
        private static int sMirrorCounter = 0;
        private static int sCounter = 1;

        static {
            int i = sMirrorCounter + 23;
            sCounter = i % 128;
            int i2 = i % 2;
        }

        static HolderFactory getInstance() {
            int i = 2 % 2;
            int i2 = sCounter;
            int i3 = i2 + 47;
            sMirrorCounter = i3 % 128;
            int i4 = i3 % 2;
            HolderFactory holderFactory = INSTANCE;
            if (i4 != 0) {
                int i7 = 82 / 0;
            }
            int i5 = i2 + 113;
            sMirrorCounter = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 60 / 0;
            }
            return holderFactory;
        }
    }
}
