/*
 * Supplies PropertyBasedReader objects through a factory that needs no dependencies. A single
 * shared factory lives in the nested Holder class, so the JVM creates it only when Holder is first
 * used, and getInstance() returns it. get() goes through provideBased() to the static newBased(),
 * so each call constructs a new PropertyBasedReader even though the factory itself is shared. The
 * static counters are rewritten on calls as sums modulo 128.
 */
package o;

public final class KotshiPlaylistJsonAdapter implements dagger.internal.Factory
{
    // Counters that drive the parity checks below.
    private static int branchCounter;
    private static int branchState = 1;

    /**
     * Its static initializer runs once, on first use, and the JVM runs it on one thread only,
     * which makes INSTANCE a lazily created singleton without explicit locking.
     */
    static final class Holder
    {
        private static int branchCounter;
        private static final KotshiPlaylistJsonAdapter INSTANCE;
        private static int branchState;

        static {
            branchState = 1;
            // Constructed after branchState is set to 1, so the counter arithmetic below sees 1
            // rather than 0.
            INSTANCE = new KotshiPlaylistJsonAdapter();
            int step = branchCounter + 119;
            branchState = step % 128;
            int parity = step % 2;
        }

        static KotshiPlaylistJsonAdapter instance() {
            int zero = 2 % 2;
            // Both updates below start from this one read, so with state 1 the steps are 78 and
            // 60.
            int state = branchState;
            int step = state + 77;
            branchCounter = step % 128;
            int parity = step % 2;
            KotshiPlaylistJsonAdapter instance = INSTANCE;
            int afterStep = state + 59;
            branchCounter = afterStep % 128;
            if (afterStep % 2 != 0) {
                final int trap = 15 / 0;
            }
            return instance;
        }
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchCounter + 31;
        branchState = step % 128;
        int parity = step % 2;
        PropertyBasedReader based = this.provideBased();
        int afterStep = branchCounter + 17;
        branchState = afterStep % 128;
        if (afterStep % 2 == 0) {
            final int trap = 46 / 0;
        }
        return based;
    }

    public PropertyBasedReader provideBased() {
        int zero = 2 % 2;
        int step = branchState + 63;
        branchCounter = step % 128;
        int parity = step % 2;
        PropertyBasedReader based = newBased();
        int afterStep = branchCounter + 15;
        branchState = afterStep % 128;
        int afterParity = afterStep % 2;
        return based;
    }

    /**
     * Every caller receives the same factory object held in Holder.
     */
    public static KotshiPlaylistJsonAdapter getInstance() {
        int zero = 2 % 2;
        int step = branchCounter + 41;
        branchState = step % 128;
        int parity = step % 2;
        KotshiPlaylistJsonAdapter adapter = Holder.instance();
        if (parity == 0) {
            final int trap = 11 / 0;
        }
        return adapter;
    }

    /**
     * Static so a reader can be made without any factory instance.
     */
    public static PropertyBasedReader newBased() {
        int zero = 2 % 2;
        PropertyBasedReader based = new PropertyBasedReader();
        int step = branchState + 89;
        branchCounter = step % 128;
        int parity = step % 2;
        return based;
    }
}
