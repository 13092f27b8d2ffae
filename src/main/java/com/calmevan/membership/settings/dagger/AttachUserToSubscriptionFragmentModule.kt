package com.calmevan.membership.settings.dagger

import com.calmevan.membership.settings.attachuser.AttachUserToSubscriptionArgs
import com.calmevan.membership.settings.attachuser.AttachUserToSubscriptionFragment
import com.calmevan.membership.settings.attachuser.AttachUserToSubscriptionViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import o.BundleArgumentReader2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Dagger module installed on the scope of a [AttachUserToSubscriptionFragment]. Use this module to
 * configure injection bindings local to the fragment scope only.
 */
@Module
abstract class AttachUserToSubscriptionFragmentModule {

    /**
     * Supply the [AttachUserToSubscriptionViewModel].
     */
    @Binds
    abstract fun bindViewModel(viewModel: AttachUserToSubscriptionViewModel): ViewModel

    /**
     * Helper providers associated with this module.
     */
    companion object Providers {
        /**
         * Supply the [AttachUserToSubscriptionArgs].
         */
        @Provides
        fun provideArgs(fragment: AttachUserToSubscriptionFragment): AttachUserToSubscriptionArgs =
            requireNotNull(
                BundleArgumentReader2.readParcelable(
                    fragment.requireArguments(),
                    "attach_user_to_sub_args",
                    AttachUserToSubscriptionArgs::class.java,
                )
            )

        /**
         * Supply the fragment's view model factory, which builds the bound [ViewModel].
         */
        @Provides
        fun provideViewModelFactory(viewModel: Provider<ViewModel>): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    check(modelClass.isAssignableFrom(AttachUserToSubscriptionViewModel::class.java)) { "Unknown model class $modelClass" }
                    return viewModel.get() as T
                }
            }
    }
}
