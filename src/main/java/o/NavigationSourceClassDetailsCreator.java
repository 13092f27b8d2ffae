/*
 * Dagger factory that yields putFloat objects wrapping one
 * LoginFragmentgetLoginMethodHandlerCallback1. get() calls the no-argument setIconSize, which
 * takes a value from the stored provider and hands it to the static
 * BuiltInFictitiousFunctionClassFactory, the only place the constructor runs. The static
 * ProtoBufTypeBuilder creates the factory from a provider. The field named setIconSize is the
 * provider, not the method of that name, and two static counters shared by all instances are kept
 * in 0..127 by % 128.
 */
package o;

import dagger.internal.Factory;

public final class NavigationSourceClassDetailsCreator implements Factory {
    private static int BuiltInFictitiousFunctionClassFactory = 0;
    private static int findIgnoreUnknownProperties = 1;
    private final javax.inject.Provider<LoginFragmentgetLoginMethodHandlerCallback1> setIconSize;


    public NavigationSourceClassDetailsCreator(javax.inject.Provider<LoginFragmentgetLoginMethodHandlerCallback1> provider) {
        this.setIconSize = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = findIgnoreUnknownProperties + 37;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        int i3 = i2 % 2;
        putFloat result = setIconSize();
        int i4 = BuiltInFictitiousFunctionClassFactory + 99;
        findIgnoreUnknownProperties = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public putFloat setIconSize() {
        int i = 2 % 2;
        int i2 = BuiltInFictitiousFunctionClassFactory + 29;
        findIgnoreUnknownProperties = i2 % 128;
        int i3 = i2 % 2;
        // The provider is queried on each call, so repeated builds each get a separate putFloat.
        putFloat result = BuiltInFictitiousFunctionClassFactory(this.setIconSize.get());
        int i4 = BuiltInFictitiousFunctionClassFactory + 5;
        findIgnoreUnknownProperties = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    /**
     * Only stores the provider; nothing is resolved until a build is requested.
     */
    public static NavigationSourceClassDetailsCreator ProtoBufTypeBuilder(javax.inject.Provider<LoginFragmentgetLoginMethodHandlerCallback1> provider) {
        int i = 2 % 2;
        NavigationSourceClassDetailsCreator navigationSourceClassDetailsCreator = new NavigationSourceClassDetailsCreator(provider);
        int i2 = findIgnoreUnknownProperties + 49;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        int i3 = i2 % 2;
        return navigationSourceClassDetailsCreator;
    }

    /**
     * Static and provider-free, taking the resolved argument directly; a static counter field has
     * the same name, so reads of it without parentheses mean the int.
     */
    public static putFloat BuiltInFictitiousFunctionClassFactory(LoginFragmentgetLoginMethodHandlerCallback1 loginFragmentgetLoginMethodHandlerCallback1) {
        int i = 2 % 2;
        putFloat putfloat = new putFloat(loginFragmentgetLoginMethodHandlerCallback1);
        int i2 = findIgnoreUnknownProperties + 21;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return putfloat;
    }
}
