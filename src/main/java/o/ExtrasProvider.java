/*
 * Supplies an Extras object as a Dagger factory. get calls createNulls, which calls extrasOf to
 * pass the AppModule's extras through ArrayType.values and returns the result. Static counters,
 * shared by every instance, are updated mod 128 on each call and choose between two branches that
 * yield the same value.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

public final class ExtrasProvider implements dagger.internal.Factory
{
    // Call counters; for some parities a branch dereferences null on purpose.
    private static int slot = 1;
    private static int counter;
    private final AppModule module;
    
    public ExtrasProvider(final AppModule module) {
        this.module = module;
    }
    
    @Override
    public Object get() {
        int n = ExtrasProvider.counter + 65;
        ExtrasProvider.slot = n % 128;
        final Extras nulls = this.createNulls();
        n = ExtrasProvider.counter + 93;
        ExtrasProvider.slot = n % 128;
        return nulls;
    }
    
    public Extras createNulls() {
        final int n = ExtrasProvider.counter + 99;
        ExtrasProvider.slot = n % 128;
        Extras nulls;
        // From the initial counter of 0, n is 99, so the second branch runs.
        if (n % 2 == 0) {
            nulls = extrasOf(this.module);
            final Object o = null;
            o.hashCode();
        }
        else {
            nulls = extrasOf(this.module);
        }
        return nulls;
    }
    
    /**
     * Static factory that only wraps the module; no Extras is built until get is called.
     */
    public static ExtrasProvider of(final AppModule appModule) {
        final ExtrasProvider extrasProvider = new ExtrasProvider(appModule);
        final int n = ExtrasProvider.slot + 113;
        ExtrasProvider.counter = n % 128;
        return extrasProvider;
    }
    
    public static Extras extrasOf(final AppModule appModule) {
        // With counter at 0, n is 15, which is odd.
        final int n = ExtrasProvider.counter + 15;
        ExtrasProvider.slot = n % 128;
        Extras extras;
        if (n % 2 == 0) {
            extras = ArrayType.values(appModule.getExtras());
            final Object o = null;
            o.hashCode();
        }
        else {
            extras = ArrayType.values(appModule.getExtras());
        }
        return extras;
    }
}
