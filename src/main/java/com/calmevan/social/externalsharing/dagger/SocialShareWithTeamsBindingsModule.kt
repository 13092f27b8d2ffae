package com.calmevan.social.externalsharing.dagger

import com.calmevan.guestpass.platform.digital.dagger.GuestPassServiceModule
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The share sheet with teams' view model's parts: the teams' parts as the teams' screens bind them, the
 * guest pass service as the guest pass screens have it, and the app's network check.
 */
@Module(includes = [GuestPassServiceModule::class])
abstract class SocialShareWithTeamsBindingsModule {

    @Binds
    abstract fun bindOfficialTeamsHelper(helper: shared.OfficialTeamsHelper): o.OfficialTeamsHelper

    @Binds
    abstract fun bindTeamsUpdateTriggerSource(source: o.TeamsUpdateTriggerSourceImpl): o.TeamsUpdateTriggerSource

    @Module
    companion object {
        /** The app's network check (AppModule makes it a ConnectivityMonitor). */
        @Provides
        fun provideConnectivityMonitor(source: o.NetworkStatusSource): o.ConnectivityMonitor = source as o.ConnectivityMonitor
    }
}
