/*
 * Creates TierFeaturesSheetFragmentViewModel for the holder: it rejects unrelated classes, takes
 * an instance from the Provider, gives it the Bundle when it accepts arguments, and returns it as
 * the requested type.
 */
package com.calmevan.membership.gating.dagger

import android.os.Bundle

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel

import javax.inject.Provider

import common.ArgumentsReceiver
import o.Releasable
import o.KPropertyImplAccessor as ViewModelBase
import common.ViewModelFactoryProvider as ViewModelHolder

/**
 * [ViewModelHolder.Factory] to inject [Bundle] arguments
 */
internal class TierFeaturesViewModelFactory(
    private val provider: Provider<TierFeaturesSheetFragmentViewModel>,
    private val arguments: Bundle
) : ViewModelHolder.Factory {

    override fun <T : ViewModelBase> create(modelClass: Class<T>): T {
        // A request for the view model class or one of its supertypes, such as ViewModelBase,
        // passes; any other class makes check throw IllegalStateException with this message.
        check(TierFeaturesSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${TierFeaturesSheetFragmentViewModel::class}"
        }
        val viewModel = provider.get()!!
        if (viewModel is ArgumentsReceiver) {
            viewModel.setArguments(arguments)
        }
        if (viewModel is Releasable) {
            viewModel.release()
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
