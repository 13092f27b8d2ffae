/*
 * Dagger factory that hands out a new ensureNotShared object on every provide, through a singleton
 * factory kept in a holder class. get calls provide, which calls newShared. The static counters,
 * updated modulo 128, decide by parity whether a call returns or throws NullPointerException.
 */
package o;

import dagger.internal.Factory;

public final class SharedProvider implements Factory {
    // Counters that steer the guard branches below.
    private static int lastSequence = 1;
    private static int sequence = 0;

    public static ensureNotShared newShared() {
        int i = 2 % 2;
        // A new instance is created on every call; nothing is reused.
        ensureNotShared shared = new ensureNotShared();
        int temp = (lastSequence + 55) % 128;
        sequence = temp;
        int temp2 = temp % 2;
        return shared;
    }

    public static SharedProvider getInstance() {
        int i = 2 % 2;
        int temp = (lastSequence + 105) % 128;
        sequence = temp;
        int i1 = temp % 2;
        SharedProvider sharedProvider = InstanceHolder.instance();
        int temp2 = (lastSequence + 11) % 128;
        sequence = temp2;
        int i2 = temp2 % 2;
        return sharedProvider;
    }

    static final class InstanceHolder {
        private static int sequence;
        private static final SharedProvider INSTANCE;
        private static int lastSequence;

        static {
            lastSequence = 1;
            INSTANCE = new SharedProvider();
            // sequence starts at 0, so temp is 113, odd, and class initialization completes.
            int temp = sequence + 113;
            lastSequence = temp % 128;
            if (temp % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static SharedProvider instance() {
            int i = 2 % 2;
            // The local copy shadows the field, which this method never writes, so every call sees
            // 0: temp 91 is odd, then 0 + 79 = 79 is odd too, and the instance is returned.
            int sequence = InstanceHolder.sequence;
            int temp = sequence + 91;
            lastSequence = temp % 128;
            if (temp % 2 == 0) {
                throw null;
            }
            SharedProvider sharedProvider = INSTANCE;
            sequence += 79;
            lastSequence = sequence % 128;
            if (sequence % 2 == 0) {
                throw null;
            }
            return sharedProvider;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // From lastSequence 1, temp is 2, even, so provide runs once; an odd temp calls provide,
        // discards its object and throws.
        int temp = (lastSequence + 1) % 128;
        sequence = temp;
        if (temp % 2 != 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        ensureNotShared shared = provide();
        // Tracing from the start, provide leaves lastSequence 13, so temp2 is 124, even, and the
        // object is returned.
        int temp2 = (lastSequence + 111) % 128;
        sequence = temp2;
        if (temp2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return shared;
    }

    public ensureNotShared provide() {
        int i = 2 % 2;
        int temp = (sequence + 11) % 128;
        lastSequence = temp;
        // Reached from get with sequence 2, temp is 13, odd, so newShared's result is returned.
        if (temp % 2 == 0) {
            newShared();
            throw null;
        }
        return newShared();
    }
}
