/*
 * Dagger factory that yields one shared instance through a holder class and builds tickNow values:
 * get forwards to provide, which calls provideInstance, passing _decodeUtf8_4's result and a
 * null-return message to removeAllViews.
 */
package o;

import dagger.internal.Factory;

public final class StringsKt__StringsJVMKt implements Factory {
    public static StringsKt__StringsJVMKt getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public Object get() {
        return provide();
    }

    public static tickNow provideInstance() {
        return removeAllViews.BuiltInFictitiousFunctionClassFactory(_decodeUtf8_4.BuiltInFictitiousFunctionClassFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public tickNow provide() {
        return provideInstance();
    }

    /**
     * The JVM initialises this nested class only when getInstance first reads INSTANCE, so the
     * factory is created lazily and exactly once.
     */
    static final class Holder {
        private static final StringsKt__StringsJVMKt INSTANCE = new StringsKt__StringsJVMKt();
    }
}
