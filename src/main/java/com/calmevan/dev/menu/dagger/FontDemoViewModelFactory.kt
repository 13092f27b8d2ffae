/*
 * Creates view models for ModelProvider by taking one from the injected provider, restoring it
 * from the stored bundle, then initializing it, so initialize always runs after restoreState.
 */
package com.calmevan.dev.menu.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel as BaseViewModel
import common.FontDemoViewModel
import common.Initializable
import common.ModelProvider
import common.StateRestorable
import javax.inject.Provider

/**
 * Hands out the injected [FontDemoViewModel], passing it [bundle] and initializing it.
 */
class FontDemoViewModelFactory(
    private val provider: Provider<FontDemoViewModel>,
    private val bundle: Bundle?
) : ModelProvider.Factory {

    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is FontDemoViewModel or a subtype of it; any other class reaches
        // the exception below.
        if (FontDemoViewModel::class.java.isAssignableFrom(modelClass)) {
            val viewModel: FontDemoViewModel = provider.get()
            (viewModel as? StateRestorable)
                ?.restoreState(bundle)
            (viewModel as? Initializable)
                ?.initialize()
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        throw IllegalStateException(
            "Cannot process request for ${modelClass}," +
                " this factory only supports ${FontDemoViewModel::class}"
        )
    }
}
