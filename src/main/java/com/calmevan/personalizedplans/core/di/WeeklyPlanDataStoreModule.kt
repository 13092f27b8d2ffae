/*
 * Builds a weekly plan data store from the context's created data store and a given serializer,
 * making a new one on every call.
 */
package com.calmevan.personalizedplans.core.di

import android.content.Context
import shared.DataStoreSerializer
import shared.WeeklyPlanDataStore
import shared.createDataStore

class WeeklyPlanDataStoreModule {

    fun provideWeeklyPlanDataStore(
        context: Context,
        serializer: DataStoreSerializer
    ): WeeklyPlanDataStore = WeeklyPlanDataStore(context.createDataStore(), serializer)
}
