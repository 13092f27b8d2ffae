/*
 * Dagger factory that produces an OfflineSwitchObserverNative from a StandardTableColumn supplied
 * by an injected provider. get delegates to buildSession, which asks the provider for a column on
 * each call and hands it to the static wrap to construct the observer. create is the static way to
 * build the factory itself around a provider. The two static counters are shared by every instance
 * and are rewritten by every method except the constructor.
 */
package o;

import dagger.internal.Factory;

public final class getSessionRemainingTimeMs implements Factory {
    /**
     * Queried once per buildSession call; the factory keeps no column or observer, so each call
     * builds a new observer.
     */
    private final javax.inject.Provider<StandardTableColumn> provider;

    // Counters that only feed the control-flow obfuscation.
    private static int branchKey = 1;
    /**
     * Both counters are static, so all factory instances read and overwrite the same two values.
     */
    private static int branchState = 0;

    /**
     * Returns what buildSession builds, typed as Object because the Factory interface is used raw
     * here.
     */
    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = branchState + 61;
        branchKey = i2 % 128;
        int i3 = i2 % 2;
        OfflineSwitchObserverNative buildSession = buildSession();
        int i4 = branchKey + 77;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 43 / 0;
        }
        return buildSession;
    }

    public getSessionRemainingTimeMs(javax.inject.Provider<StandardTableColumn> provider) {
        this.provider = provider;
    }

    public final OfflineSwitchObserverNative buildSession() {
        int i = 2 % 2;
        int i2 = branchKey + 5;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // The provider is called on every build, so a provider that hands out new columns gives
        // each observer its own column.
        OfflineSwitchObserverNative wrap = wrap(this.provider.get());
        int i4 = branchKey + 121;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return wrap;
    }

    /**
     * Static helper that builds a factory which keeps the given provider for all later get calls.
     */
    public static getSessionRemainingTimeMs create(javax.inject.Provider<StandardTableColumn> provider) {
        int i = 2 % 2;
        getSessionRemainingTimeMs factory = new getSessionRemainingTimeMs(provider);
        int i2 = branchState + 77;
        branchKey = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Builds a new observer around the column on each call and uses no factory state, so it works
     * without an instance.
     */
    public static OfflineSwitchObserverNative wrap(StandardTableColumn column) {
        int i = 2 % 2;
        OfflineSwitchObserverNative observer = new OfflineSwitchObserverNative(column);
        int i2 = branchState + 63;
        branchKey = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return observer;
    }
}
