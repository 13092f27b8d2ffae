/*
 * Supplies TeamPostsFragment with its TeamPostsViewModel through Dagger. The companion's provider
 * reads the fragment's arguments, wraps the injected Provider and those arguments in a factory,
 * and hands the factory and the fragment to a ViewModelResolver. FragmentViewModelSupplier then
 * asks that resolver for TeamPostsViewModel each time get is called. The factory builds the
 * instance from the Provider, passes it the arguments and runs its creation hook before returning
 * it.
 */
package com.calmevan.social.team.posts.dagger

import android.os.Bundle
import com.calmevan.social.team.posts.TeamPostsFragment
import com.calmevan.social.team.posts.TeamPostsViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel

@Module
abstract class TeamPostsFragmentModule {

    @Module
    companion object TeamPostsViewModelProvider {

        @Provides
        fun provideViewModel(fragment: TeamPostsFragment, provider: Provider<TeamPostsViewModel>): BoundViewModelProvider<TeamPostsViewModel> {
            // Read once, when this binding is provided; it may be null, and a null Bundle is
            // passed unchanged to setArguments.
            val arguments = fragment.arguments
            val factory = TeamPostsViewModelFactory(provider, arguments)
            val resolver = ViewModelResolver(fragment, factory)
            return FragmentViewModelSupplier(resolver)
        }

        class TeamPostsViewModelFactory(private val provider: Provider<out ViewModel>, private val arguments: Bundle?) : ViewModelFactory2 {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

            fun createModel(modelClass: Class<*>): ViewModel {
                // Accepts TeamPostsViewModel or any subtype of it; a request for an unrelated
                // ViewModel class fails here with IllegalStateException before the Provider is
                // touched.
                if (!TeamPostsViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${TeamPostsViewModel::class}")
                }
                val viewModel = provider.get()
                // Hands the fragment arguments to the view model, then runs its creation hook
                if (viewModel is BaseViewModel) {
                    viewModel.setArguments(arguments)
                }
                if (viewModel is Clearable) {
                    viewModel.onCreated()
                }
                return viewModel
            }
        }
    }

    class FragmentViewModelSupplier(private val resolver: ViewModelResolver) : BoundViewModelProvider<TeamPostsViewModel> {
        override fun get(): TeamPostsViewModel {
            return resolver.get(TeamPostsViewModel::class.java)
        }
    }
}
