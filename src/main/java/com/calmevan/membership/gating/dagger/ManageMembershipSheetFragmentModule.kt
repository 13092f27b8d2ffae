package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import shared.ContentAvailability
import shared.MembershipNavigator
import o.CloseableViewModel
import o.SavedStateHandleAttacher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.ViewModelSupplier

@Module
interface ManageMembershipSheetFragmentModule {

    companion object {

        /**
         * The sheet's answers go to the screen that shows it (the gating or membership settings
         * screen, whose view models hand their sheets a listener): the parent fragment, else the
         * activity. Shown by neither, its answers just close the sheet.
         */
        @Provides
        fun provideActions(fragment: ManageMembershipSheetFragment): ManageMembershipSheetFragment.Actions =
            fragment.parentFragment as? ManageMembershipSheetFragment.Actions
                ?: fragment.activity as? ManageMembershipSheetFragment.Actions
                ?: object : ManageMembershipSheetFragment.Actions {
                    override fun onManage() = fragment.dismiss()
                    override fun onDismiss() = fragment.dismiss()
                }

        /** Going back to the sheet's source is the host's (as its answers are); else the sheet closes. */
        @Provides
        fun provideNavigator(fragment: ManageMembershipSheetFragment): MembershipNavigator =
            fragment.parentFragment as? MembershipNavigator
                ?: fragment.activity as? MembershipNavigator
                ?: MembershipNavigator { fragment.dismiss() }

        /**
         * The sheet is opened for no class (its parameter names only its source), so the content's
         * availability is absent, which reads as DEFAULT, as the DTO reads an absent value.
         */
        @Provides
        fun provideContentAvailability(): ContentAvailability = ContentAvailability.DEFAULT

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
                        (viewModel as? CloseableViewModel)?.clear()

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
