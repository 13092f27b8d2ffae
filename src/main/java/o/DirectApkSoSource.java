/*
 * Supplies Dependencies objects as a dagger Factory and also exposes one shared instance of
 * itself. get() hands off to cancel(), which takes its object from the static valueOf(), where a
 * new Dependencies is constructed. The static INotificationSideChannel() returns the instance held
 * by the nested cancel class. Around each call the two static counters valueOf and
 * INotificationSideChannel are advanced by fixed steps modulo 128, and no returned object is
 * derived from them.
 */
package o;

import dagger.internal.Factory;

public final class DirectApkSoSource implements Factory {
    /**
     * Counter starting at 0 that is read or rewritten by each of the four methods. Every write is
     * a non-negative sum taken modulo 128, so it stays in 0..127.
     */
    private static int INotificationSideChannel;
    private static int valueOf = 1;

    @Override
    public Object get() {
        int i;
        try {
            i = INotificationSideChannel;
        } catch (Exception e) {
            throw e;
        }
        // With both counters at their start values, 0 + 101 = 101, so valueOf becomes 101.
        int i1 = i + 101;
        int i2 = i1 % 128;
        try {
            valueOf = i2;
            int i3 = i1 % 2;
        } catch (Exception e) {
            throw e;
        }
        Dependencies dependencies = cancel();
        int i3 = valueOf + 63;
        INotificationSideChannel = i3 % 128;
        int i4 = i3 % 2;
        return dependencies;
    }

    public Dependencies cancel() {
        int i;
        try {
            int i1 = INotificationSideChannel + 63;
            valueOf = i1 % 128;
            // The parity of the stepped counter picks 69 when even or 95 when odd. At the start
            // value 0, 63 is odd, so 95 selects the else branch.
            i = i1 % 2 == 0 ? 69 : 95;
        } catch (Exception e) {
            throw e;
        }
        Dependencies dependencies;
        if (i != 95) {
            dependencies = valueOf();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            dependencies = valueOf();
        }
        int i1 = INotificationSideChannel + 47;
        valueOf = i1 % 128;
        int i2 = i1 % 2;
        return dependencies;
    }

    public static DirectApkSoSource INotificationSideChannel() {
        int i = valueOf + 27;
        INotificationSideChannel = i % 128;
        int i1 = i % 2;
        // Reads the instance from the nested holder, which the JVM creates the first time that
        // holder class is initialized.
        DirectApkSoSource source = cancel.INotificationSideChannel();
        int i2 = INotificationSideChannel + 111;
        valueOf = i2 % 128;
        if ((i2 % 2 == 0 ? 17 : 43) != 43) {
            try {
                ((Object) null).hashCode();
                return source;
            } catch (Throwable e) {
                throw e;
            }
        }
        return source;
    }

    public static Dependencies valueOf() {
        // Each call that reaches here builds a new object; no Dependencies instance is cached.
        Dependencies dependencies = new Dependencies();
        int i = valueOf + 25;
        INotificationSideChannel = i % 128;
        int i1 = i % 2;
        return dependencies;
    }

    // Holds the shared instance.
    static final class cancel {
        private static int valueOf = 1;
        /**
         * Created once while this nested class is initialized, which the JVM defers until its
         * first use, giving one-time lazy creation without explicit locking.
         */
        private static final DirectApkSoSource INotificationSideChannel = new DirectApkSoSource();
        private static int cancelAll;

        static {
            int i = valueOf + 113;
            cancelAll = i % 128;
            int i1 = i % 2;
        }

        static DirectApkSoSource INotificationSideChannel() {
            int i = valueOf + 105;
            cancelAll = i % 128;
            int i1 = i % 2;
            DirectApkSoSource source = INotificationSideChannel;
            int i2;
            try {
                int i3 = valueOf + 119;
                cancelAll = i3 % 128;
                i2 = i3 % 2 != 0 ? 54 : 95;
            } catch (Exception e) {
                throw e;
            }
            // With valueOf at 1, i3 = 120 is even, so i2 is 95 and the shared instance is returned
            // directly.
            if (i2 != 54) {
                return source;
            }
            try {
                int i3 = 96 / 0;
                return source;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
