/*
 * Hands out LineWidth objects through a factory with one shared instance. instance reads that
 * instance from the nested InstanceHolder, whose static initializer builds it when the holder
 * class is first initialized, which makes the factory lazy and single per class loader. get calls
 * createWidth, which calls newWidth, and newWidth constructs a new LineWidth each time it is
 * called.
 */
package app;

public final class LineWidthFactory implements InstanceFactory {
    private static int counter;
    private static int lastState = 1;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int counterNext = counter + 125;
        lastState = counterNext % 128;
        int p = counterNext % 2;
        LineWidth width = createWidth();
        int after = counter + 105;
        lastState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return width;
    }

    public static LineWidthFactory instance() {
        int guard = 2 % 2;
        int next = lastState + 25;
        counter = next % 128;
        int nextParity = next % 2;
        // Touching InstanceHolder here is what triggers its one-time initialization.
        LineWidthFactory features = InstanceHolder.getInstance();
        int after = lastState + 73;
        counter = after % 128;
        int afterParity = after % 2;
        return features;
    }

    /**
     * Static and independent of any factory instance; it constructs a new LineWidth on each call.
     */
    public static LineWidth newWidth() {
        int guard = 2 % 2;
        LineWidth width = new LineWidth();
        int counterNext = counter + 21;
        int index = counterNext % 128;
        int p = counterNext % 2;
        lastState = index;
        return width;
    }

    public LineWidth createWidth() {
        int guard = 2 % 2;
        int counterNext = counter + 27;
        lastState = counterNext % 128;
        if (counterNext % 2 == 0) {
            newWidth();
            throw null;
        }
        return newWidth();
    }

    /**
     * Initialization-on-demand holder: the JVM runs the static block once, on first use, and every
     * thread that reads INSTANCE afterwards sees it fully constructed.
     */
    static final class InstanceHolder {
        private static int counter;
        private static final LineWidthFactory INSTANCE;
        private static int state;

        static {
            state = 1;
            INSTANCE = new LineWidthFactory();
            int next = counter + 75;
            state = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static LineWidthFactory getInstance() {
            int guard = 2 % 2;
            int base = counter;
            int next = base + 119;
            state = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            LineWidthFactory features = INSTANCE;
            base += 17;
            state = base % 128;
            if (base % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return features;
        }
    }
}
