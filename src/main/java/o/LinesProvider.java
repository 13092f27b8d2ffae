/*
 * A Dagger factory whose get path runs from get through newLines to createLines, building a new
 * FilesKt__FileReadWriteKtreadLines1 on each pass, while getInstance hands out one shared factory
 * from the nested InstanceHolder. The static sequence and slot counters are rewritten at each
 * step, each as a sum modulo 128 whose parity picks the branch.
 */
package o;

import dagger.internal.Factory;

public final class LinesProvider implements Factory {
    private static int sequence = 1;
    private static int slot;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 83;
        // From the starting sequence of 1 the sum is 84, so slot becomes 84 and the even branch
        // returns the new lines object.
        slot = i2 % 128;
        if (i2 % 2 == 0) {
            return newLines();
        }
        newLines();
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public FilesKt__FileReadWriteKtreadLines1 newLines() {
        int i = 2 % 2;
        int i2 = slot + 13;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        FilesKt__FileReadWriteKtreadLines1 createLines = createLines();
        if (i3 == 0) {
            int i4 = 69 / 0;
        }
        return createLines;
    }

    public static LinesProvider getInstance() {
        int i = 2 % 2;
        int i2 = sequence + 55;
        slot = i2 % 128;
        int i3 = i2 % 2;
        // The JVM guards the holder's class initialization, so concurrent first calls still
        // receive the same instance.
        LinesProvider provider = InstanceHolder.instance();
        int i4 = slot + 47;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return provider;
    }

    public static FilesKt__FileReadWriteKtreadLines1 createLines() {
        int i = 2 % 2;
        FilesKt__FileReadWriteKtreadLines1 fileReadWriteKtreadLines1 = new FilesKt__FileReadWriteKtreadLines1();
        int i2 = slot + 33;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 45 / 0;
        }
        return fileReadWriteKtreadLines1;
    }

    // Holds the single shared instance, created on first access.
    static final class InstanceHolder {
        private static int slot;
        private static final LinesProvider INSTANCE;
        private static int sequence;

        static {
            sequence = 1;
            INSTANCE = new LinesProvider();
            int i = slot + 91;
            sequence = i % 128;
            if (i % 2 == 0) {
                int i2 = 65 / 0;
            }
        }

        static LinesProvider instance() {
            int i = 2 % 2;
            // On the first call slot is 0, so the sum is 11: sequence becomes 11, the odd value
            // passes the first check, and 11 + 17 = 28 leaves slot even.
            int i2 = slot + 11;
            int i3 = i2 % 128;
            sequence = i3;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            LinesProvider provider = INSTANCE;
            i3 += 17;
            slot = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 38 / 0;
            }
            return provider;
        }
    }
}
