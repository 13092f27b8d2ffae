/*
 * Supplies a FeedTabFragmentViewModel for a FeedTabFragment by wrapping the fragment and a
 * FeedTabFragmentFactory in an isV1Bike. That isV1Bike is in turn wrapped in a
 * FeedTabFragmentProvider, whose get() performs the actual lookup.
 */
package com.calmevan.inclass.tabs.dagger

import app.FeedTabFragmentViewModel
import com.calmevan.inclass.tabs.feed.FeedTabFragment
import javax.inject.Provider
import o.checkOffset
import o.isV1Bike

abstract class FeedTabFragmentModule {
    companion object {
        fun provideFeedFragment(
            fragment: FeedTabFragment,
            provider: Provider<FeedTabFragmentViewModel>
        ): checkOffset<FeedTabFragmentViewModel> {
            // The arguments are read once, here, and kept by the factory. They may be null.
            val args = fragment.arguments
            val feedTabFragmentFactory: FeedTabFragmentFactory =
                    FeedTabFragmentFactory(provider, args)

            var lazyViewModel: checkOffset<FeedTabFragmentViewModel> =
                    isV1Bike(
                            fragment,
                            feedTabFragmentFactory
                    )
                    .let {
                        FeedTabFragmentProvider(it)
                    }

            // No view model is requested yet; each get() on the returned object does that.
            return lazyViewModel
        }
    }
}
