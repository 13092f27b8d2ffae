/*
 * Provides the old summary tab fragment with its view model through Dagger. A ViewModelResolver is
 * built from the fragment and a private factory over the Provider, and the returned supplier asks
 * that resolver for the class on every get. The factory rejects any unrelated class and calls
 * onCreated on Clearable instances before handing them back.
 */
package com.calmevan.social.teams.homepage.overview.dagger

import com.calmevan.social.teams.homepage.overview.TeamOldSummaryTabFragment
import com.calmevan.social.teams.homepage.overview.TeamOldSummaryViewModel
import common.BoundViewModelProvider
import common.Clearable
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel

@Module
abstract class TeamOldSummaryFragmentModule {

    @Module
    companion object INSTANCE {
        /**
         * Unscoped: each injection request runs this again, creating a new factory, resolver and
         * supplier around the given fragment.
         */
        @Provides
        fun provideViewModel(
            fragment: TeamOldSummaryTabFragment,
            provider: Provider<TeamOldSummaryViewModel>
        ): BoundViewModelProvider<TeamOldSummaryViewModel> {
            val viewModelFactory = ViewModelFactory(provider)
            val resolver = ViewModelResolver(fragment, viewModelFactory)
            return ViewModelSupplier(resolver)
        }
    }

    private class ViewModelFactory(
        private val provider: Provider<TeamOldSummaryViewModel>
    ) : ViewModelFactory2 {
        /**
         * TeamOldSummaryViewModel::class.java, or any subtype, passes the check and gets an
         * instance from the Provider. Any other class, such as ViewModel::class.java, leads to the
         * IllegalStateException below.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (TeamOldSummaryViewModel::class.java.isAssignableFrom(modelClass)) {
                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T

                // Lets the view model react to having just been created
                (viewModel as? Clearable)?.onCreated()

                return viewModel
            } else {
                throw IllegalStateException(
                    "Cannot process request for $modelClass, this factory only supports ${TeamOldSummaryViewModel::class}"
                )
            }
        }
    }

    private class ViewModelSupplier(
        private val resolver: ViewModelResolver
    ) : BoundViewModelProvider<TeamOldSummaryViewModel> {
        override fun get(): TeamOldSummaryViewModel {
            return resolver.get(TeamOldSummaryViewModel::class.java)
        }
    }
}
