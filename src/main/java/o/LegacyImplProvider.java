/*
 * Supplies a LegacyImpl as a Dagger factory. get calls createImpl, which calls implOf to pass the
 * module's provideLegacyImpl result through ArrayType.values. Static counters, shared by every
 * instance and updated mod 128 on each call, choose among branches that all compute the same impl.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

public final class LegacyImplProvider implements dagger.internal.Factory
{
    // Call counters; for some parities a branch fails on purpose.
    private static int counter;
    private static int slot = 1;
    private final AppModule module;
    
    public LegacyImplProvider(final AppModule module) {
        this.module = module;
    }
    
    @Override
    public Object get() {
        // With slot at its initial 1, n is 92, even, so the first branch runs.
        final int n = LegacyImplProvider.slot + 91;
        LegacyImplProvider.counter = n % 128;
        LegacyImpl impl;
        if (n % 2 == 0) {
            impl = this.createImpl();
        }
        else {
            impl = this.createImpl();
            final Object o = null;
            o.hashCode();
        }
        final int n2 = LegacyImplProvider.slot + 13;
        LegacyImplProvider.counter = n2 % 128;
        if (n2 % 2 != 0) {
            final Object[] array = null;
            final int length = array.length;
            return impl;
        }
        return impl;
    }
    
    public LegacyImpl createImpl() {
        // From slot 1, n is 122, even, so the else branch supplies the impl.
        final int n = LegacyImplProvider.slot + 121;
        LegacyImplProvider.counter = n % 128;
        LegacyImpl impl;
        if (n % 2 != 0) {
            impl = implOf(this.module);
            final int quotient = 19 / 0;
        }
        else {
            impl = implOf(this.module);
        }
        return impl;
    }
    
    /**
     * Static factory that only wraps the module; no LegacyImpl is built until get is called.
     */
    public static LegacyImplProvider of(final AppModule appModule) {
        final LegacyImplProvider legacyImplProvider = new LegacyImplProvider(appModule);
        final int n = LegacyImplProvider.counter + 29;
        LegacyImplProvider.slot = n % 128;
        if (n % 2 != 0) {
            return legacyImplProvider;
        }
        final int quotient = 47 / 0;
        return legacyImplProvider;
    }
    
    public static LegacyImpl implOf(final AppModule appModule) {
        // Reads counter as the previous call left it. For example, after createImpl sets it to
        // 122, n is 175, odd, so the second branch runs and slot becomes 47.
        final int n = LegacyImplProvider.counter + 53;
        LegacyImplProvider.slot = n % 128;
        LegacyImpl impl;
        if (n % 2 == 0) {
            impl = ArrayType.values(appModule.provideLegacyImpl());
            final int quotient = 8 / 0;
        }
        else {
            impl = ArrayType.values(appModule.provideLegacyImpl());
        }
        return impl;
    }
}
