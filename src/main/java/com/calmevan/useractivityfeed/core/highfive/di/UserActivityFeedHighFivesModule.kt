/*
 * Provides the dependencies for the high-five list fragment: a repository binding, a supplier of
 * the fragment's view model, the parent fragment manager and a container id. The supplier wraps a
 * ViewModelProvider tied to the fragment. Its factory takes an instance from the Dagger Provider,
 * hands it the fragment's arguments and then calls initialize, in that order. ViewModelProvider
 * keeps the created model in the fragment's store, so this setup runs only when no model is stored
 * yet.
 */
package com.calmevan.useractivityfeed.core.highfive.di

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment
import common.ArgumentsReceiver
import common.InitializableViewModel
import common.R
import common.UserActivityFeedHighFivesFragmentViewModel
import common.ViewModelSupplier
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.HighFiveUsersRepository
import o.HighFiveUsersRepositoryStandIn

/** The high-five list's bindings, in the injector that UserActivityFeedInjectorsModule contributes for it. */
@Module
internal abstract class UserActivityFeedHighFivesModule {

    /**
     * Any injection of HighFiveUsersRepository in this graph receives a
     * HighFiveUsersRepositoryStandIn.
     */
    @Binds
    abstract fun bindHighFiveUsersRepository(
        repository: HighFiveUsersRepositoryStandIn
    ) : HighFiveUsersRepository

    companion object {
        @Provides
        fun provideViewModelProvider(
            fragment: UserActivityFeedHighFivesFragment,
            userActivityFeedHighFivesFragmentViewModel: Provider<UserActivityFeedHighFivesFragmentViewModel>
        ) : ViewModelSupplier<UserActivityFeedHighFivesFragmentViewModel> {
            // The arguments are read once, when the supplier is built
            val arguments = fragment.arguments
            // The captured bundle can be null if the fragment was created without arguments, and
            // that null is passed to setArguments unchanged.
            val viewModelProvider = ViewModelProvider(
                fragment,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // A request for an unrelated ViewModel class throws IllegalStateException
                        // rather than returning a mismatched instance.
                        check(UserActivityFeedHighFivesFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                            "Cannot process request for ${modelClass}, this factory only supports ${UserActivityFeedHighFivesFragmentViewModel::class}"
                        }
                        return (userActivityFeedHighFivesFragmentViewModel.get() as ViewModel)
                            .also { viewModel ->
                                if (viewModel is ArgumentsReceiver) {
                                    (viewModel as ArgumentsReceiver).setArguments(arguments)
                                }
                                // This runs after setArguments, so initialize can already read the
                                // arguments.
                                if (viewModel is InitializableViewModel) {
                                    (viewModel as InitializableViewModel).initialize()
                                }
                            } as T
                    }
                }
            )
            // Each get asks the provider again. Once a model is stored for the fragment, the same
            // instance comes back and the factory is skipped.
            return object : ViewModelSupplier<UserActivityFeedHighFivesFragmentViewModel> {
                override fun get(): UserActivityFeedHighFivesFragmentViewModel =
                    viewModelProvider.get(UserActivityFeedHighFivesFragmentViewModel::class.java)
            }
        }

        @Provides
        fun provideParentFragmentManager(
            fragment: UserActivityFeedHighFivesFragment
        ): FragmentManager {
            // parentFragmentManager throws IllegalStateException if the fragment is not attached
            // when this is resolved.
            return fragment.parentFragmentManager
        }

        @Provides
        fun provideNavigatorContainerId(): Int {
            // The id comes from common.R, so that resource set must declare the container view.
            return R.id.feed_navigator_fragment_container_view
        }
    }
}
