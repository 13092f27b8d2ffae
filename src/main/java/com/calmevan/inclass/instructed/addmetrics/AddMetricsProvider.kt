/*
 * Exposes the add-metrics view model through checkOffset by asking the wrapped isV1Bike for
 * AddMetricsViewModel.
 */
package com.calmevan.inclass.instructed.addmetrics

import o.checkOffset
import o.isV1Bike
import o.AddMetricsViewModel

// Resolves the view model only when it is first requested
internal class AddMetricsProvider(private val viewModelProvider: isV1Bike) : checkOffset<AddMetricsViewModel> {

    /**
     * Every call passes the class to accessgetALLcp.
     */
    override fun get(): AddMetricsViewModel {
        return viewModelProvider.accessgetALLcp(AddMetricsViewModel::class.java)
    }
}
