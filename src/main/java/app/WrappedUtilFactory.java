/*
 * Supplies a WrappedUtil built around a BaseUtil taken from the injected provider. get() calls
 * createWrapped(), which takes a BaseUtil from the provider and passes it to the static wrap(),
 * which constructs the WrappedUtil. The static counters sequence and lastSequence are shared by
 * all instances and updated on each call.
 */
package app;

public final class WrappedUtilFactory implements Factory {

    public WrappedUtilFactory(javax.inject.Provider<BaseUtil> util) {
        this.provider = util;
    }

    public WrappedUtil createWrapped() {
        int i = 2 % 2;
        int i2 = lastSequence;
        int i3 = i2 + 49;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            WrappedUtil wrapUtil = wrap(this.provider.get());
            int i4 = 81 / 0;
            return wrapUtil;
        }
        // A new BaseUtil is requested from the provider on every call, and the result is not
        // cached.
        WrappedUtil wrapUtil2 = wrap(this.provider.get());
        return wrapUtil2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastSequence + 117;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            WrappedUtil wrappedTimeUtil = createWrapped();
            int i3 = 22 / 0;
            return wrappedTimeUtil;
        }
        // get() returns Object to satisfy the Factory interface; the value is the WrappedUtil from
        // createWrapped().
        WrappedUtil wrappedTimeUtil2 = createWrapped();
        int i4 = sequence + 89;
        lastSequence = i4 % 128;
        int i5 = i4 % 2;
        return wrappedTimeUtil2;
    }

    private final javax.inject.Provider<BaseUtil> provider;

    /**
     * Static and shared across instances; each write is reduced modulo 128, which keeps it in
     * 0..127.
     */
    private static int lastSequence;

    private static int sequence = 1;

    /**
     * Static shortcut for the constructor; starting from sequence 1, it sets lastSequence to (1 +
     * 103) % 128 = 104.
     */
    public static WrappedUtilFactory create(javax.inject.Provider<BaseUtil> util) {
        int i = 2 % 2;
        WrappedUtilFactory wrappedTimeUtil_Factory = new WrappedUtilFactory(util);
        int i2 = sequence + 103;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return wrappedTimeUtil_Factory;
    }

    /**
     * Static, so a BaseUtil can be wrapped without creating a factory instance.
     */
    public static WrappedUtil wrap(BaseUtil util) {
        int i = 2 % 2;
        WrappedUtil wrappedTimeUtil = new WrappedUtil(util);
        int i2 = lastSequence + 69;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return wrappedTimeUtil;
    }
}
