/*
 * Dagger factory that supplies the system ActivityManager for an AppModule and an injected
 * Context. provide() fetches the Context and calls provideActivityManager. That method routes the
 * call through AppModule's static dispatcher and rethrows any failure unchanged.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import dagger.internal.Factory;

public final class NoOpCacheEventListener implements Factory {
    private final com.calmevan.callisto.dagger.AppModule appModule;
    private final javax.inject.Provider<Context> contextProvider;

    public NoOpCacheEventListener(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<Context> provider) {
        this.appModule = appModule;
        this.contextProvider = provider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return provide();
    }

    public ActivityManager provide() {
        return provideActivityManager(this.appModule, this.contextProvider.get());
    }

    public static NoOpCacheEventListener create(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<Context> provider) {
        return new NoOpCacheEventListener(appModule, provider);
    }

    public static ActivityManager provideActivityManager(com.calmevan.callisto.dagger.AppModule appModule, Context context) {
        // The dispatcher gets the module and context packed in an Object array, two fixed int
        // arguments and the module's identity hash, read reflectively from
        // System.identityHashCode. Its result is cast to ActivityManager, and
        // checkNotNullFromProvides throws if that result is null.
        try {
            // AppModule's static dispatcher is keyed by the module's identity hash
            return dagger.internal.Preconditions.checkNotNullFromProvides((ActivityManager) com.calmevan.callisto.dagger.AppModule.BuiltInFictitiousFunctionClassFactory(new Object[]{appModule,
                    context}, -940191778, 940191786,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, appModule)).intValue()));
        } catch (Throwable throwable) {
            // Whatever the reflective lookup, the dispatcher or the null check throws, including
            // checked exceptions, propagates as the same object without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
