package com.calmevan.membership.settings.memberships.selfsupport

import shared.Activatable
import common.BaseViewModel
import common.BoundViewModelProvider
import shared.InstanceProvider
import shared.LifecycleViewModel
import shared.MembershipsViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

abstract class MembershipsFragmentModuleNew {
    companion object {

        fun provideBoundViewModel(
            fragment: MembershipsFragmentNew,
            viewModelProvider: InstanceProvider<MembershipsViewModel>,
        ): BoundViewModelProvider<MembershipsViewModel> {
            // Read once, when the provider is built. Arguments replaced on the fragment afterwards
            // are not seen.
            val bundle = fragment.arguments
            // Hands the fragment arguments to the new view model and starts its screen tracking
            val factory = object : ViewModelFactory {

                override fun <T : LifecycleViewModel> createViewModel(modelClass: Class<T>): T {
                    // Only MembershipsViewModel or a subtype may be requested. Any other class
                    // throws instead of getting a mismatched instance.
                    if (MembershipsViewModel::class.java.isAssignableFrom(modelClass)) {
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

                // Always requests MembershipsViewModel, the one class the factory accepts.
                override fun get(): MembershipsViewModel = resolver.resolve(MembershipsViewModel::class.java)
            }
        }
    }
}
