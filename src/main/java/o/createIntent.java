/*
 * Supplies a new getDefaultBackgroundEmissiveStrengthTransition for each request. get() calls
 * accessgetALLcp(), which resolves a getDependencyList from the stored provider and passes it to
 * the static ProtoBufTypeBuilder(), where the constructor runs. The static
 * BuiltInFictitiousFunctionClassFactory() wraps a provider in a new factory. Every method also
 * moves two static counters, which all instances share and which % 128 keeps in 0..127. Some
 * parity results throw instead of returning.
 */
package o;

public final class createIntent implements dagger.internal.Factory {
    // Counters that drive the guard branches in each method.
    private static int ProtoBufTypeBuilder = 1;
    /**
     * Starts at 0 while ProtoBufTypeBuilder starts at 1. A first accessgetALLcp() computes 1 + 119
     * = 120, stores 120 here and takes the even branch.
     */
    private static int findIgnoreUnknownProperties;
    private final javax.inject.Provider<getDependencyList> BuiltInFictitiousFunctionClassFactory;

    public createIntent(javax.inject.Provider<getDependencyList> provider) {
        this.BuiltInFictitiousFunctionClassFactory = provider;
    }

    public getDefaultBackgroundEmissiveStrengthTransition accessgetALLcp() {
        int i = 2 % 2;
        int i1 = ProtoBufTypeBuilder + 119;
        findIgnoreUnknownProperties = i1 % 128;
        getDefaultBackgroundEmissiveStrengthTransition getdefaultbackgroundemissivestrengthtransition;
        if (i1 % 2 != 0) {
            getdefaultbackgroundemissivestrengthtransition = ProtoBufTypeBuilder(this.BuiltInFictitiousFunctionClassFactory.get());
            // On the odd branch the object is built first, then the division by zero throws
            // ArithmeticException, so the caller gets nothing back.
            int i2 = 7 / 0;
        } else {
            getdefaultbackgroundemissivestrengthtransition = ProtoBufTypeBuilder(this.BuiltInFictitiousFunctionClassFactory.get());
        }
        int i2 = findIgnoreUnknownProperties + 59;
        ProtoBufTypeBuilder = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return getdefaultbackgroundemissivestrengthtransition;
    }

    public static createIntent BuiltInFictitiousFunctionClassFactory(javax.inject.Provider<getDependencyList> provider) {
        int i = 2 % 2;
        createIntent createintent = new createIntent(provider);
        int i1 = ProtoBufTypeBuilder + 119;
        findIgnoreUnknownProperties = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 4 / 0;
        }
        return createintent;
    }

    public static getDefaultBackgroundEmissiveStrengthTransition ProtoBufTypeBuilder(getDependencyList getdependencylist) {
        int i = 2 % 2;
        getDefaultBackgroundEmissiveStrengthTransition getdefaultbackgroundemissivestrengthtransition = new getDefaultBackgroundEmissiveStrengthTransition(getdependencylist);
        int i1 = ProtoBufTypeBuilder + 101;
        findIgnoreUnknownProperties = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return getdefaultbackgroundemissivestrengthtransition;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = findIgnoreUnknownProperties + 117;
        ProtoBufTypeBuilder = i1 % 128;
        int i2 = i1 % 2;
        getDefaultBackgroundEmissiveStrengthTransition getdefaultbackgroundemissivestrengthtransition = accessgetALLcp();
        int i3 = findIgnoreUnknownProperties + 93;
        ProtoBufTypeBuilder = i3 % 128;
        int i4 = i3 % 2;
        return getdefaultbackgroundemissivestrengthtransition;
    }
}
