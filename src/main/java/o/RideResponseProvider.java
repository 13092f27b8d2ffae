/*
 * Provides a new RideAPIResponse per call through one shared factory held in the nested Holder,
 * which the JVM initializes on the first Holder.instance() call. get() goes through
 * provideResponse() to the static newResponse(), and create() returns the shared factory. Static
 * tick and lastTick counters advance modulo 128, and their parity selects branches.
 */
package o;

import com.raltabex.dto.RideAPIResponse;

public final class RideResponseProvider implements dagger.internal.Factory {
    // Counters stepped on each call; their parity decides the throwing branches.
    private static int tick;
    private static int lastTick = 1;

    @Override
    public Object get() {
        int intValue = (2 % 2);
        // Starting from lastTick 1, step is 72, so the even path returns provideResponse().
        int step = lastTick + 71;
        tick = step % 128;
        if (step % 2 != 0) {
            provideResponse();
            throw null;
        }
        return provideResponse();
    }

    public RideAPIResponse provideResponse() {
        int intValue = (2 % 2);
        int step = tick + 25;
        lastTick = step % 128;
        int parity = step % 2;
        RideAPIResponse newResponse = newResponse();
        // Continuing that trace, lastTick is 97 here, newResponse set tick to 122, and step2 gives
        // 170, so tick becomes 42.
        int step2 = lastTick + 73;
        tick = step2 % 128;
        int parity2 = step2 % 2;
        return newResponse;
    }

    public static RideResponseProvider create() {
        int intValue = (2 % 2);
        int step = lastTick + 93;
        tick = step % 128;
        RideResponseProvider instance;
        // From lastTick 1, step is 94, so the else branch is taken.
        if (step % 2 != 0) {
            instance = Holder.instance();
            int intValue2 = (2 / 0);
        } else {
            instance = Holder.instance();
        }
        return instance;
    }

    public static RideAPIResponse newResponse() {
        int intValue = (2 % 2);
        RideAPIResponse rideAPIResponse = new RideAPIResponse();
        int step = lastTick + 25;
        tick = step % 128;
        if (step % 2 == 0) {return rideAPIResponse;}
        ((Object) null).hashCode();
        throw null;
    }

    static final class Holder {
        /**
         * These counters shadow the outer class fields and change independently of them.
         */
        private static int tick;
        private static final RideResponseProvider
                INSTANCE = new RideResponseProvider();
        private static int lastTick = 1;

        static {
            // tick is still 0 and lastTick was just set to 1, so this step gives 5 and lastTick
            // becomes 5.
            int step = tick + 5;
            lastTick = step % 128;
            int parity = step % 2;
        }

        static RideResponseProvider instance() {
            int intValue = (2 % 2);
            int step = lastTick + 73;
            tick = step % 128;
            int parity = step % 2;
            RideResponseProvider rideResponseProvider = INSTANCE;
            // From lastTick 5, tick is 78 here and step2 is 183, odd, so the instance is returned.
            int step2 = tick + 105;
            lastTick = step2 % 128;
            if (step2 % 2 != 0) {return rideResponseProvider;}
            throw null;
        }
    }
}
