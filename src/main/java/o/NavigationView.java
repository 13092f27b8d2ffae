/*
 * Dagger factory that builds minOf_jgv0xPQ objects from one setMessageHeaderText provider. get()
 * calls the no-argument accessgetALLcp, which takes a value from the provider and passes it to the
 * static ProtoBufTypeBuilder, where the constructor runs. The static setIconSize creates the
 * factory. accessgetALLcp and ProtoBufTypeBuilder each name both a field and a method, so
 * parentheses tell which is meant; two static counters are shared by all instances and kept below
 * 128.
 */
package o;

import dagger.internal.Factory;

public final class NavigationView implements Factory {
    private static int BuiltInFictitiousFunctionClassFactory = 0;
    private static int accessgetALLcp = 1;
    private final javax.inject.Provider<setMessageHeaderText> ProtoBufTypeBuilder;


    public NavigationView(javax.inject.Provider<setMessageHeaderText> provider) {
        this.ProtoBufTypeBuilder = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = accessgetALLcp + 7;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        int i3 = i2 % 2;
        minOf_jgv0xPQ result = accessgetALLcp();
        int i4 = BuiltInFictitiousFunctionClassFactory + 53;
        accessgetALLcp = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    public minOf_jgv0xPQ accessgetALLcp() {
        int i = 2 % 2;
        int i2 = accessgetALLcp + 87;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        int i3 = i2 % 2;
        // this.ProtoBufTypeBuilder is the provider field, while the bare ProtoBufTypeBuilder call
        // is the static builder, so a new object is made per call.
        minOf_jgv0xPQ result = ProtoBufTypeBuilder(this.ProtoBufTypeBuilder.get());
        int i4 = BuiltInFictitiousFunctionClassFactory + 73;
        accessgetALLcp = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Only keeps the provider; it is not queried until a build is requested.
     */
    public static NavigationView setIconSize(javax.inject.Provider<setMessageHeaderText> provider) {
        int i = 2 % 2;
        NavigationView navigationView = new NavigationView(provider);
        int i2 = BuiltInFictitiousFunctionClassFactory + 23;
        accessgetALLcp = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 8 / 0;
        }
        return navigationView;
    }

    public static minOf_jgv0xPQ ProtoBufTypeBuilder(setMessageHeaderText setmessageheadertext) {
        int i = 2 % 2;
        minOf_jgv0xPQ minof_jgv0xpq = new minOf_jgv0xPQ(setmessageheadertext);
        int i2 = BuiltInFictitiousFunctionClassFactory + 115;
        accessgetALLcp = i2 % 128;
        int i3 = i2 % 2;
        return minof_jgv0xpq;
    }
}
