/*
 * Hands out TierFeaturesSheetFragmentViewModel as a ValueProducer by asking the injected holder
 * for it on each get call, so get and provideViewModel return the same lookup.
 */
package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel

import common.BoundViewModelProvider as ValueProducer
import common.ViewModelFactoryProvider as ViewModelHolder

/**
 * Provider for [TierFeaturesSheetFragmentViewModel]
 */
internal class TierFeaturesViewModelProducer(
    private val holder: ViewModelHolder
) : ValueProducer<TierFeaturesSheetFragmentViewModel> {

    /**
     * @see provideViewModel
     */
    override fun get(): TierFeaturesSheetFragmentViewModel = provideViewModel()

    /**
     * Gets the [TierFeaturesSheetFragmentViewModel] from [holder]
     */
    fun provideViewModel(): TierFeaturesSheetFragmentViewModel {
        // The result is whatever holder supplies for this class key.
        return holder.getViewModel(TierFeaturesSheetFragmentViewModel::class.java)
    }
}
