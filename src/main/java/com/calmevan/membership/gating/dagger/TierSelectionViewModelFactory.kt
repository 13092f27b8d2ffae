/*
 * Creates TierSelectionFragmentViewModel for the holder: it rejects unrelated classes, takes an
 * instance from the Provider, passes it the Bundle when it implements ArgumentsReceiver, and
 * returns it as the requested type.
 */
package com.calmevan.membership.gating.dagger

import android.os.Bundle

import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel

import javax.inject.Provider

import common.ArgumentsReceiver
import o.Releasable
import o.KPropertyImplAccessor as ViewModelBase
import common.ViewModelFactoryProvider as ViewModelHolder

/**
 * [ViewModelHolder.Factory] to inject [Bundle] arguments
 */
internal class TierSelectionViewModelFactory(
    private val provider: Provider<TierSelectionFragmentViewModel>,
    private val arguments: Bundle
) : ViewModelHolder.Factory {

    @Suppress("RedundantModalityModifier")
    final override fun <T : ViewModelBase> create(modelClass: Class<T>): T {
        // A request for the view model class or a supertype such as ViewModelBase passes; any
        // unrelated class makes check throw IllegalStateException with this message.
        check(TierSelectionFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${TierSelectionFragmentViewModel::class}"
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
