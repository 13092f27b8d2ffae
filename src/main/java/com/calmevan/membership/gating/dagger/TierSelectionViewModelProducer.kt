/*
 * Exposes TierSelectionFragmentViewModel as a ValueProducer: each get call delegates to
 * provideViewModel, which asks the injected holder for the view model by its class.
 */
package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel

import common.BoundViewModelProvider as ValueProducer
import common.ViewModelFactoryProvider as ViewModelHolder

/**
 * Provider for [TierSelectionFragmentViewModel]
 */
internal class TierSelectionViewModelProducer(
    private val holder: ViewModelHolder
) : ValueProducer<TierSelectionFragmentViewModel> {

    /**
     * @see provideViewModel
     */
    override fun get(): TierSelectionFragmentViewModel = provideViewModel()

    /**
     * Gets the [TierSelectionFragmentViewModel] from [holder]
     */
    fun provideViewModel(): TierSelectionFragmentViewModel {
        // No instance is kept here, so repeated calls return whatever holder gives for this class.
        return holder.getViewModel(TierSelectionFragmentViewModel::class.java)
    }
}
