/*
 * Builds the stacks view model on request from a lookup and rejects every other type. It pulls a
 * fresh instance from the injected provider and feeds it the argument bundle if it reads bundles.
 * It then initializes the instance if it is Initializable. Arguments are read before initialize,
 * so initialization can already use them.
 */
package com.calmevan.stackedclasses.digital.dagger

import android.os.Bundle
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import shared.BundleArgumentsConsumer
import common.Initializable
import shared.StacksViewModel
import shared.ViewModelExtras
import shared.ViewModelLookup

class ProviderFactory(private val provider: Provider<*>, private val bundle: Bundle) :
    ViewModelLookup.Factory {
    override fun <T : BaseViewModel> create(type: Class<T>): T {
        // For example, a request for an unrelated ViewModel class throws here, before the provider
        // is touched.
        if (!StacksViewModel::class.java.isAssignableFrom(type)) {
            throw IllegalStateException(
                ("Cannot process request for $type, this factory only supports ${StacksViewModel::class}"))
        }
        val viewModel = provider.get() as BaseViewModel
        // Assign arguments
        val argumentsConsumer = if (viewModel is BundleArgumentsConsumer) viewModel as BundleArgumentsConsumer else null
        if (argumentsConsumer != null) {
            argumentsConsumer.readArguments(bundle)
        }
        val initializable = if (viewModel is Initializable) viewModel as Initializable else null
        if (initializable != null) {
            initializable.initialize()
        }
        return viewModel as T
    }

    override fun <T : BaseViewModel> create(type: Class<T>, extras: ViewModelExtras): T {
        val created = super.create(type, extras)
        return created
    }
}
