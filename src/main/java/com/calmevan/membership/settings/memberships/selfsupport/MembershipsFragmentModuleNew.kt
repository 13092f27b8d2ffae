package com.calmevan.membership.settings.memberships.selfsupport

import shared.Activatable
import common.BaseViewModel
import common.BoundViewModelProvider
import javax.inject.Provider as InstanceProvider
import androidx.lifecycle.ViewModel as LifecycleViewModel
import dagger.Module
import dagger.Provides
import shared.MembershipRepository
import shared.MembershipRepositoryStandIn
import shared.MembershipsViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class MembershipsFragmentModuleNew {
    companion object {
        /** The memberships come from the memberships service, whose stand-in fails as an unreachable server. */
        @Provides
        fun provideMembershipRepository(): MembershipRepository = MembershipRepositoryStandIn()

        @Provides

        fun provideBoundViewModel(
            fragment: MembershipsFragmentNew,
            viewModelProvider: InstanceProvider<MembershipsViewModel>,
        ): BoundViewModelProvider<MembershipsViewModel> {
            // Read once, when this binding is provided. Arguments set on the fragment afterwards
            // never reach the factory.
            val bundle = fragment.arguments
            // Hands the fragment arguments to the new view model and starts its screen tracking
            val factory = object : ViewModelFactory {

                override fun <T : LifecycleViewModel> create(modelClass: Class<T>): T {
                    // Accepts MembershipsViewModel or any subclass of it. Every other requested
                    // class ends in the exception below.
                    if (MembershipsViewModel::class.java.isAssignableFrom(modelClass)) {
                        // If the instance is not a BaseViewModel, the safe casts skip argument
                        // binding without error; if it is not Activatable, they skip tracking.
                        @Suppress("UNCHECKED_CAST")
                        val viewModel = viewModelProvider.get() as T
                        (viewModel as? BaseViewModel<*>)?.bindArguments(bundle)
                        (viewModel as? Activatable)?.trackScreenView()
                        return viewModel
                    }
                    throw IllegalStateException(
                        "Cannot process request for ${modelClass}, this factory only supports ${MembershipsViewModel::class}")
                }
            }
            val resolver = ViewModelResolver(fragment, factory)
            return object : BoundViewModelProvider<MembershipsViewModel> {

                override fun get(): MembershipsViewModel = resolver.resolve(MembershipsViewModel::class.java)
            }
        }
    }
}
