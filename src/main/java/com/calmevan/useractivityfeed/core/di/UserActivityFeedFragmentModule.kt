/*
 * Dagger module that supplies the feed fragment's navigator, its container view id, the fragment
 * manager hosting it and a lazily resolved view model. The view model comes from a
 * ViewModelProvider tied to the fragment, so the factory only runs when the fragment's store holds
 * no instance yet.
 */
package com.calmevan.useractivityfeed.core.di

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment
import common.ArgumentsAware
import common.FeedNavigator
import common.FeedNavigatorHost
import common.ModuleLazy
import common.R
import common.UserActivityFeedViewModel
import common.ViewResettable
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class UserActivityFeedFragmentModule {

    /**
     * Any request for a FeedNavigator is served by the FeedNavigatorHost binding.
     */
    @Binds
    abstract fun provideNavigator(navigator: FeedNavigatorHost): FeedNavigator

    @Module
    companion object {

        @Provides
        fun feedContainerId(): Int {
            return R.id.feed_navigator_fragment_container_view
        }

        @Provides
        fun UserActivityFeedFragment.fragmentManagerOf(): FragmentManager = parentFragmentManager

        @Provides
        fun UserActivityFeedFragment.lazyViewModel(
            viewModelProvider: Provider<UserActivityFeedViewModel>
        ): ModuleLazy<UserActivityFeedViewModel> {
            // Because this is always null, applyArguments below always receives null.
            val arguments: Bundle? = null
            // Hands out the injected view model, after passing it the arguments and resetting it
            val viewModelFactory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Passes only for UserActivityFeedViewModel or a subclass of it, and throws
                    // IllegalStateException with this message for any other class.
                    check(UserActivityFeedViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${UserActivityFeedViewModel::class}"
                    }
                    // The safe casts skip applying arguments or resetting for a model that does
                    // not implement the matching interface.
                    val viewModel = viewModelProvider.get() as ViewModel
                    (viewModel as? ArgumentsAware)?.applyArguments(arguments)
                    (viewModel as? ViewResettable)?.reset()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            val provider = ViewModelProvider(this, viewModelFactory)
            // The view model is not looked up until first use, and later lookups return the
            // instance kept in the fragment's store without calling the factory again.
            return ModuleLazy { provider.get(UserActivityFeedViewModel::class.java) }
        }
    }
}
