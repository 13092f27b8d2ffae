/*
 * Supplies OnDrawControllerListener instances through a dagger Factory. The factory itself is a
 * lazily created singleton kept in the nested Holder. Every method also advances static counters
 * kept modulo 128 and tests their parity.
 */
package o;

public final class MultiUriHelper implements dagger.internal.Factory {
    // Rolling counters updated on every call.
    private static int lastSeq;
    /**
     * seq starts at 1 and lastSeq at 0. Both stay within 0..127 because every update takes its
     * result modulo 128.
     */
    private static int seq = 1;

    @Override
    public Object get() {
        // From the initial seq of 1, i is 12, so lastSeq becomes 12 and parity is 0.
        int i = seq + 11;
        lastSeq = i % 128;
        int parity = i % 2;
        OnDrawControllerListener listener = getListener();
        int next = seq + 61;
        lastSeq = next % 128;
        if ((next % 2 != 0 ? 65 : 83) != 65) {
            return listener;
        }
        int length = ((Object[]) null).length;
        return listener;
    }

    /**
     * Both parity branches build the listener through newListener, so each call yields a new
     * object.
     */
    public OnDrawControllerListener getListener() {
        int i = lastSeq + 43;
        seq = i % 128;
        OnDrawControllerListener listener;
        if ((i % 2 == 0 ? 14 : 88) != 14) {
            listener = newListener();
        } else {
            listener = newListener();
            int length = ((Object[]) null).length;
        }
        int next = seq + 59;
        lastSeq = next % 128;
        int parity = next % 2;
        return listener;
    }

    /**
     * Creates a fresh listener on each call; no instance is cached.
     */
    public static OnDrawControllerListener newListener() {
        OnDrawControllerListener onDrawControllerListener = new OnDrawControllerListener();
        int i = lastSeq + 93;
        seq = i % 128;
        int parity = i % 2;
        return onDrawControllerListener;
    }

    /**
     * Holds the single MultiUriHelper, created when the JVM initializes Holder on its first use.
     */
    static final class Holder {
        private static int seq;
        private static final MultiUriHelper INSTANCE;
        private static int cachedSeq;

        static {
            cachedSeq = 1;
            INSTANCE = new MultiUriHelper();
            // Holder.seq is still 0 here, so cachedSeq is overwritten from 1 to (0 + 9) % 128 = 9.
            int i = seq + 9;
            cachedSeq = i % 128;
            int parity = i % 2;
        }

        static MultiUriHelper getInstance() {
            int i = cachedSeq + 57;
            seq = i % 128;
            MultiUriHelper multiUriHelper;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                multiUriHelper = INSTANCE;
                int length = ((Object[]) null).length;
            } else {
                multiUriHelper = INSTANCE;
            }
            int next = cachedSeq + 83;
            seq = next % 128;
            if ((next % 2 != 0 ? 49 : 85) != 49) {
                return multiUriHelper;
            }
            int length = ((Object[]) null).length;
            return multiUriHelper;
        }
    }

    /**
     * Delegates to Holder.getInstance, so the first call here loads Holder, and the same INSTANCE
     * is handed back afterwards.
     */
    public static MultiUriHelper getInstance() {
        int i = lastSeq + 33;
        seq = i % 128;
        int parity = i % 2;
        MultiUriHelper instance = Holder.getInstance();
        int next = seq + 35;
        lastSeq = next % 128;
        int nextParity = next % 2;
        return instance;
    }
}
