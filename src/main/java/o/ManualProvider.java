/*
 * Dagger factory that hands out a fresh ManualModel on each request. getInstance returns one
 * shared factory held in the nested Holder class. get calls createInterval, which calls the static
 * newInterval, and newInterval constructs the model without any dependencies.
 */
package o;

public final class ManualProvider implements dagger.internal.Factory {
    private static int flowCounter = 1;
    private static int flowState;

    public static ManualProvider getInstance() {
        int i = 2 % 2;
        int i2 = flowCounter + 65;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        ManualProvider provider = Holder.getInstance();
        int i4 = flowState + 7;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return provider;
    }

    /**
     * Initialization-on-demand holder: its static instance is created when Holder is first loaded,
     * which the JVM does once and thread-safely on the first call to its getInstance.
     */
    static final class Holder {
        private static int getMin = 1;
        private static final ManualProvider getInstance = new ManualProvider();
        private static int setMax;

        static {
            int i = getMin + 95;
            setMax = i % 128;
            int i2 = i % 2;
        }

        static ManualProvider getInstance() {
            int i = 2 % 2;
            int i2 = setMax + 111;
            getMin = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return getInstance;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 13;
        flowState = i2 % 128;
        ManualModel createInterval;
        if (i2 % 2 != 0) {
            createInterval = createInterval();
            int i3 = 10 / 0;
        } else {
            createInterval = createInterval();
        }
        int i4 = flowState + 119;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 41 / 0;
        }
        return createInterval;
    }

    public ManualModel createInterval() {
        int i = 2 % 2;
        int i2 = flowState + 77;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            newInterval();
            throw null;
        }
        ManualModel newInterval = newInterval();
        int i3 = flowCounter + 69;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return newInterval;
    }

    /**
     * Takes no arguments and caches nothing, so each call yields a distinct ManualModel.
     */
    public static ManualModel newInterval() {
        int i = 2 % 2;
        ManualModel model = new ManualModel();
        int i2 = flowCounter + 97;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return model;
    }
}
