package com.calmevan.guestpass.platform.digital.dagger

import app.GuestPassService
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.raltabex.dto.GuestPassAccessCodeResponse
import com.raltabex.dto.GuestPassSkuResponse
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import java.io.IOException

/** The guest pass screen's injector (its More-tab opener, app.MoreNavigator, doesn't build). */
@Module
abstract class GuestPassInjectorsModule {
    @ContributesAndroidInjector(modules = [GuestPassServiceModule::class])
    abstract fun contributesGuestPassFragment(): GuestPassFragment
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
