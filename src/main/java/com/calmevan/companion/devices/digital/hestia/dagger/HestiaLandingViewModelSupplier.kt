/*
 * Supplies the Hestia landing view model by requesting that class from the wrapped isV1Bike on
 * every get call.
 */
package com.calmevan.companion.devices.digital.hestia.dagger

import o.HestiaLandingViewModel
import common.ViewModelSupplier
import o.isV1Bike

internal class HestiaLandingViewModelSupplier(private val viewModelProvider: isV1Bike) :
    ViewModelSupplier<HestiaLandingViewModel> {

    override fun get(): HestiaLandingViewModel =
        viewModelProvider.accessgetALLcp(HestiaLandingViewModel::class.java)
}
