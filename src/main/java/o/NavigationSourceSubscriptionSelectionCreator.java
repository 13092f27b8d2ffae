/*
 * Dagger factory for getInstanceParameter objects built from a WebDialogCompanion and an
 * isItemViewSwipeEnabled. get() calls the no-argument instance
 * BuiltInFictitiousFunctionClassFactory, which resolves both providers and passes them to the
 * static accessgetALLcp, the one place the constructor runs. The static two-provider overload of
 * BuiltInFictitiousFunctionClassFactory creates the factory. accessgetALLcp is also a static
 * counter field and the provider fields carry method names too, so parentheses and arguments tell
 * calls from field reads.
 */
package o;

import dagger.internal.Factory;

public final class NavigationSourceSubscriptionSelectionCreator implements Factory {
    private static int accessgetALLcp = 1;
    private static int setIconSize = 0;
    /**
     * Provider of the first constructor argument, resolved before the second on each build.
     */
    private final javax.inject.Provider<WebDialogCompanion> findIgnoreUnknownProperties;
    private final javax.inject.Provider<isItemViewSwipeEnabled> BuiltInFictitiousFunctionClassFactory;


    public NavigationSourceSubscriptionSelectionCreator(javax.inject.Provider<WebDialogCompanion> provider, javax.inject.Provider<isItemViewSwipeEnabled> provider2) {
        this.findIgnoreUnknownProperties = provider;
        this.BuiltInFictitiousFunctionClassFactory = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = accessgetALLcp + 113;
        setIconSize = i2 % 128;
        if (i2 % 2 != 0) {
            BuiltInFictitiousFunctionClassFactory();
            throw null;
        }
        return BuiltInFictitiousFunctionClassFactory();
    }

    /**
     * Each call builds a new instance from fresh provider values.
     */
    public getInstanceParameter BuiltInFictitiousFunctionClassFactory() {
        int i = 2 % 2;
        int i2 = setIconSize + 45;
        accessgetALLcp = i2 % 128;
        int i3 = i2 % 2;
        getInstanceParameter parameter = accessgetALLcp(this.findIgnoreUnknownProperties.get(), this.BuiltInFictitiousFunctionClassFactory.get());
        int i4 = setIconSize + 35;
        accessgetALLcp = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return parameter;
    }

    /**
     * Stores the providers without querying them.
     */
    public static NavigationSourceSubscriptionSelectionCreator BuiltInFictitiousFunctionClassFactory(javax.inject.Provider<WebDialogCompanion> provider, javax.inject.Provider<isItemViewSwipeEnabled> provider2) {
        int i = 2 % 2;
        NavigationSourceSubscriptionSelectionCreator navigationSourceSubscriptionSelectionCreator = new NavigationSourceSubscriptionSelectionCreator(provider, provider2);
        int i2 = setIconSize + 15;
        accessgetALLcp = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 0 / 0;
        }
        return navigationSourceSubscriptionSelectionCreator;
    }

    /**
     * Takes resolved values and returns a new object; the counter field of the same name is a
     * separate static int.
     */
    public static getInstanceParameter accessgetALLcp(WebDialogCompanion webDialogCompanion, isItemViewSwipeEnabled isitemviewswipeenabled) {
        int i = 2 % 2;
        getInstanceParameter getinstanceparameter = new getInstanceParameter(webDialogCompanion, isitemviewswipeenabled);
        int i2 = setIconSize + 3;
        accessgetALLcp = i2 % 128;
        int i3 = i2 % 2;
        return getinstanceparameter;
    }
}
