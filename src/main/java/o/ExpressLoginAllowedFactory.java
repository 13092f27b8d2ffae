/*
 * Dagger factory for isExpressLoginAllowed, which needs no dependencies. create() hands out one
 * shared factory held in the nested Holder class, and the JVM builds it the first time Holder is
 * touched. get() calls checkAllowed(), which calls newAllowed(), so each request yields a new
 * isExpressLoginAllowed while the factory stays single.
 */
package o;

import dagger.internal.Factory;

public final class ExpressLoginAllowedFactory implements Factory {
    // Counters stepped on every call; some parities make the guarded branches throw.
    private static int callIndex = 1;
    private static int nextIndex;

    @Override
    public Object get() {
        int i = callIndex;
        int i2 = i + 69;
        nextIndex = i2 % 128;
        // z is taken from callIndex before checkAllowed() runs; with the initial callIndex of 1,
        // i2 is 70, so z is false.
        boolean z = i2 % 2 != 0;
        isExpressLoginAllowed checkAllowed = checkAllowed();
        if (z) {
            int i3 = 23 / 0;
        }
        int i4 = callIndex + 21;
        nextIndex = i4 % 128;
        int i5 = i4 % 2;
        return checkAllowed;
    }

    public isExpressLoginAllowed checkAllowed() {
        int i = callIndex + 63;
        nextIndex = i % 128;
        int i1 = i % 2;
        // This is the only place the result is built; everything after it merely updates the
        // counters.
        isExpressLoginAllowed newAllowed = newAllowed();
        int i2 = nextIndex + 9;
        callIndex = i2 % 128;
        // The character comparison is just a parity test: an odd i2 gives '.', which returns at
        // once. With nextIndex 0, i2 is 9, so it returns here.
        if ((i2 % 2 == 0 ? '7' : '.') == '.') {
            return newAllowed;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return newAllowed;
    }

    public static ExpressLoginAllowedFactory create() {
        int i = nextIndex;
        int i2 = i + 93;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        ExpressLoginAllowedFactory instance = Holder.instance();
        int i4 = nextIndex + 51;
        callIndex = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    public static isExpressLoginAllowed newAllowed() {
        isExpressLoginAllowed allowed = new isExpressLoginAllowed();
        int i = callIndex + 9;
        nextIndex = i % 128;
        int i1 = i % 2;
        return allowed;
    }

    /**
     * Holding the instance in a nested class defers its construction until create() first calls
     * Holder.instance(), and JVM class initialization makes that construction happen once.
     */
    static final class Holder {
        private static int holderIndex = 1;
        private static final ExpressLoginAllowedFactory instance = new ExpressLoginAllowedFactory();
        private static int holderNext;

        static {
            // Static fields initialize in textual order, so holderIndex is already 1 here; 1 plus
            // 53 gives 54, which is even, so z is false and initialization finishes.
            int i = holderIndex + 53;
            holderNext = i % 128;
            boolean z = i % 2 != 0;
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
        }

        static ExpressLoginAllowedFactory instance() {
            int i = holderIndex + 83;
            holderNext = i % 128;
            int i1 = i % 2;
            ExpressLoginAllowedFactory factory = instance;
            int i3 = holderIndex + 113;
            holderNext = i3 % 128;
            if ((i3 % 2 != 0 ? 'W' : 'E') == 'W') {
                int i4 = 66 / 0;
                return factory;
            }
            return factory;
        }
    }
}
