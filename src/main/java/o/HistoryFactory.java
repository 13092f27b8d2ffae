/*
 * Hands out ResourceHistory objects: get() goes through getHistory(), which calls the static
 * newHistory() to construct a ResourceHistory with no arguments. The factory itself is shared.
 * create() returns the single HistoryFactory held by the nested SingletonHolder, which is built by
 * that holder's static initializer the first time the holder class is used.
 */
package o;

public final class HistoryFactory implements ObjectFactory {
    private static int counter = 1;
    private static int lastCounter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 1;
        counter = i2 % 128;
        int i3 = i2 % 2;
        ResourceHistory history = getHistory();
        int i4 = counter + 89;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return history;
    }

    /**
     * Each branch below obtains its history by calling newHistory(), so the value returned is a
     * freshly constructed object, never a stored one.
     */
    public ResourceHistory getHistory() {
        int i = 2 % 2;
        int i2 = counter + 121;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ResourceHistory newHistory = newHistory();
            int i3 = 13 / 0;
            return newHistory;
        }
        ResourceHistory newHistory2 = newHistory();
        int i4 = lastCounter + 91;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            return newHistory2;
        }
        Object obj = null;
        obj.hashCode();
        return newHistory2;
    }

    /**
     * Constructs no factory; it returns the holder's single instance, so repeated calls yield the
     * same object.
     */
    public static HistoryFactory create() {
        int i = 2 % 2;
        int i2 = lastCounter + 79;
        counter = i2 % 128;
        int i3 = i2 % 2;
        HistoryFactory historyFactory = SingletonHolder.get();
        int i4 = counter + 37;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return historyFactory;
    }

    /**
     * Takes no inputs and caches nothing; each call constructs one new ResourceHistory.
     */
    public static ResourceHistory newHistory() {
        int i = 2 % 2;
        ResourceHistory resourceHistory = new ResourceHistory();
        int i2 = counter + 49;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return resourceHistory;
    }

    /**
     * The JVM runs this class's static block once, on first access, so INSTANCE is created lazily
     * and only once, with no explicit locking.
     */
    static final class SingletonHolder {
        private static int lastCounter;
        private static final HistoryFactory INSTANCE;
        private static int counter;

        static {
            counter = 1;
            INSTANCE = new HistoryFactory();
            int i = lastCounter + 53;
            counter = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        /**
         * Returns the instance assigned in the static block and never creates another.
         */
        static HistoryFactory get() {
            int i = 2 % 2;
            int i2 = lastCounter + 23;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return INSTANCE;
        }
    }
}
