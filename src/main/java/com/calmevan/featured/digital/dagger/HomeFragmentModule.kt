/*
 * Declares how the home screen's objects are built. The HomeViewModel is resolved against the
 * fragment through an AccessorFactory wrapped in a BikeAccessorProvider. The binding is created
 * from a factory and two lazily supplied view models, and the fragment itself is bound as the
 * HomeView.
 */
package com.calmevan.featured.digital.dagger

import com.calmevan.featured.digital.HomeFragment
import dagger.Lazy
import javax.inject.Provider
import shared.HomeView
import shared.HomeViewModel
import shared.HomeViewModelBinding
import shared.HomescreenViewModel
import shared.InstanceProvider
import shared.UserClassRatingViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

abstract class HomeFragmentModule {
    companion object {
        fun provideHomeViewModel(
            fragment: HomeFragment,
            provider: Provider<HomeViewModel>
        ): InstanceProvider<HomeViewModel> {
            // No bundle is passed, so a model that is an ArgumentsReceiver receives null.
            return BikeAccessorProvider(
                ViewModelResolver(
                    fragment,
                    AccessorFactory(
                        provider,
                        null
                    )
                )
            )
        }

        /**
         * The Lazy wrappers are passed on as they are, so neither view model is obtained here.
         */
        fun provideViewModelBinding(
            factory: ViewModelFactory,
            homescreenViewModel: Lazy<HomescreenViewModel>,
            userClassRatingViewModel: Lazy<UserClassRatingViewModel>
        ): HomeViewModelBinding {
            // The second and third arguments keep their default values.
            return factory.create(
                homescreenViewModel,
                userClassRatingViewModel = userClassRatingViewModel
            )
        }
    }

    abstract fun bindHomeView(homeFragment: HomeFragment): HomeView
}
