/*
 * Dagger module for the paywalls dev fragment: it contributes an injector for the recommended-tier
 * fragment and binds the dev fragment as the FragmentHost. The PaywallsDevViewModel is kept in the
 * fragment's ViewModelStore. RecommendedTierFragment.Factory is taken from that view model, so
 * providing the factory creates the view model or reuses the stored one. Nested fragments use the
 * dev fragment's child fragment manager.
 */
package com.calmevan.billing.ui.dev.paywalls

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import shared.BundleRestorable
import shared.ErrorItemSubcomponent
import shared.ErrorItemSubcomponentBuilder
import shared.FragmentHost
import shared.InitializableViewModel
import shared.PaywallsDevViewModel
import shared.ViewModelSource

@Module
abstract class PaywallsDevFragmentModule {

    @ContributesAndroidInjector
    abstract fun recommendedTierFragment(): RecommendedTierFragment

    @Binds
    abstract fun bindDelegate(fragment: PaywallsDevFragment): FragmentHost

    @Binds
    abstract fun bindErrorItemSubcomponent(fragment: ErrorItemSubcomponentBuilder): ErrorItemSubcomponent

    companion object {
        @Provides
        fun provideViewModelProvider(fragment: PaywallsDevFragment, model: Provider<PaywallsDevViewModel>): ViewModelSource<PaywallsDevViewModel> =
            ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                // This runs only when the store holds no instance: it takes a fresh model from the
                // Provider, then restores state and only afterwards initializes it.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only the paywalls dev view model can be created by this factory
                    check(PaywallsDevViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${PaywallsDevViewModel::class}"
                    }
                    val viewModel = model.get() as ViewModel
                    // No saved state is handed over on creation
                    (viewModel as? BundleRestorable)?.restoreState(null)
                    (viewModel as? InitializableViewModel)?.initialize()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            })
                .let { provider ->
                    ViewModelSource {
                        // Each call returns the instance held by the fragment's store, so repeated
                        // gets share one view model while that store lives.
                        provider.get(PaywallsDevViewModel::class.java)
                    }
                }

        @Provides
        fun provideRecommendedTierFactory(source: ViewModelSource<PaywallsDevViewModel>): RecommendedTierFragment.Factory =
            source.get().createRecommendedTierFactory()

        /**
         * The child manager ties nested fragments to this fragment's lifecycle rather than the
         * activity's.
         */
        @Provides
        fun provideChildFragmentManager(fragment: PaywallsDevFragment): FragmentManager = fragment.childFragmentManager
    }
}
