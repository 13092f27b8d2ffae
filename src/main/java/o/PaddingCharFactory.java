/*
 * Supplies Padding objects for Dagger: get calls createPadding, which calls the static newPadding
 * to build a new Padding each time. The factory itself is a single object held in the nested
 * InstanceHolder. The holder's static initializer creates it when create first triggers that
 * class's initialization, and create returns that same object afterwards. All methods step static
 * counters kept below 128 and branch on their parity, and InstanceHolder keeps its own separate
 * pair of counters.
 */
package o;

import dagger.internal.Factory;

public final class PaddingCharFactory implements Factory {
    // Opaque-predicate state; some branches deliberately throw.
    private static int sequence = 1;
    /**
     * Shared with sequence by every method in the outer class; InstanceHolder's same-named fields
     * shadow these inside the nested class.
     */
    private static int sequenceB;

    public Padding createPadding() {
        Padding padding;
        try {
            int i = sequenceB + 21;
            sequence = i % 128;
            int i1 = i % 2;
            padding = newPadding();
        } catch (Exception e) {
            throw e;
        }
        int i = sequenceB + 103;
        sequence = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return padding;
            } catch (Throwable e) {
                throw e;
            }
        }
        return padding;
    }

    public static PaddingCharFactory create() {
        int branch;
        try {
            int i1 = sequenceB + 73;
            sequence = i1 % 128;
            // Initially sequenceB is 0, so i1 is 73 and sequence becomes 73; branch is then 1,
            // which selects the plain else path.
            branch = i1 % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        PaddingCharFactory instance;
        if (branch != 1) {
            try {
                instance = InstanceHolder.getInstance();
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            instance = InstanceHolder.getInstance();
        }
        int i2 = sequenceB + 83;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    /**
     * Takes no input and keeps no reference, so each call returns a distinct Padding.
     */
    public static Padding newPadding() {
        Padding padding = new Padding();
        int i = sequence + 13;
        sequenceB = i % 128;
        int i1 = i % 2;
        return padding;
    }

    @Override
    public Object get() {
        int i = sequence + 33;
        sequenceB = i % 128;
        int i1 = i % 2;
        Padding padding;
        try {
            padding = createPadding();
        } catch (Exception e) {
            throw e;
        }
        int i2 = sequence + 35;
        sequenceB = i2 % 128;
        if ((i2 % 2 != 0 ? 76 : 43) != 43) {
            try {
                int i3 = 56 / 0;
                return padding;
            } catch (Throwable e) {
                throw e;
            }
        }
        return padding;
    }

    /**
     * The JVM runs this nested class's static initializer once, on first use, so INSTANCE is
     * created lazily and only once.
     */
    static final class InstanceHolder {
        private static final PaddingCharFactory INSTANCE;
        private static int sequence = 1;
        private static int sequenceB;

        static {
            try {
                INSTANCE = new PaddingCharFactory();
            } catch (Exception e) {
                throw e;
            }
            // Starting from sequenceB 0, i is 57 and sequence becomes 57; the odd value picks 37,
            // so the initializer ends without taking the inner branch.
            int i = sequenceB + 57;
            sequence = i % 128;
            if ((i % 2 == 0 ? 61 : 37) != 37) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Always hands out the one INSTANCE built in the static initializer; the counter
         * arithmetic only changes this class's own statics.
         */
        static PaddingCharFactory getInstance() {
            int i = sequence + 49;
            sequenceB = i % 128;
            int i2 = i % 2;
            PaddingCharFactory paddingCharFactory = INSTANCE;
            int branch;
            try {
                int i3 = sequenceB + 83;
                sequence = i3 % 128;
                branch = i3 % 2 == 0 ? 1 : 0;
            } catch (Exception e) {
                throw e;
            }
            if (branch != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return paddingCharFactory;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return paddingCharFactory;
        }
    }
}
