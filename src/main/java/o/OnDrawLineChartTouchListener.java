/*
 * get returns a ResolvedState built through getState and the static createState, so it builds a
 * new ResolvedState each time it returns one. getInstance hands out the instance held by the
 * nested Holder. The outer class and Holder each keep their own static counter and sequence,
 * rewritten modulo 128 as their methods run.
 */
package o;

public final class OnDrawLineChartTouchListener implements ProvisionFactory {
    private static int counter = 0;
    private static int sequence = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 85;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            getState();
            ((Object) null).hashCode();
            throw null;
        }
        ResolvedState state = getState();
        int i4 = sequence + 53;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i3 = 11 / 0;
        }
        return state;
    }

    public ResolvedState getState() {
        int i = 2 % 2;
        int i2 = sequence + 25;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            createState();
            ((Object) null).hashCode();
            throw null;
        }
        ResolvedState createState = createState();
        int i3 = sequence + 105;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createState;
    }

    public static OnDrawLineChartTouchListener getInstance() {
        int i = 2 % 2;
        int i2 = sequence + 47;
        counter = i2 % 128;
        i = i2 % 2;
        OnDrawLineChartTouchListener instance = Holder.getInstance();
        int i3 = counter + 11;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    public static ResolvedState createState() {
        int i = 2 % 2;
        // Nothing is cached, and each call builds a fresh ResolvedState with its no-argument
        // constructor.
        ResolvedState state = new ResolvedState();
        int i2 = sequence + 55;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return state;
    }

    // Holds the shared instance, created when the holder is first used
    static final class Holder {
        /**
         * These are separate from the outer class's fields of the same names, and only Holder's
         * own code uses them.
         */
        private static int counter;
        private static final OnDrawLineChartTouchListener INSTANCE;
        private static int sequence;

        static {
            sequence = 1;
            INSTANCE = new OnDrawLineChartTouchListener();
            // counter is still 0 at this point, so sequence, first set to 1, ends as 83.
            int i = counter + 83;
            sequence = i % 128;
            int i1 = i % 2;
        }

        static OnDrawLineChartTouchListener getInstance() {
            int i = 2 % 2;
            // Holder's counter is never changed, so every call computes 97 and sets sequence to
            // 97.
            int i2 = counter + 97;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return INSTANCE;
        }
    }
}
