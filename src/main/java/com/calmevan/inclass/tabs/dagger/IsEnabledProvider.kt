package com.calmevan.inclass.tabs.dagger

import app.MetricsTabViewModel
import o.checkOffset
import o.isV1Bike

class IsEnabledProvider(private val bike: isV1Bike) : checkOffset<MetricsTabViewModel> {
    /**
     * Delegates to resolve(); nothing is kept here, so each call asks bike again.
     */
    override fun get(): MetricsTabViewModel
        = resolve()

    fun resolve(): MetricsTabViewModel {
        // Pass class of viewModel to resolve an instance through the provider's factory
        return bike.accessgetALLcp(MetricsTabViewModel::class.java)
    }
}
