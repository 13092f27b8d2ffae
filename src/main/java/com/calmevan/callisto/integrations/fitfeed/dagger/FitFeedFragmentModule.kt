/*
 * Provides the fit feed fragment's parent and child fragment managers, told apart by @Named
 * qualifiers. It also provides the bound view model provider, which joins the fragment, the view
 * model Provider and the argument Bundle through ArgumentsViewModelFactory and ViewModelResolver.
 */
package com.calmevan.callisto.integrations.fitfeed.dagger

import androidx.fragment.app.FragmentManager
import com.calmevan.callisto.integrations.fitfeed.FitFeedFragment
import com.calmevan.callisto.integrations.fitfeed.FitFeedViewModel
import javax.inject.Provider
import javax.inject.Named
import common.BoundViewModelProvider
import common.ViewModelResolver

internal interface FitFeedFragmentModule {
    companion object {
        @Named("fit_feed_parent_fragment_manager")
        fun provideParentFragmentManager(fragment: FitFeedFragment): FragmentManager =
            fragment.parentFragmentManager

        @Named("fit_feed_child_fragment_manager")
        fun provideChildFragmentManager(fragment: FitFeedFragment): FragmentManager =
            fragment.childFragmentManager

        fun provideViewModelProvider(
            fragment: FitFeedFragment,
            provider: Provider<FitFeedViewModel>
        ): BoundViewModelProvider<FitFeedViewModel> {
            // requireArguments throws IllegalStateException if the fragment has no arguments. The
            // bundle is read once here and captured by the factory.
            val bundle = fragment.requireArguments()
            return FitFeedBoundViewModelProvider(
                ViewModelResolver(
                    fragment,
                    ArgumentsViewModelFactory(provider, bundle)
                )
            )
        }
    }
}
