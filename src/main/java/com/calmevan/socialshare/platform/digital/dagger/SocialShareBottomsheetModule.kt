/*
 * Builds the WebViewModel ValueProvider for a SocialShareBottomsheet. It wraps the fragment and a
 * SocialShareViewModelFactory in isV1Bike, and hands that to SocialShareViewModelProvider.
 */
package com.calmevan.socialshare.platform.digital.dagger

import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet
import common.ValueProvider
import common.WebViewModel
import javax.inject.Provider
import o.isV1Bike

abstract class SocialShareBottomsheetModule {

    companion object BottomsheetProviders {

        /**
         * requireArguments throws IllegalStateException when the fragment has no arguments Bundle,
         * so the fragment needs its arguments before this runs.
         */
        fun provide(fragment: SocialShareBottomsheet, vmpFactory: Provider<WebViewModel>): ValueProvider<WebViewModel> =
            SocialShareViewModelProvider(
                isV1Bike(
                    fragment,
                    SocialShareViewModelFactory(vmpFactory, fragment.requireArguments())
                )
            )
    }
}
