package com.calmevan.socialshare.platform.digital.dagger

import com.calmevan.socialshare.platform.digital.SocialShareBottomsheetDelegate
import dagger.Binds
import dagger.Module
import shared.SocialSharePresentationDelegateContract

/** Hands the share sheet its view logic. */
@Module
abstract class SocialSharePresentationModule {
    @Binds
    abstract fun bindDelegate(delegate: SocialShareBottomsheetDelegate): SocialSharePresentationDelegateContract
}
