/*
 * Builds the auth sync state handler from its arguments, giving it the Context's preferences
 * DataStore instead of the Context itself.
 */
package com.calmevan.wearos.common.auth.dagger

import android.content.Context
import com.calmevan.wearos.common.auth.AuthenticationStateConversionHelper
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler
import o.ChallengesRepository
import o.DispatcherProvider
import o.WearNodeClient

internal abstract class WearOsAuthModule {
    companion object{
        /**
         * Each call constructs a new handler; the Context is used only to reach the dataStore
         * extension property.
         */
        fun provideWearOsAuthSyncStateHandler(
            nodeClient: WearNodeClient,
            converterHelper: AuthenticationStateConversionHelper,
            dispatchers: DispatcherProvider,
            challengesRepository: ChallengesRepository,
            context: Context
        ) =
            WearOsAuthSyncStateHandler(nodeClient,converterHelper, dispatchers, challengesRepository, context.dataStore)
    }


}
