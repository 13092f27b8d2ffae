package com.calmevan.classdetails.digital.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.ClassDetailsViewModel
import common.SavedStateRestorer
import common.ViewModelCleaner
import javax.inject.Provider

/**
 * Creates ClassDetailsViewModel instances from the given provider and restores their state from the bundle.
 */
internal class ClassDetailsViewModelFactory(
    private val provider: Provider<ClassDetailsViewModel>,
    private val bundle: Bundle
) : ViewModelProvider.Factory {

    /**
     * @return T subclass of ViewModel created from provider
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts ClassDetailsViewModel or any subtype of it.
        return if (ClassDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
            val ret = (provider.get()!! as T)
            // State is restored before clearResources runs. Each step is skipped when the model
            // does not implement that interface.
            ret.let {
                it as? SavedStateRestorer
            }?.restoreState(bundle)
            (ret as? ViewModelCleaner)?.clearResources()
            ret
        } else {
            // Any other class fails immediately instead of returning a wrong model.
            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${ClassDetailsViewModel::class}")
        }
    }
}
