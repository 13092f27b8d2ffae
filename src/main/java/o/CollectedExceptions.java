/*
 * Dagger factory with no dependencies that returns a new
 * EncodedMemoryCacheProducerEncodedMemoryCacheConsumer, built by createConsumer, from each get()
 * or create() call. The factory itself is a single instance held by the nested Holder class and
 * returned by getInstance. It is created when Holder is first initialised, which the JVM does once
 * and thread-safely. Holder keeps its own branchState and branchSeed, separate from the outer
 * counters of the same names.
 */
package o;

import dagger.internal.Factory;

public final class CollectedExceptions implements Factory {
    // Control-flow counters updated on each call.
    private static int branchSeed;
    private static int branchState = 1;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchState + 95;
        branchSeed = step % 128;
        int parity = step % 2;
        EncodedMemoryCacheProducerEncodedMemoryCacheConsumer consumer = create();
        int nextStep = branchState + 91;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return consumer;
    }

    public EncodedMemoryCacheProducerEncodedMemoryCacheConsumer create() {
        int zero = 2 % 2;
        int step = branchState + 115;
        branchSeed = step % 128;
        int parity = step % 2;
        EncodedMemoryCacheProducerEncodedMemoryCacheConsumer consumer = createConsumer();
        int nextStep = branchState + 63;
        branchSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return consumer;
    }

    public static CollectedExceptions getInstance() {
        int zero = 2 % 2;
        int step = branchSeed + 125;
        branchState = step % 128;
        if (step % 2 == 0) {
            Holder.instance();
            throw null;
        }
        return Holder.instance();
    }

    public static EncodedMemoryCacheProducerEncodedMemoryCacheConsumer createConsumer() {
        int zero = 2 % 2;
        EncodedMemoryCacheProducerEncodedMemoryCacheConsumer consumer = new EncodedMemoryCacheProducerEncodedMemoryCacheConsumer();
        int step = branchState + 97;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return consumer;
    }

    static final class Holder {
        private static int branchState = 1;
        /**
         * Static initialisers run in textual order: branchState is 1, INSTANCE is built, then the
         * static block sets branchSeed to (1 + 87) % 128 = 88.
         */
        private static final CollectedExceptions INSTANCE = new CollectedExceptions();
        private static int branchSeed;

        static {
            int step = branchState + 87;
            branchSeed = step % 128;
            int parity = step % 2;
        }

        static CollectedExceptions instance() {
            int zero = 2 % 2;
            // seed is read once, so both steps start from the same value. With seed 88,
            // branchState becomes 95 and then (88 + 103) % 128 = 63.
            int seed = branchSeed;
            int step = seed + 7;
            branchState = step % 128;
            int parity = step % 2;
            CollectedExceptions instance = INSTANCE;
            int nextStep = seed + 103;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return instance;
        }
    }
}
