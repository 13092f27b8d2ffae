/*
 * Builds a RecentSearchStore as a dagger Factory. get calls provide, which resolves the context,
 * network connection, exception reporter and JSON helper from their javax.inject providers on each
 * call. provide passes them with the module to the static provideRecentSearchStore. That method
 * asks the module for the store and passes the result through ProvisionChecks.requireProvided
 * before returning it. Nothing in this class keeps the store, so each provide asks the module
 * again; create is a static shorthand for the constructor.
 */
package app;

import android.content.Context;

import com.calmevan.callisto.search.di.RecentSearchDataStoreModule;
import com.calmevan.network.http.serialization.JsonHelper;

public final class RecentSearchProvider implements dagger.internal.Factory {
    private static int cycleBase;
    private static int cycleResult = 1;
    private final javax.inject.Provider<NetworkConnection> connectionProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<JsonHelper> helperProvider;
    private final RecentSearchDataStoreModule module;
    private final javax.inject.Provider<ExceptionReporter> exceptionProvider;

    @Override // app.DependencyFactory
    public final Object get() {
        int i = 2 % 2;
        int i2 = cycleBase + 69;
        cycleResult = i2 % 128;
        if (i2 % 2 == 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        RecentSearchStore recentSearchStore = provide();
        int i3 = cycleBase + 45;
        cycleResult = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return recentSearchStore;
    }

    /**
     * Only stores the providers; none is queried until provide runs, so construction builds no
     * dependency.
     */
    public RecentSearchProvider(RecentSearchDataStoreModule recentSearchDataStoreModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NetworkConnection> connectionProvider, javax.inject.Provider<ExceptionReporter> exceptionProvider, javax.inject.Provider<JsonHelper> helperProvider) {
        this.module = recentSearchDataStoreModule;
        this.contextProvider = contextProvider;
        this.connectionProvider = connectionProvider;
        this.exceptionProvider = exceptionProvider;
        this.helperProvider = helperProvider;
    }

    public RecentSearchStore provide() {
        int i = 2 % 2;
        int i2 = cycleBase + 109;
        cycleResult = i2 % 128;
        int i3 = i2 % 2;
        // Providers are resolved in the order of the module method's parameters: context,
        // connection, exception reporter, then JSON helper.
        RecentSearchStore recentSearchStore = provideRecentSearchStore(this.module, this.contextProvider.get(), this.connectionProvider.get(), this.exceptionProvider.get(), this.helperProvider.get());
        int i4 = cycleResult + 65;
        cycleBase = i4 % 128;
        int i5 = i4 % 2;
        return recentSearchStore;
    }

    public static RecentSearchProvider create(RecentSearchDataStoreModule recentSearchDataStoreModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NetworkConnection> connectionProvider, javax.inject.Provider<ExceptionReporter> exceptionProvider, javax.inject.Provider<JsonHelper> helperProvider) {
        int i = 2 % 2;
        RecentSearchProvider recentSearchProvider = new RecentSearchProvider(recentSearchDataStoreModule, contextProvider, connectionProvider, exceptionProvider, helperProvider);
        int i2 = cycleBase + 79;
        cycleResult = i2 % 128;
        int i3 = i2 % 2;
        return recentSearchProvider;
    }

    /**
     * Usable without a factory instance when the dependencies are already at hand; the module does
     * the actual construction.
     */
    public static RecentSearchStore provideRecentSearchStore(RecentSearchDataStoreModule recentSearchDataStoreModule, Context context, NetworkConnection connection, ExceptionReporter exceptionReporter, JsonHelper jsonHelper) {
        int i = 2 % 2;
        int i2 = cycleResult + 5;
        cycleBase = i2 % 128;
        int i3 = i2 % 2;
        RecentSearchStore recentSearchStore = ProvisionChecks.requireProvided(recentSearchDataStoreModule.provideRecentSearchStore(context, connection, exceptionReporter, jsonHelper));
        if (i3 != 0) {
            int i4 = 87 / 0;
        }
        int i5 = cycleResult + 117;
        cycleBase = i5 % 128;
        if (i5 % 2 == 0) {
            return recentSearchStore;
        }
        throw null;
    }
}
