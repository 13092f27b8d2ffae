/*
 * Supplies the preference store for permission settings by passing the given Context to
 * PermissionsDataStoreFactory, and labels that store with the DataStoreName annotation.
 */
package com.calmevan.permissions.dagger

import android.content.Context
import o.DataStoreName
import o.PermissionsDataStoreFactory
import o.PreferenceStore
import o.PreferenceValues

abstract class PermissionsInjectorsModule {

    companion object {
        @DataStoreName(name = "NotificationsPermissionsDatastore")
        fun provideDataStore(
            context: Context
        ): PreferenceStore<PreferenceValues> {
            return PermissionsDataStoreFactory.create(context)
        }
    }
}
