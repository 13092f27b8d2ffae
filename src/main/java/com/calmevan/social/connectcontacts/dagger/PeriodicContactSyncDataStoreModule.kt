/*
 * Provides the periodic contact sync DataStore under a name qualifier, keeping one instance in a
 * top-level cache. Injection points must use the same @Named value to receive it.
 */
package com.calmevan.social.connectcontacts.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import shared.DataStore
import javax.inject.Named
import shared.cachedPeriodicContactSyncDataStore
import shared.periodicContactSyncDataStore

@Module
abstract class PeriodicContactSyncDataStoreModule {

    @Module
    companion object {
        // Reuses the cached store, creating it from the context's delegate on first use
        @Named("PeriodicContactSyncDataStore")
        @Provides
        fun providePeriodicContactSyncDataStore(context: Context): DataStore {
            var dataStore = cachedPeriodicContactSyncDataStore
            // After the cache is set, the context passed in is not used, so every later call
            // returns the first store created.
            if (dataStore == null) {
                dataStore = context.periodicContactSyncDataStore
                cachedPeriodicContactSyncDataStore = dataStore
            }
            return dataStore
        }
    }
}
