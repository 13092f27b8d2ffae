/*
 * Creates the alert view model for a ViewModelProvider and rejects any other requested class. Each
 * new instance is handed the fragment's arguments before it is initialized.
 */
package com.calmevan.ui.digital.modal.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.AlertViewModel
import common.ArgumentsBindable
import common.Initializable
import javax.inject.Provider

/**
 * AlertViewModel's [ViewModelProvider.Factory] implementation for [AlertModal] feature.
 */
internal class AlertModalViewModelFactory(
    private val provider: Provider<AlertViewModel>,
    private val bundle: Bundle
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only AlertViewModel or one of its subtypes passes this check.
        if (!AlertViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException(
                "Cannot process request for $modelClass, " +
                    "this factory only supports ${AlertViewModel::class}"
            )
        }

        // Each call takes a new instance from the provider. Arguments are bound before initialize
        // runs, so initialization can read them.
        return provider.get().also { viewModel ->
            if (viewModel is ArgumentsBindable) {
                viewModel.bindArguments(bundle)
            }

            if (viewModel is Initializable) {
                viewModel.initialize()
            }
        } as T
    }
}
