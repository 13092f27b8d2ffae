package com.calmevan.membership.gating.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import common.ViewModelSupplier
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * The tier selection's view model, kept by the fragment. TierSelectionFragmentModule
 * is another version's (its factory and config types stand nowhere) and stays out.
 */
@Module
object TierSelectionViewModelModule {
    @Provides
    fun provideViewModel(
        fragment: TierSelectionFragment,
        provider: Provider<TierSelectionFragmentViewModel>,
    ): ViewModelSupplier<TierSelectionFragmentViewModel> {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(modelClass.isAssignableFrom(TierSelectionFragmentViewModel::class.java)) {
                    "Cannot process request for $modelClass, this factory only supports ${TierSelectionFragmentViewModel::class}"
                }
                return provider.get() as T
            }
        }
        return ViewModelSupplier { ViewModelProvider(fragment, factory)[TierSelectionFragmentViewModel::class.java] }
    }
}
