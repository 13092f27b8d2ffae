/*
 * Builds a FilterChipsDataStore from the given JSON helper, the context's filterChipsDelegates and
 * the user repository, returning a new instance on each call.
 */
package com.calmevan.callisto.search.di

import android.content.Context

import com.calmevan.network.http.serialization.JsonHelper

import common.FilterChipsDataStore
import common.UserRepository
import common.filterChipsDelegates

class FilterChipsDataStoreModule {
    fun createFilterChipsDataStore(
            context: Context,
            userRepository: UserRepository,
            jsonHelper: JsonHelper
    ): FilterChipsDataStore {
        return FilterChipsDataStore(jsonHelper, context.filterChipsDelegates, userRepository)
    }
}
