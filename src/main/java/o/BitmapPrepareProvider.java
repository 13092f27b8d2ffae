/*
 * A Dagger factory that hands out BitmapPrepareProducer objects. get() calls createProducer(),
 * which calls the static newProducer(), so every call builds a new producer and none is cached.
 * The single shared provider is reached through getInstance(), which reads it from the nested
 * Holder. The static counters are rewritten on almost every call, so their values depend on the
 * order of calls across these methods.
 */
package o;

public final class BitmapPrepareProvider implements dagger.internal.Factory {
    // Counters driving the opaque odd/even branch checks.
    private static int branchState = 1;
    private static int branchCounter = 0;

    @Override
    public Object get() {
        // The offset and modulo keep the counter within 0..127; on the first call branchCounter is
        // still 0, so branchState becomes 39.
        int i = (branchCounter + 39) % 128;
        branchState = i;
        int i1 = i % 2;
        BitmapPrepareProducer createProducer = createProducer();
        int i2 = (branchState + 45) % 128;
        branchCounter = i2;
        if (i2 % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return createProducer;
            } catch (Throwable th) {
                throw th;
            }
        }
        return createProducer;
    }

    /**
     * Both branches get the producer from newProducer(). The character comparison only picks which
     * branch runs, depending on whether the updated counter is odd.
     */
    public BitmapPrepareProducer createProducer() {
        int i = (branchState + 87) % 128;
        branchCounter = i;
        boolean z = (i % 2 != 0 ? '\'' : 'U') != 'U';
        BitmapPrepareProducer bitmapPrepareProducer = null;
        if (z) {
            bitmapPrepareProducer = newProducer();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            try {
                bitmapPrepareProducer = newProducer();
            } catch (Exception e) {
                throw e;
            }
        }
        int i2 = (branchState + 111) % 128;
        branchCounter = i2;
        if ((i2 % 2 != 0 ? ']' : 'W') != 'W') {
            try {
                int length2 = ((Object[]) null).length;
                return bitmapPrepareProducer;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return bitmapPrepareProducer;
    }

    /**
     * Returns the one provider held by Holder; the catch rethrows unchanged, so any exception
     * passes straight to the caller.
     */
    public static BitmapPrepareProvider getInstance() {
        try {
            int i = (branchCounter + 37) % 128;
            branchState = i;
            int i2 = i % 2;
            BitmapPrepareProvider bitmapPrepareProducer = Holder.get();
            int i3 = (branchState + 91) % 128;
            branchCounter = i3;
            int i4 = i3 % 2;
            return bitmapPrepareProducer;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The JVM initializes a class once and under its own lock, so instance is built once, on first
     * access to Holder, with no explicit synchronization. These counters are separate from the
     * outer class's fields of the same names.
     */
    static final class Holder {
        private static int branchCounter;
        private static final BitmapPrepareProvider instance;
        private static int branchState;

        static {
            branchState = 1;
            instance = new BitmapPrepareProvider();
            // branchCounter still holds its default 0 here, so branchState becomes 103, replacing
            // the 1 assigned above.
            int i = (branchCounter + 103) % 128;
            branchState = i;
            int i1 = i % 2;
        }

        static BitmapPrepareProvider get() {
            int i = (branchState + 89) % 128;
            branchCounter = i;
            int i2 = i % 2;
            BitmapPrepareProvider bitmapPrepareProducer = instance;
            int i3 = (branchState + 83) % 128;
            branchCounter = i3;
            int i4 = i3 % 2;
            return bitmapPrepareProducer;
        }
    }

    /**
     * Allocates a new producer on each call, so get() and createProducer() never share instances.
     */
    public static BitmapPrepareProducer newProducer() {
        BitmapPrepareProducer bitmapPrepareProducer = new BitmapPrepareProducer();
        int i = (branchState + 39) % 128;
        branchCounter = i;
        int i2 = i % 2;
        return bitmapPrepareProducer;
    }
}
