/*
 * Supplies new TorqueData objects through one shared factory. getInstance returns the factory held
 * by the nested Holder, whose static initializer builds it when Holder is first used. get
 * delegates to getTorqueData, which calls the static newTorqueData, so every call creates a
 * separate TorqueData with no caching.
 */
package o;

public final class TorqueDataFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int index;

    /**
     * Works as a class-initialization holder. The JVM runs its static block once, on first access,
     * so INSTANCE is created lazily and at most once, even when several threads reach it together.
     */
    static final class Holder {
        private static int counter;
        private static final TorqueDataFactory INSTANCE;
        private static int index;

        static {
            index = 1;
            INSTANCE = new TorqueDataFactory();
            int i = counter + 7;
            index = i % 128;
            int i1 = i % 2;
        }

        static TorqueDataFactory instance() {
            int i = 2 % 2;
            int i1 = index + 15;
            int i2 = counter = i1 % 128;
            int i3 = i1 % 2;
            TorqueDataFactory instance = INSTANCE;
            int i4 = i2 + 13;
            index = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return instance;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 47;
        index = i1 % 128;
        int i2 = i1 % 2;
        TorqueData torqueData = getTorqueData();
        int i3 = counter + 77;
        index = i3 % 128;
        int i4 = i3 % 2;
        return torqueData;
    }

    public TorqueData getTorqueData() {
        int i = 2 % 2;
        int i1 = counter + 35;
        index = i1 % 128;
        int i2 = i1 % 2;
        TorqueData newTorqueData = newTorqueData();
        int i3 = counter + 63;
        index = i3 % 128;
        int i4 = i3 % 2;
        return newTorqueData;
    }

    public static TorqueDataFactory getInstance() {
        int i = 2 % 2;
        int i2 = index + 71;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            Holder.instance();
            throw null;
        }
        return Holder.instance();
    }

    /**
     * Needs no factory instance, so callers can create TorqueData without going through the shared
     * factory.
     */
    public static TorqueData newTorqueData() {
        int i = 2 % 2;
        TorqueData torqueData = new TorqueData();
        int i2 = index + 21;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return torqueData;
    }
}
