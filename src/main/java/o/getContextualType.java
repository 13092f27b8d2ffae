/*
 * Dagger factory that builds a handleBadMerge from a readExternal and a _createAndCache2. get()
 * calls values(), which resolves both providers and passes the values to static cancel, which
 * calls the handleBadMerge constructor; static cancelAll creates the factory. The static valueOf
 * and cancelAll counters are shared across instances and rewritten on each call.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class getContextualType implements Factory {
    private static int valueOf = 1;
    private static int cancelAll = 0;
    /**
     * Both provider fields are final and set only in the constructor; each values() call asks both
     * providers again.
     */
    private final Provider<readExternal> INotificationSideChannel;
    private final Provider<_createAndCache2> values;

    public getContextualType(Provider<readExternal> provider, Provider<_createAndCache2> provider2) {
        this.INotificationSideChannel = provider;
        this.values = provider2;
    }

    @Override
    public final Object get() {
        try {
            int i = valueOf + 59;
            cancelAll = i % 128;
            int i2 = i % 2;
            handleBadMerge values2 = values();
            int i3 = cancelAll + 73;
            valueOf = i3 % 128;
            int i4 = i3 % 2;
            return values2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Resolves readExternal before _createAndCache2; an exception from either provider is rethrown
     * unchanged through both catch blocks.
     */
    public final handleBadMerge values() {
        try {
            try {
                int i = valueOf + 9;
                cancelAll = i % 128;
                int i2 = i % 2;
                handleBadMerge cancel = cancel(this.INotificationSideChannel.get(), this.values.get());
                int i3 = valueOf + 109;
                cancelAll = i3 % 128;
                int i4 = i3 % 2;
                return cancel;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Static creation hook that stores both providers and calls neither of them.
     */
    public static getContextualType cancelAll(Provider<readExternal> provider, Provider<_createAndCache2> provider2) {
        getContextualType type = new getContextualType(provider, provider2);
        int i = valueOf + 45;
        cancelAll = i % 128;
        int i2 = i % 2;
        return type;
    }

    /**
     * Builds a new handleBadMerge from values that are already resolved, without touching any
     * provider.
     */
    public static handleBadMerge cancel(readExternal readexternal, _createAndCache2 _createandcache2) {
        handleBadMerge merge = new handleBadMerge(readexternal, _createandcache2);
        int i = valueOf + 39;
        cancelAll = i % 128;
        if (i % 2 == 0) {
            return merge;
        }
        // always throws ArithmeticException on this path
        int i2 = 78 / 0;
        return merge;
    }
}
