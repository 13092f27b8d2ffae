/*
 * Hands out DatasourceProgress objects. get() calls createProgress(), which calls the static
 * newProgress() to construct one with no dependencies. A single ProgressFactory lives in the
 * nested Holder class and is returned by instance(). The JVM initializes Holder, and so creates
 * INSTANCE, only when Holder is first used, which here happens through ProgressFactory.instance().
 */
package o;

import app.DatasourceProgress;

public final class ProgressFactory implements InstanceFactory {
    public DatasourceProgress createProgress() {
        int b = 2 % 2;
        int a = stateB + 13;
        stateA = a % 128;
        int isOdd = a % 2;
        DatasourceProgress progress = newProgress();
        int i = stateA + 107;
        stateB = i % 128;
        int isOddI = i % 2;
        return progress;
    }

    @Override
    public Object get() {
        int b = 2 % 2;
        int a = stateA + 95;
        stateB = a % 128;
        int isOdd = a % 2;
        DatasourceProgress progress = createProgress();
        int i = stateA + 101;
        stateB = i % 128;
        int isOddI = i % 2;
        if (isOddI != 0) {
            throw null;
        }
        return progress;
    }

    public static ProgressFactory instance() {
        int b = 2 % 2;
        int a = stateB + 29;
        stateA = a % 128;
        int isOdd = a % 2;
        ProgressFactory factory = Holder.instance();
        int c = stateB + 31;
        stateA = c % 128;
        int isOddC = c % 2;
        return factory;
    }

    public static DatasourceProgress newProgress() {
        int b = 2 % 2;
        DatasourceProgress progress = new DatasourceProgress();
        int a = stateB + 57;
        stateA = a % 128;
        int isOdd = a % 2;
        if (isOdd == 0) {
            throw null;
        }
        return progress;
    }

    /**
     * Holder keeps its own stateA and stateB, separate from the outer counters with the same
     * names. Static initializers run in text order, so the static block runs once, after INSTANCE
     * and both counters are set.
     */
    static final class Holder {

        private static final ProgressFactory INSTANCE = new ProgressFactory();

        private static int stateA = 1;

        private static int stateB;

        static {
            // With Holder.stateA at 1, a is 18 and Holder.stateB becomes 18.
            int a = stateA + 17;
            stateB = a % 128;
            int isOdd = a % 2;
            if (isOdd != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static ProgressFactory instance() {
            int b = 2 % 2;
            int a = stateA + 113;
            stateB = a % 128;
            int isOdd = a % 2;
            if (isOdd != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Every call returns the same object, so all callers of instance() share one factory.
            return INSTANCE;
        }
    }

    // Call counters; their parity picks the failing branches.
    private static int stateA = 1;

    private static int stateB;
}
