/*
 * Resolves the feed tab view model on demand through an isV1Bike.
 */
package com.calmevan.inclass.tabs.dagger

import app.FeedTabFragmentViewModel
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike

class FeedTabFragmentProvider(
    private val modelProvider: isV1Bike
) : checkOffset<FeedTabFragmentViewModel> {
    /**
     * Each call asks modelProvider again for FeedTabFragmentViewModel and casts the result. The
     * cast throws ClassCastException if another type comes back.
     */
    override fun get(): FeedTabFragmentViewModel {
        val accessor: KPropertyImplAccessor =
                modelProvider.accessgetALLcp(
                        FeedTabFragmentViewModel::class.java
                )
        return accessor as FeedTabFragmentViewModel
    }
}
