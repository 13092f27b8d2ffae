/*
 * Hands out the Hestia dev view model by asking the wrapped isV1Bike for that class on each get
 * call.
 */
package com.calmevan.companion.devices.digital.hestia.dagger

import o.HestiaDevViewModel
import common.ViewModelSupplier
import o.isV1Bike

internal class HestiaDevViewModelSupplier(private val viewModelProvider: isV1Bike) :
    ViewModelSupplier<HestiaDevViewModel> {

    override fun get(): HestiaDevViewModel =
        viewModelProvider.accessgetALLcp(HestiaDevViewModel::class.java)
}
