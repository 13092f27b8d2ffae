/*
 * Dagger factory that yields an Integer read from a static accessor on a module class, exposed
 * through a singleton created in a holder class. get goes through provide, which goes through
 * readValue. Each method also advances two static counters modulo 128, and the parity of the
 * updated value decides between returning normally and throwing.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.postdetail.di.UserActivityFeedNotificationsPostDetailModule;
import dagger.internal.Factory;

public final class IntProvider implements Factory {
    // Counters that steer the guard branches below.
    private static int lastSequence = 1;
    private static int sequence = 0;

    public static int readValue() {
        int i = 2 % 2;
        // From sequence 0 this gives 115, stored in lastSequence.
        int temp = (sequence + 115) % 128;
        lastSequence = temp;
        int temp2 = temp % 2;
        // The returned value is exactly what this accessor yields; the counter updates around it
        // do not change it.
        int value = UserActivityFeedNotificationsPostDetailModule.accessgetALLcp_3.findIgnoreUnknownProperties();
        int temp3 = (sequence + 59) % 128;
        lastSequence = temp3;
        int temp4 = temp3 % 2;
        return value;
    }

    public Integer provide() {
        int i = 2 % 2;
        int temp = (sequence + 77) % 128;
        lastSequence = temp;
        // From the starting sequence 0, temp is 77, odd, so the call proceeds; an even temp reads
        // the value, discards it and throws NullPointerException.
        if (temp % 2 == 0) {
            Integer.valueOf(readValue());
            throw null;
        }
        Integer value = Integer.valueOf(readValue());
        // Tracing from 0: readValue leaves lastSequence 59, so sequence becomes (59 + 113) % 128 =
        // 44, and the next call computes 121.
        int i2 = (lastSequence + 113) % 128;
        sequence = i2;
        int i3 = i2 % 2;
        return value;
    }

    public static IntProvider getInstance() {
        int i = 2 % 2;
        int temp = (sequence + 11) % 128;
        lastSequence = temp;
        int temp2 = temp % 2;
        IntProvider intProvider = InstanceHolder.instance();
        int temp3 = (lastSequence + 71) % 128;
        sequence = temp3;
        int temp4 = temp3 % 2;
        return intProvider;
    }

    /**
     * Keeps its own pair of counters, separate from the outer class's.
     */
    static final class InstanceHolder {
        private static int sequence;
        private static final IntProvider INSTANCE;
        private static int lastSequence;

        static {
            lastSequence = 1;
            INSTANCE = new IntProvider();
            // On first load sequence is 0, so temp is 115, odd, and the division by zero is
            // skipped.
            int temp = sequence + 115;
            lastSequence = temp % 128;
            if (temp % 2 == 0) {
                int i = 83 / 0;
            }
        }

        static IntProvider instance() {
            int i = 2 % 2;
            // The local copy shadows the field, and the field is never written here, so every call
            // starts from 115: temp 120 is even, then 115 + 43 = 158 is even too, and the instance
            // is returned.
            int lastSequence = InstanceHolder.lastSequence;
            int temp = lastSequence + 5;
            sequence = temp % 128;
            if (temp % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            IntProvider intProvider = INSTANCE;
            lastSequence += 43;
            sequence = lastSequence % 128;
            if (lastSequence % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return intProvider;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // From the initial lastSequence 1, temp is 68, even, so provide's result is returned
        // directly; an odd value calls provide, then throws NullPointerException.
        int temp = (lastSequence + 67) % 128;
        sequence = temp;
        if (temp % 2 != 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        return provide();
    }
}
