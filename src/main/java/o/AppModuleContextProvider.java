/*
 * Supplies a LocalStore of LocalData by handing a Context to AppModule.provideLocalStore, in the
 * shape of a Dagger factory. get delegates to create, which pulls a Context from contextProvider
 * and passes it, with the module, to the static newLocalStore. The factory method of builds an
 * instance and requests nothing from the provider. The counters flowState and flowCounter are
 * static, so every instance shares them, and their values depend on the order of calls across the
 * whole process.
 */
package o;

import android.content.Context;
import dagger.internal.Factory;

public final class AppModuleContextProvider implements Factory {
    // State counters stepped on every call; they pick the branches below.
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Asked for a Context on each create call, not in the constructor, so each store is built from
     * whatever the provider returns at that moment.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final com.calmevan.callisto.dagger.AppModule module;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 39;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        LocalStore<LocalData> store = create();
        int i4 = flowCounter + 95;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return store;
    }

    public AppModuleContextProvider(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<Context> provider) {
        this.module = appModule;
        this.contextProvider = provider;
    }

    public LocalStore<LocalData> create() {
        int i = 2 % 2;
        int i2 = flowState + 29;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // A fresh Context and a fresh call into the module on every create; nothing here caches
        // the resulting store.
        LocalStore<LocalData> store = newLocalStore(this.module, this.contextProvider.get());
        int i4 = flowState + 61;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return store;
    }

    public static AppModuleContextProvider of(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<Context> provider) {
        int i = 2 % 2;
        // Only stores the two arguments, so no Context is requested until create runs.
        AppModuleContextProvider appModuleContextProvider = new AppModuleContextProvider(appModule, provider);
        int i2 = flowState + 99;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return appModuleContextProvider;
    }

    /**
     * Needs no instance state: the store depends only on the two arguments, and the counters it
     * touches are static.
     */
    public static LocalStore<LocalData> newLocalStore(com.calmevan.callisto.dagger.AppModule appModule, Context context) {
        int i = 2 % 2;
        int i2 = flowState + 7;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // The module's store goes through Preconditions.checkNotNullFromProvides before it is returned.
        LocalStore store = dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideLocalStore(context));
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = flowState + 63;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return store;
    }
}
