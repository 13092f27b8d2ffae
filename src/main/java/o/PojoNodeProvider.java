/*
 * Dagger factory that builds a fresh pojoNode on every get(), passing through getNode() to
 * newNode(). getInstance() returns one provider that is created lazily inside Holder. Each method
 * also updates static parity counters, and the throwing branches rely on those counters staying
 * odd.
 */
package o;

import dagger.internal.Factory;

/**
 * Provides new {@link pojoNode} instances; {@link #getInstance()} returns a shared provider.
 */
public final class PojoNodeProvider implements Factory {

    // Counters mixed on every call; the branches taken on their parity throw.
    private static int state = 1;
    private static int seed;

    /**
     * @return the shared {@link PojoNodeProvider}
     */
    public static PojoNodeProvider getInstance() {
        // seed is only ever read, so it stays 0: next is 39, which is odd, and the dereference
        // below is skipped.
        int next = seed + 39;
        state = next % 128;
        PojoNodeProvider instance = Holder.instance();
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        int after = seed + 59;
        state = after % 128;
        return instance;
    }

    /**
     * @return Newly constructed {@link pojoNode}
     */
    public static pojoNode newNode() {
        pojoNode node = new pojoNode();
        int next = seed + 117;
        state = next % 128;
        return node;
    }

    @Override
    public Object get() {
        // With seed at 0, next is 97 here and 1 in getNode. Both are odd, so neither throwing
        // branch runs.
        int next = seed + 97;
        state = next % 128;
        pojoNode node = getNode();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return node;
    }

    public pojoNode getNode() {
        int next = seed + 1;
        state = next % 128;
        pojoNode node = newNode();
        if (next % 2 == 0) {
            int quotient = 20 / 0;
        }
        int after = seed + 41;
        state = after % 128;
        return node;
    }

    static final class Holder {
        private static int holderSeed;
        private static int holderState = 1;

        /**
         * Created when Holder is first initialized, which the JVM does once, on the first call to
         * instance().
         */
        private static final PojoNodeProvider INSTANCE = new PojoNodeProvider();

        static {
            int next = holderSeed + 109;
            holderState = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        static PojoNodeProvider instance() {
            int next = holderSeed + 25;
            holderState = next % 128;
            PojoNodeProvider instance = INSTANCE;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            // holderSeed stays even. It starts at 0, next is odd (25), and (25 + 121) % 128 = 18,
            // so the check above never throws.
            int after = holderState + 121;
            holderSeed = after % 128;
            return instance;
        }
    }
}
