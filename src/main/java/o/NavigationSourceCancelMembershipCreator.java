/*
 * Builds NativeRoundingFilter objects for Dagger from two injected providers. get() hands off to
 * the no-argument instance method, which reads one value from each provider at call time and
 * passes both to the static setIconSize, where the constructor runs. The static accessgetALLcp
 * creates the factory itself and only stores the providers. Two static int counters are shared by
 * every instance and rewritten on each call, each result taken modulo 128 so they stay between 0
 * and 127.
 */
package o;

import dagger.internal.Factory;

public final class NavigationSourceCancelMembershipCreator implements Factory {
    private static int BuiltInFictitiousFunctionClassFactory = 0;
    private static int findIgnoreUnknownProperties = 1;
    /**
     * Read once per build, never at construction, so each filter gets whatever this provider
     * yields at that moment.
     */
    private final javax.inject.Provider<setMessageHeaderText> textProvider;
    private final javax.inject.Provider<hasNextOnNoWaiterSuspend> suspendProvider;


    public NavigationSourceCancelMembershipCreator(javax.inject.Provider<setMessageHeaderText> provider, javax.inject.Provider<hasNextOnNoWaiterSuspend> provider2) {
        this.textProvider = provider;
        this.suspendProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = findIgnoreUnknownProperties + 13;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        int i3 = i2 % 2;
        NativeRoundingFilter nativeRoundingFilter = findIgnoreUnknownProperties();
        int i4 = findIgnoreUnknownProperties + 1;
        BuiltInFictitiousFunctionClassFactory = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return nativeRoundingFilter;
    }

    /**
     * Creates a fresh filter on every call; the text provider is asked before the suspend
     * provider, matching the constructor's argument order.
     */
    public NativeRoundingFilter findIgnoreUnknownProperties() {
        int i = 2 % 2;
        int i2 = findIgnoreUnknownProperties + 109;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        int i3 = i2 % 2;
        NativeRoundingFilter nativeRoundingFilter = setIconSize(this.textProvider.get(), this.suspendProvider.get());
        int i4 = BuiltInFictitiousFunctionClassFactory + 17;
        findIgnoreUnknownProperties = i4 % 128;
        int i5 = i4 % 2;
        return nativeRoundingFilter;
    }

    /**
     * Neither provider is called here; both are held until a build is requested.
     */
    public static NavigationSourceCancelMembershipCreator accessgetALLcp(javax.inject.Provider<setMessageHeaderText> provider, javax.inject.Provider<hasNextOnNoWaiterSuspend> provider2) {
        int i = 2 % 2;
        NavigationSourceCancelMembershipCreator navigationSourceCancelMembershipCreator = new NavigationSourceCancelMembershipCreator(provider, provider2);
        int i2 = BuiltInFictitiousFunctionClassFactory + 97;
        findIgnoreUnknownProperties = i2 % 128;
        int i3 = i2 % 2;
        return navigationSourceCancelMembershipCreator;
    }

    /**
     * Takes already resolved values, so it can build a filter without going through any provider.
     */
    public static NativeRoundingFilter setIconSize(setMessageHeaderText setmessageheadertext, hasNextOnNoWaiterSuspend hasnextonnowaitersuspend) {
        int i = 2 % 2;
        NativeRoundingFilter nativeRoundingFilter = new NativeRoundingFilter(setmessageheadertext, hasnextonnowaitersuspend);
        int i2 = findIgnoreUnknownProperties + 93;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        int i3 = i2 % 2;
        return nativeRoundingFilter;
    }
}
