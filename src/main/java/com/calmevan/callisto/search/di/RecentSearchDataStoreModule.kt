/*
 * Builds a RecentSearchDataStore from storage made by createRecentSearchStorage for the given
 * Context. The noNewExchangesOnConnection, UnityException and JsonHelper arguments are passed
 * straight through in that order.
 */
package com.calmevan.callisto.search.di

import android.content.Context
import com.calmevan.network.http.serialization.JsonHelper
import o.UnityException
import o.noNewExchangesOnConnection
import shared.RecentSearchDataStore
import shared.createRecentSearchStorage

class RecentSearchDataStoreModule {

    fun provideRecentSearchDataStore(
        context: Context,
        dispatcher: noNewExchangesOnConnection,
        scope: UnityException,
        jsonHelper: JsonHelper
    ): RecentSearchDataStore {
        return RecentSearchDataStore(
            createRecentSearchStorage(context),
            dispatcher,
            scope,
            jsonHelper
        )
    }
}
