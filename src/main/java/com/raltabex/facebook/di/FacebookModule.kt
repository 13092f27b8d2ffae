/*
 * Supplies two qualified values: the Facebook app id read from string resources, and a preferences
 * DataStore that runs a shared-preferences migration when built.
 */
package com.raltabex.facebook.di

import android.content.Context
import com.raltabex.facebook.FacebookSharedPreferencesMigration
import com.raltabex.facebook.R
import o.DataStore
import o.DataStoreFactory
import o.Preferences
import o.PreferencesFiles

object FacebookModule {

    /**
     * Passed to both the migration and the file producer, so one name ties them together and
     * changing it points at a different store.
     */
    private const val FACEBOOK_PERSISTENCE_STORE = "facebook_persistence_store"

    /**
     * Reads the string resource again on every call and keeps no cached value.
     */
    @FacebookAppIdQualifier
    fun provideFacebookAppId(
        context: Context
    ): String = context.getString(R.string.app_id_for_facebook)

    /**
     * @return The [DataStore] backed by the Facebook persistence store, migrated from shared preferences.
     */
    @FacebookDataStoreQualifier
    fun provideDataStoreForFacebook(
        context: Context,
        defaultValue: Any
    ): DataStore<Preferences> {
        // The file comes from a lambda, so the factory resolves the path rather than this method.
        return DataStoreFactory.create(
            null,
            listOf(
                FacebookSharedPreferencesMigration(context, FACEBOOK_PERSISTENCE_STORE, defaultValue)
            ),
            produceFile = { PreferencesFiles.preferencesFile(context, FACEBOOK_PERSISTENCE_STORE) }
        )
    }
}
