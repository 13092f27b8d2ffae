/*
 * Produces ItemPosition objects: get calls position, which calls the static newPosition, so each
 * call yields a newly constructed ItemPosition. getInstance returns the single factory held in the
 * nested SingletonHolder. The outer class and the holder each keep their own static counter and
 * state, rewritten modulo 128 as calls run.
 */
package o;

public final class ItemPositionFactory implements InstanceFactory {
    private static int counter = 1;
    private static int state;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = counter + 89;
        state = step % 128;
        int parity = step % 2;
        ItemPosition position = position();
        int nextStep = counter + 93;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return position;
    }

    public ItemPosition position() {
        int unused = 2 % 2;
        int step = counter + 95;
        state = step % 128;
        int parity = step % 2;
        ItemPosition newPosition = newPosition();
        if (parity != 0) {
            int trap = 15 / 0;
        }
        return newPosition;
    }

    public static ItemPositionFactory getInstance() {
        int unused = 2 % 2;
        int step = counter + 23;
        state = step % 128;
        int parity = step % 2;
        ItemPositionFactory itemPositionProvider = SingletonHolder.instance();
        int nextStep = counter + 105;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return itemPositionProvider;
    }

    /**
     * Builds a new ItemPosition on each call, so callers never share one through this path.
     */
    public static ItemPosition newPosition() {
        int unused = 2 % 2;
        ItemPosition position = new ItemPosition();
        int step = state + 99;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 86 / 0;
        }
        return position;
    }

    /**
     * The JVM runs a class's static initialization once, on first use and under its own lock, so
     * INSTANCE is created exactly once.
     */
    static final class SingletonHolder {
        private static int counter = 1;
        private static final ItemPositionFactory INSTANCE = new ItemPositionFactory();
        private static int state;

        static {
            int step = counter + 65;
            state = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Reads state once into currentState and derives both counter updates from that copy
         * before returning the shared INSTANCE.
         */
        static ItemPositionFactory instance() {
            int unused = 2 % 2;
            int currentState = state;
            int step = currentState + 111;
            counter = step % 128;
            int parity = step % 2;
            ItemPositionFactory provider = INSTANCE;
            int nextStep = currentState + 109;
            counter = nextStep % 128;
            if (nextStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return provider;
        }
    }
}
