package com.calmevan.callisto.dagger

import app.OAuthTokenRepository
import dagger.Binds
import dagger.Module
import o.UserIdSource

/**
 * The signed-in user's id (o.WelleTiaPusher and the others that take a UserIdSource) is the active
 * user of the token store.
 */
@Module
interface UserIdSourceModule {
    @Binds
    fun bindUserIdSource(tokenStore: OAuthTokenRepository): UserIdSource
}
