package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.CloseableViewModel
import o.MembershipCoordinator
import o.MembershipRepository
import o.MembershipRouter
import o.MembershipTracker
import o.SavedStateHandleAttacher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.ViewModelSupplier

@Module
interface ManageMembershipSheetFragmentModule {

    companion object {

        /**
         * The repository and tracker arrive as Lazy, so neither is created until the router
         * actually asks for it.
         */
        @Provides
        fun provideRouter(
            factory: MembershipCoordinator,
            membershipRepository: Lazy<MembershipRepository>,
            membershipTracker: Lazy<MembershipTracker>
        ): MembershipRouter {
            // The two parameters in between keep their default values.
            return factory.create(
                membershipRepository,
                membershipTracker = membershipTracker
            )
        }

        @Provides
        fun provideViewModel(
            fragment: ManageMembershipSheetFragment,
            provider: Provider<ManageMembershipSheetFragmentViewModel>
        ): ViewModelSupplier<ManageMembershipSheetFragmentViewModel> {
            // Arguments are read once, when the supplier is provided, and that same bundle is
            // handed to every view model this factory creates.
            val fragmentArguments = fragment.requireArguments()
            val viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Matches the view model class itself or a subclass of it; a request for any
                    // other class throws below.
                    if (ManageMembershipSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        // The provider is only pulled here, so no view model is built until a
                        // get() on the supplier reaches this factory. Each step below runs only
                        // when the instance implements that type.
                        val viewModel = provider.get()
                        (viewModel as? SavedStateHandleAttacher)?.restoreArguments(fragmentArguments)
                        (viewModel as? CloseableViewModel)?.close()

                        return viewModel as T
                    }
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${ManageMembershipSheetFragmentViewModel::class}"
                    )
                }
            }
            val viewModelProvider = ViewModelProvider(fragment, viewModelFactory)

            // Callers get the view model without naming its class; every get() asks the provider
            // for this one fixed class.
            val viewModelSupplier = object : ViewModelSupplier<ManageMembershipSheetFragmentViewModel> {
                override fun get(): ManageMembershipSheetFragmentViewModel {
                    return viewModelProvider.get(ManageMembershipSheetFragmentViewModel::class.java)
                }
            }
            return viewModelSupplier
        }
    }
}
