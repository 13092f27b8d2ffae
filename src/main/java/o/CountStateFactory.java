/*
 * A Dagger factory whose get() returns a new CountState, going through obtainCount() and the
 * static createCount(). getInstance() reaches one shared factory through the nested Holder class.
 * Each method also moves the static counters modulo 128 and branches on or computes their parity.
 */
package o;

public final class CountStateFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int lastCounter;

    @Override
    public Object get() {
        int check = 2 % 2;
        int next = lastCounter + 47;
        counter = next % 128;
        int parity = next % 2;
        CountState count = obtainCount();
        if (parity == 0) {
            int unused = 97 / 0;
        }
        return count;
    }

    public CountState obtainCount() {
        int check = 2 % 2;
        int next = counter + 81;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            createCount();
            ((Object) null).hashCode();
            throw null;
        }
        return createCount();
    }

    public static CountStateFactory getInstance() {
        int check = 2 % 2;
        int next = counter + 41;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            Holder.create();
            throw null;
        }
        return Holder.create();
    }

    public static CountState createCount() {
        int check = 2 % 2;
        // A new CountState is made on every call; the counter steps after it do not change the
        // object returned.
        CountState count = new CountState();
        int next = counter + 35;
        lastCounter = next % 128;
        int parity = next % 2;
        return count;
    }

    static final class Holder {
        private static int initCount = 1;
        /**
         * Field initializers run in textual order, so initCount is already 1 when INSTANCE is
         * built and when the static block below runs.
         */
        private static final CountStateFactory INSTANCE = new CountStateFactory();
        private static int lastHolderCounter;

        static {
            // initCount is 1, so next is 100 and lastHolderCounter becomes 100.
            int next = initCount + 99;
            lastHolderCounter = next % 128;
            int parity = next % 2;
        }

        static CountStateFactory create() {
            int check = 2 % 2;
            int current = initCount;
            int next = current + 7;
            lastHolderCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            CountStateFactory instance = INSTANCE;
            // current is a local copy, so initCount never changes; from 1 this gives 124, which
            // lands in lastHolderCounter.
            current += 123;
            lastHolderCounter = current % 128;
            int parity = current % 2;
            return instance;
        }
    }
}
