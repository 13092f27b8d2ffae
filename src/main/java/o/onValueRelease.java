/*
 * Dagger factory that hands out a new onValueReuse on every get, plus one shared onValueRelease
 * kept in a nested holder. get goes through cancelAll, which calls the static
 * INotificationSideChannel to construct the object, while valueOf returns the holder's instance.
 * Most methods also advance the two static counters, each kept in 0 to 127.
 */
package o;

import dagger.internal.Factory;

public final class onValueRelease implements Factory {
    /**
     * Each update sets one counter to the other plus a constant, modulo 128; for example, slot 1
     * plus 31 gives sequence 32.
     */
    private static int sequence = 0;
    private static int slot = 1;

    public onValueRelease() {
    }

    @Override
    public Object get() {
        int i = slot + 31;
        sequence = i % 128;
        int i2 = i % 2;
        Object reuse = cancelAll();
        int i3 = sequence + 89;
        slot = i3 % 128;
        if (!(i3 % 2 != 0)) {
            Object[] obj = null;
            int length = obj.length;
        }
        return reuse;
    }

    public onValueReuse cancelAll() {
        int i = sequence + 17;
        slot = i % 128;
        int i2 = i % 2;
        onValueReuse reuse = INotificationSideChannel();
        int i3 = sequence + 47;
        slot = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 62 / 0;
        }
        return reuse;
    }

    public static onValueRelease valueOf() {
        int i = sequence + 67;
        slot = i % 128;
        // Both arms make the same call, so the parity test does not change which object is
        // returned.
        onValueRelease release = !(i % 2 == 0) ? Holder.cancel() : Holder.cancel();
        if (i % 2 == 0) {
            Object[] obj = null;
            int length = obj.length;
        }
        int i2 = slot + 67;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 51 / 0;
        }
        return release;
    }

    public static onValueReuse INotificationSideChannel() {
        // A new object is built on every call, so nothing is cached between get calls.
        onValueReuse reuse = new onValueReuse();
        int i = sequence + 33;
        slot = i % 128;
        if (!(i % 2 == 0)) {
            return reuse;
        }
        Object[] obj = null;
        int length = obj.length;
        return reuse;
    }

    /**
     * Holds the single onValueRelease; the JVM creates it once, when Holder is first initialized,
     * for example on the first valueOf call.
     */
    static final class Holder {
        private static int sequence = 1;
        private static final onValueRelease INSTANCE = new onValueRelease();
        private static int slot;

        static {
            int i = sequence + 101;
            slot = i % 128;
            int i2 = i % 2;
        }

        Holder() {
        }

        static onValueRelease cancel() {
            onValueRelease release = INSTANCE;
            int i = slot + 11;
            sequence = i % 128;
            int i2 = i % 2;
            int i3 = slot + 123;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return release;
        }
    }
}
