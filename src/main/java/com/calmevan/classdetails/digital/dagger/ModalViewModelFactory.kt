/*
 * Builds ModalViewModel instances for a ViewModelProvider: create takes a fresh model from the
 * injected provider, restores it from the bundle, then clears its resources, and rejects any other
 * requested class.
 */
package com.calmevan.classdetails.digital.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.ModalViewModel
import common.SavedStateRestorer
import common.ViewModelCleaner
import javax.inject.Provider

/**
 * Creates ModalViewModel instances from the given provider and restores their state from the bundle.
 */
internal class ModalViewModelFactory(
    private val provider: Provider<ModalViewModel>,
    private val bundle: Bundle
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (ModalViewModel::class.java.isAssignableFrom(modelClass)) {
            val ret = (provider.get()!! as T)
            ret.let {
                // The as? cast yields null for models that do not implement SavedStateRestorer, so
                // restoring is skipped for them.
                it as? SavedStateRestorer
            }?.restoreState(bundle)
            (ret as? ViewModelCleaner)?.clearResources()
            ret
        } else {
            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${ModalViewModel::class}")
        }
    }
}
