/*
 * Turns an injected InstructorsViewModel provider into a supplier scoped to an
 * InstructorsFragment. A factory creates each model from the provider, then restores it and sets
 * it up when it implements those interfaces. A ModelProvider built on the fragment uses that
 * factory. Each call to the supplier's get asks that ModelProvider for the model.
 */
package com.calmevan.classdetails.digital.moreinfo

import android.os.Bundle

import javax.inject.Provider

import androidx.lifecycle.ViewModel as BaseViewModel
import shared.FragmentHost
import shared.InstructorsViewModel
import common.ModelProvider
import shared.Restorable
import shared.Setupable
import shared.ValueSupplier

abstract class InstructorsFragmentModule {
    companion object {
        fun provideInstructorsViewModel(
            host: InstructorsFragment,
            provider: Provider<InstructorsViewModel>
        ): ValueSupplier<InstructorsViewModel> {
            // No bundle is supplied, so restoreState below always receives null.
            val arguments: Bundle? = null
            // Factory that only builds InstructorsViewModel instances from the injected provider
            val factory = object : ModelProvider.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Passes only for InstructorsViewModel or its subclasses; a request for any
                    // other class throws IllegalStateException with this message.
                    check(InstructorsViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${InstructorsViewModel::class}"
                    }
                    // Restoring comes before setUp, so setUp sees any restored state.
                    val viewModel: BaseViewModel = provider.get()
                    (viewModel as? Restorable)?.restoreState(arguments)
                    (viewModel as? Setupable)?.setUp()
                    // Erasure leaves this cast unchecked at runtime, so the check above is what
                    // limits the classes served.
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            // The cast throws ClassCastException unless the fragment is also a FragmentHost.
            val modelProvider = ModelProvider(host as FragmentHost, factory)
            return object : ValueSupplier<InstructorsViewModel> {
                override fun get(): InstructorsViewModel =
                    modelProvider.get(InstructorsViewModel::class.java)
            }
        }
    }
}
