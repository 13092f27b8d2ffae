/*
 * Supplies the lifecycle library with MoreViewModel instances drawn from an injected Provider.
 * Each created instance gets the optional saved bundle, and any clear step runs after restore.
 */
package com.calmevan.more.digital.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.ClearableViewModel
import common.MoreViewModel
import common.RestorableViewModel
import javax.inject.Provider

class MoreViewModelFactory(
    private val provider: Provider<MoreViewModel>,
    private val bundle: Bundle?
) : ViewModelProvider.Factory {

    // Only MoreViewModel is supported; the instance restores the saved bundle before being cleared
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (!MoreViewModel::class.java.isAssignableFrom(modelClass)) {
            // Rejects any requested class that is neither MoreViewModel nor a subtype of it,
            // throwing IllegalStateException.
            error("Cannot process request for $modelClass, this factory only supports ${MoreViewModel::class}")
        } else {
            // The null assertion turns a null from the provider into a NullPointerException; a
            // null bundle is passed to restore unchanged.
            provider.get()!!.also { viewModel ->
                (viewModel as? RestorableViewModel)?.restore(bundle)
                (viewModel as? ClearableViewModel)?.clear()
            }
        } as T
}
