/*
 * Supplies an int count as a boxed Integer, read from
 * CommunityFragmentModule.Companion.provideCount. One factory object is held in the nested Holder
 * class and returned by the static instance method. The get method calls provideCount, which calls
 * the static count and boxes its result with Integer.valueOf. Nothing is cached, so each request
 * asks the companion again.
 */
package o;

import com.calmevan.community.digital.dagger.CommunityFragmentModule;

public final class CommunityCountFactory implements ObjectProvider {
    private static int counterA;
    private static int counterB = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 63;
        counterB = i2 % 128;
        Object provideCount;
        if (i2 % 2 == 0) {
            provideCount = provideCount();
            int i4 = 64 / 0;
        } else {
            provideCount = provideCount();
        }
        int i3 = counterB + 79;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return provideCount;
    }

    static final class Holder {
        private static int holderCounterA = 1;
        /**
         * Created when Holder is initialized, on the first call to its instance method; the
         * companion is not touched until a count is requested.
         */
        private static final CommunityCountFactory INSTANCE = new CommunityCountFactory();
        private static int holderCounterB;

        static {
            holderCounterB = (holderCounterA + 47) % 128;
        }

        static CommunityCountFactory instance() {
            int i = 2 % 2;
            int i2 = holderCounterB + 75;
            holderCounterA = i2 % 128;
            int i3 = i2 % 2;
            CommunityCountFactory communityCountFactory = INSTANCE;
            holderCounterB = (holderCounterA + 91) % 128;
            return communityCountFactory;
        }
    }

    public Integer provideCount() {
        int i = 2 % 2;
        int i2 = counterA + 95;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        int count = count();
        if (i3 == 0) {
            Integer.valueOf(count);
            throw null;
        }
        // Integer.valueOf returns cached boxes for values from -128 to 127, so small counts may be
        // identical objects across calls; compare them with equals.
        return Integer.valueOf(count);
    }

    /**
     * Forwards to Holder.instance, so callers share one factory object rather than constructing
     * their own.
     */
    public static CommunityCountFactory instance() {
        int i = 2 % 2;
        int i2 = counterB + 89;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        CommunityCountFactory communityCountFactory = Holder.instance();
        int i4 = counterB + 57;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return communityCountFactory;
    }

    public static int count() {
        int i = 2 % 2;
        int i2 = counterA + 101;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // The companion's value is passed through unchanged, with no check on zero or negative
        // counts.
        int i4 = CommunityFragmentModule.Companion.provideCount();
        int i5 = counterA + 51;
        counterB = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 72 / 0;
        }
        return i4;
    }
}
