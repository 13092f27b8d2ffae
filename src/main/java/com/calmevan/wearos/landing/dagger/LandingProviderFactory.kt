/*
 * Builds LandingViewModel for a ViewModelProvider. Each create call checks the requested class,
 * takes an instance from the injected Provider, hands it the stored Bundle, then calls initialize
 * if it implements ViewModelProducerFactory.Initializable.
 */
package com.calmevan.wearos.landing.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import shared.LandingViewModel
import shared.ViewModelProducerFactory

class LandingProviderFactory(
    private val provider: Provider<LandingViewModel>,
    private val bundle: Bundle
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(type: Class<T>): T {
        // Throws IllegalStateException unless the requested class is LandingViewModel or a
        // subclass of it.
        check(LandingViewModel::class.java.isAssignableFrom(type)) {
            "Cannot process request for $type, this factory only " +
                "supports ${LandingViewModel::class}"
        }

        // The !! throws NullPointerException if the provider yields null.
        val viewModel: ViewModel = provider.get()!!

        if (viewModel is BaseViewModel) {
            viewModel.handleArguments(bundle)
        }
        if (viewModel is ViewModelProducerFactory.Initializable) {
            viewModel.initialize()
        }

        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
