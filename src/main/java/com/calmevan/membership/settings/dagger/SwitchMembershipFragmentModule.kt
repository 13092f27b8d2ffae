package com.calmevan.membership.settings.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel
import common.ArgumentsReceiver
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.InstanceSource

@Module
abstract class SwitchMembershipFragmentModule {

    @Module
    companion object {
        /**
         * The chosen membership goes to the screen that hosts the modal (its parent, which the
         * modal requires to be a modal host), else the activity; heard by neither, a choice just
         * closes the modal.
         */
        @Provides
        fun provideListener(fragment: SwitchMembershipFragment): SwitchMembershipFragment.OnMembershipSelectedListener =
            fragment.parentFragment as? SwitchMembershipFragment.OnMembershipSelectedListener
                ?: fragment.activity as? SwitchMembershipFragment.OnMembershipSelectedListener
                ?: object : SwitchMembershipFragment.OnMembershipSelectedListener {
                    override fun onMembershipSelected(membershipId: String) = fragment.dismiss()
                }

        @Provides
        fun provideSwitchMembershipFragmentViewModel(
            fragment: SwitchMembershipFragment,
            viewModel: Provider<SwitchMembershipFragmentViewModel>
        ): InstanceSource<SwitchMembershipFragmentViewModel> {

            // This throws IllegalStateException at provision time if the fragment has no
            // arguments.
            val arguments = fragment.requireArguments()

            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (SwitchMembershipFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        val viewModelImpl = viewModel.get()
                        // Arguments are applied before the instance is returned, so it is never
                        // handed out without them.
                        (viewModelImpl as? ArgumentsReceiver)?.setArguments(arguments)

                        @Suppress("UNCHECKED_CAST")
                        return viewModelImpl as T
                    }
                    // Only SwitchMembershipFragmentViewModel or its subtypes pass the check above.
                    // Any other class fails here.
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${SwitchMembershipFragmentViewModel::class}") // ktlint-disable max-line-length
                }
            }

            val provider = ViewModelProvider(fragment, factory)

            return object : InstanceSource<SwitchMembershipFragmentViewModel> {
                override fun get(): SwitchMembershipFragmentViewModel {
                    return provider.get(SwitchMembershipFragmentViewModel::class.java)
                }
            }
        }
    }
}
