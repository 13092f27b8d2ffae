package com.calmevan.dev.menu.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel as BaseViewModel
import common.HealthConnectViewModel
import common.Initializable
import common.ModelProvider
import common.StateRestorable
import javax.inject.Provider

/**
 * Hands out the injected [HealthConnectViewModel], passing it [bundle] and initializing it.
 */
class HealthConnectViewModelFactory(
    private val provider: Provider<HealthConnectViewModel>,
    private val bundle: Bundle?
) : ModelProvider.Factory {

    /**
     * Returns the injected view model for [modelClass].
     *
     * @param modelClass a `Class` whose instance is requested
     * @param <T>        The type parameter for the ViewModel.
     */
    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        // True only for HealthConnectViewModel or its subclasses; every other class reaches the
        // exception below.
        if (HealthConnectViewModel::class.java.isAssignableFrom(modelClass)) {
            // Restoring runs before initialize so initialization sees the restored state; either
            // step is skipped if the view model lacks that interface.
            val viewModel: HealthConnectViewModel = provider.get()
            (viewModel as? StateRestorable)
                ?.restoreState(bundle)
            (viewModel as? Initializable)
                ?.initialize()
            // T is erased at runtime, so this cast is not checked here.
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        throw IllegalStateException(
            "Cannot process request for $modelClass," +
                " this factory only supports ${HealthConnectViewModel::class}"
        )
    }
}
