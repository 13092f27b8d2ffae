/*
 * Serves as a dagger Factory whose get() goes through getHandler() to createHandler(), which
 * builds a new getHandlerInstantiator on each call. getInstance() returns a single factory kept in
 * the nested Holder. counter and savedCounter are static fields that these methods read and
 * rewrite modulo 128, and their parity decides which branch runs.
 */
package o;

import dagger.internal.Factory;

public final class PaceAndDistanceView implements Factory {
    private static int counter = 1;
    private static int savedCounter;

    /**
     * Starting from counter 1, i2 is 102, which is even, so the first branch is skipped and
     * savedCounter becomes 102. Then i5 is 199, which is odd, so counter becomes 71 and the
     * instance is returned.
     */
    public static PaceAndDistanceView getInstance() {
        int i = 2 % 2;
        int i2 = counter + 101;
        savedCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Holder.getInstance();
            ((Object) null).hashCode();
            throw null;
        }
        PaceAndDistanceView paceAndDistanceView = Holder.getInstance();
        int i5 = savedCounter + 97;
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return paceAndDistanceView;
    }

    public getHandlerInstantiator getHandler() {
        int i = 2 % 2;
        int i2 = savedCounter + 79;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Each call builds a new handler, and none is cached.
        getHandlerInstantiator handler = createHandler();
        int i4 = savedCounter + 105;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 30 / 0;
        }
        return handler;
    }

    public static getHandlerInstantiator createHandler() {
        int i = 2 % 2;
        getHandlerInstantiator handler = new getHandlerInstantiator();
        int i3 = counter + 33;
        savedCounter = i3 % 128;
        int i4 = i3 % 2;
        return handler;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = savedCounter + 107;
        counter = i2 % 128;
        getHandlerInstantiator handler;
        if (i2 % 2 == 0) {
            handler = getHandler();
            int i5 = 16 / 0;
        } else {
            handler = getHandler();
        }
        int i3 = savedCounter + 67;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return handler;
    }

    static final class Holder {
        private static int counter = 1;
        private static final PaceAndDistanceView INSTANCE = new PaceAndDistanceView();
        /**
         * Static initializers run in textual order, so this explicit 0 is assigned before the
         * static block below. The block's value of 24 is therefore the one that stays.
         */
        private static int savedCounter = 0;

        /**
         * savedCounter stays at 24 after the static block, so i2 is always 63, which is odd, and
         * INSTANCE is returned.
         */
        static PaceAndDistanceView getInstance() {
            int i = 2 % 2;
            int i2 = savedCounter + 39;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return INSTANCE;
        }

        static {
            int i = counter + 23;
            savedCounter = i % 128;
            if (i % 2 != 0) {
                int i2 = 61 / 0;
            }
        }
    }
}
