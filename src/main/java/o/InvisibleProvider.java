/*
 * Dagger factory that produces a new InvisibleResult on each get call, with one shared provider
 * instance available through getDefault. get calls getResult, which calls the static newResult, so
 * every request yields a fresh object and nothing is cached. The single InvisibleProvider lives in
 * the nested Holder class and is created when Holder is first initialized, so getDefault builds it
 * lazily on its first use rather than when InvisibleProvider loads.
 */
package o;

public final class InvisibleProvider implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int lastSequence;

    /**
     * Holder idiom: the JVM runs this class's static initializer once, on the first access to
     * Holder, and that run creates INSTANCE.
     */
    static final class Holder {
        private static int holderLastSequence;
        private static final InvisibleProvider INSTANCE;
        private static int holderSequence;

        static {
            holderSequence = 1;
            INSTANCE = new InvisibleProvider();
            int step = holderLastSequence + 15;
            holderSequence = step % 128;
            int parity = step % 2;
        }

        static InvisibleProvider getInstance() {
            int unused = 2 % 2;
            int step = holderSequence + 13;
            holderLastSequence = step % 128;
            int parity = step % 2;
            InvisibleProvider provider = INSTANCE;
            if (parity != 0) {
                int trap = 62 / 0;
            }
            return provider;
        }
    }

    public static InvisibleResult newResult() {
        int unused = 2 % 2;
        // A new instance is built on every call, so two get calls never return the same object.
        InvisibleResult result = new InvisibleResult();
        int step = lastSequence + 47;
        sequence = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = sequence + 73;
        lastSequence = step % 128;
        int parity = step % 2;
        InvisibleResult result = getResult();
        int nextStep = sequence + 99;
        lastSequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public InvisibleResult getResult() {
        int unused = 2 % 2;
        int step = lastSequence + 25;
        sequence = step % 128;
        if (step % 2 == 0) {
            newResult();
            throw null;
        }
        return newResult();
    }

    public static InvisibleProvider getDefault() {
        int unused = 2 % 2;
        int step = lastSequence + 93;
        sequence = step % 128;
        int parity = step % 2;
        // Accessing Holder here is what triggers the one-time creation of the shared instance.
        InvisibleProvider provider = Holder.getInstance();
        if (parity == 0) {
            int trap = 16 / 0;
        }
        return provider;
    }
}
