/*
 * Supplies an Integer through a Dagger factory: get calls getCount, which calls the static
 * highFiveCount, which reads UserActivityFeedHighFivesModule.Defaults.count() and boxes it. One
 * shared instance is built in the nested Holder's static initializer and handed out by
 * getInstance. Static counters on both classes advance on each call.
 */
package o;

import com.calmevan.useractivityfeed.core.highfive.di.UserActivityFeedHighFivesModule;

public final class InClassDebugView implements dagger.internal.Factory {
    // Counters updated on each call; branches depend on their parity.
    private static int stateA = 1;
    private static int stateB;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateA + 91;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        Integer count = getCount();
        int i3 = stateB + 101;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 34 / 0;
        }
        return count;
    }

    public Integer getCount() {
        int i = 2 % 2;
        int i1 = stateB + 17;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        // The int from highFiveCount is autoboxed here, so each get reads the count again.
        Integer highFiveCount = highFiveCount();
        int i3 = stateB + 125;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 98 / 0;
        }
        return highFiveCount;
    }

    public static InClassDebugView getInstance() {
        int i = 2 % 2;
        int i1 = stateB + 97;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            Holder.getInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return Holder.getInstance();
    }

    public static int highFiveCount() {
        int i = 2 % 2;
        int i1 = stateB + 93;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            UserActivityFeedHighFivesModule.Defaults.count();
            throw null;
        }
        int count = UserActivityFeedHighFivesModule.Defaults.count();
        int i3 = stateA + 85;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return count;
    }

    /**
     * The JVM initializes this class on its first use, so INSTANCE is built once, on the first
     * Holder.getInstance call, with initialization guarded by the class loader.
     */
    static final class Holder {
        private static int holderStateB;
        private static final InClassDebugView INSTANCE;
        private static int holderStateA;

        static {
            holderStateA = 1;
            INSTANCE = new InClassDebugView();
            int i = holderStateB + 59;
            holderStateA = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static InClassDebugView getInstance() {
            int i = 2 % 2;
            int current = holderStateA;
            int i1 = current + 61;
            holderStateB = i1 % 128;
            int i2 = i1 % 2;
            InClassDebugView inClassDebugView = INSTANCE;
            int i3 = current + 27;
            holderStateB = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return inClassDebugView;
        }
    }
}
