/*
 * Gives a HereNowTabFragment a deferred source for its HereNowTabFragmentViewModel. The fragment
 * and a HereNowTabFragmentFactory go into an isV1Bike, and that is wrapped in a
 * HereNowTabFragmentProvider, which looks the view model up when get() is called.
 */
package com.calmevan.inclass.tabs.dagger

import app.HereNowTabFragmentViewModel
import com.calmevan.inclass.tabs.herenow.HereNowTabFragment
import javax.inject.Provider
import o.checkOffset
import o.isV1Bike

abstract class HereNowTabFragmentModule {
    companion object {
        fun provideHereNowFragment(
            fragment: HereNowTabFragment,
            provider: Provider<HereNowTabFragmentViewModel>
        ): checkOffset<HereNowTabFragmentViewModel> {
            // The arguments are captured as they are at this moment and kept by the factory. They
            // may be null.
            val args = fragment.arguments
            val hereNowFragmentFactory: HereNowTabFragmentFactory =
                    HereNowTabFragmentFactory(provider, args)

            var lazyViewModel: checkOffset<HereNowTabFragmentViewModel> =
                    isV1Bike(
                            fragment,
                            hereNowFragmentFactory
                    )
                    .let {
                        HereNowTabFragmentProvider(it)
                    }

            // Nothing is created at this point; creation is left to the returned object's get().
            return lazyViewModel
        }
    }
}
