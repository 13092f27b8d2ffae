package com.calmevan.guestpass.platform.digital.dagger

import app.GuestPassService
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.guestpass.platform.digital.GuestPassV2Fragment
import com.raltabex.dto.GuestPassAccessCodeResponse
import com.raltabex.dto.GuestPassSkuResponse
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import java.io.IOException

/** The guest pass screens' injectors (their More-tab opener, app.MoreNavigator, doesn't build). */
@Module
abstract class GuestPassInjectorsModule {
    @ContributesAndroidInjector(modules = [GuestPassServiceModule::class])
    abstract fun contributesGuestPassFragment(): GuestPassFragment

    /** The Compose guest pass screen, on the same service (nothing that builds opens it). */
    @ContributesAndroidInjector(modules = [GuestPassServiceModule::class, GuestPassV2Module::class])
    abstract fun contributesGuestPassV2Fragment(): GuestPassV2Fragment
}

@Module
object GuestPassServiceModule {
    @Provides
    fun provideGuestPassService(): GuestPassService = GuestPassServiceStandIn()
}

/**
 * Stand-in for the guest pass calls, whose paths are not in this source (requests don't leave the
 * app, see the README): each request fails, so the screen shows its error.
 */
class GuestPassServiceStandIn : GuestPassService {
    override suspend fun getSku(): GuestPassSkuResponse = throw IOException("the guest pass service is not available")

    override suspend fun getAccessCode(): GuestPassAccessCodeResponse = throw IOException("the guest pass service is not available")
}
