/*
 * Supplies LcpModule.Lcp objects through the InstanceProvider contract, with one shared factory
 * held by the nested Holder class. get delegates to getLcp, which delegates to newLcp, which
 * builds the Lcp. Every method also updates the static counters slotA and slotB with modulo-128
 * arithmetic. The parity of those sums decides whether a value is returned or an exception is
 * raised instead.
 */
package chat;

public final class LcpFactory implements dagger.internal.Factory {
    // Counters driving opaque predicates.
    private static int slotA = 1;
    private static int slotB;

    @Override // chat.InstanceProvider
    public Object get() {
        int i = 2 % 2;
        int i2 = slotA + 59;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        LcpModule.Lcp lcp = getLcp();
        int i4 = slotA + 39;
        slotB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return lcp;
    }

    public LcpModule.Lcp getLcp() {
        int i = 2 % 2;
        int i2 = slotA + 103;
        slotB = i2 % 128;
        if (i2 % 2 != 0) {
            newLcp();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newLcp();
    }

    public static LcpFactory getInstance() {
        int i = 2 % 2;
        int i2 = slotA + 43;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        // Every caller receives the same Holder.INSTANCE object, so all of them share one factory.
        LcpFactory async = Holder.getInstance();
        int i4 = slotB + 69;
        slotA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 93 / 0;
        }
        return async;
    }

    public static LcpModule.Lcp newLcp() {
        int i = 2 % 2;
        // A new Lcp is constructed on every call and nothing is cached, so repeated get calls
        // yield distinct objects.
        LcpModule.Lcp lcp = new LcpModule.Lcp();
        int i2 = slotB + 15;
        slotA = i2 % 128;
        if (i2 % 2 != 0) {
            return lcp;
        }
        throw null;
    }

    static final class Holder {
        private static int slotA = 0;
        private static int slotB = 1;
        /**
         * The JVM creates this once, when Holder is initialized on first use rather than when
         * LcpFactory loads.
         */
        private static final LcpFactory INSTANCE = new LcpFactory();

        static {
            int i = slotA + 69;
            slotB = i % 128;
            if (i % 2 == 0) {
                int i1 = 42 / 0;
            }
        }

        static LcpFactory getInstance() {
            int i = 2 % 2;
            int i2 = slotB;
            int i3 = i2 + 15;
            slotA = i3 % 128;
            int i4 = i3 % 2;
            LcpFactory async = INSTANCE;
            int i5 = i2 + 21;
            slotA = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 93 / 0;
            }
            return async;
        }
    }
}
