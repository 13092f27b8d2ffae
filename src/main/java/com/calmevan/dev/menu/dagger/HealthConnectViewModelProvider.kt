/*
 * Lets injected code ask for a HealthConnectViewModel without creating it at injection time; get()
 * just forwards to viewModel(), which asks the wrapped ModelProvider.
 */
package com.calmevan.dev.menu.dagger

import common.HealthConnectViewModel
import common.LazyProvider
import common.ModelProvider

class HealthConnectViewModelProvider(
    private val modelProvider: ModelProvider
) : LazyProvider<HealthConnectViewModel> {

    /**
     * Provides a [HealthConnectViewModel].
     */
    override fun get(): HealthConnectViewModel {
        return viewModel()
    }

    /**
     * Fetches a [HealthConnectViewModel] from the [ModelProvider].
     */
    fun viewModel(): HealthConnectViewModel {
        return modelProvider.get(HealthConnectViewModel::class.java)
    }
}
