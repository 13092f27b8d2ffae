/*
 * Looks up the here-now tab view model on demand through an isV1Bike.
 */
package com.calmevan.inclass.tabs.dagger

import app.HereNowTabFragmentViewModel
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike

class HereNowTabFragmentProvider(
    private val modelProvider: isV1Bike
) : checkOffset<HereNowTabFragmentViewModel> {
    /**
     * Every call makes a fresh request for HereNowTabFragmentViewModel. The cast fails with
     * ClassCastException on any other type.
     */
    override fun get(): HereNowTabFragmentViewModel {
        val accessor: KPropertyImplAccessor = modelProvider.accessgetALLcp(
            HereNowTabFragmentViewModel::class.java
        )
        return accessor as HereNowTabFragmentViewModel
    }
}
