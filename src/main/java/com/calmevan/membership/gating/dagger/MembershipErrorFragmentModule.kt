/*
 * Gives MembershipErrorFragment a ViewModelAccessor for its MembershipErrorFragmentViewModel. The
 * accessor asks a ScopedViewModelProvider, built over the fragment, for that class. Its factory
 * takes a new instance from the injected Provider and runs the optional initialize hooks before
 * returning it.
 */
package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import o.MembershipErrorFragmentViewModel
import o.ScopedViewModelProvider
import o.SelectableTimeSlotSelector
import o.Trackable
import o.ViewModelAccessor

@Module
abstract class MembershipErrorFragmentModule {
    companion object {
        @Provides
        fun provideViewModel(
            fragment: MembershipErrorFragment,
            provider: Provider<MembershipErrorFragmentViewModel>
        ): ViewModelAccessor<MembershipErrorFragmentViewModel> {
            // Factory that only builds the view model from the injected provider; no arguments are passed on.
            val factory = object : ScopedViewModelProvider.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Requests for a class that is not MembershipErrorFragmentViewModel or a
                    // subclass of it fail here with an IllegalStateException.
                    check(MembershipErrorFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${MembershipErrorFragmentViewModel::class}"
                    }
                    // The hooks run only if the instance implements those interfaces: the selector
                    // is initialized with null first, then Trackable.
                    val viewModel = provider.get() as BaseViewModel
                    (viewModel as? SelectableTimeSlotSelector)?.initialize(null)
                    (viewModel as? Trackable)?.initialize()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            val viewModelProvider = ScopedViewModelProvider(fragment, factory)
            return object : ViewModelAccessor<MembershipErrorFragmentViewModel> {
                // The request always names MembershipErrorFragmentViewModel, so the factory's
                // check passes.
                override fun get(): MembershipErrorFragmentViewModel =
                    viewModelProvider.get(MembershipErrorFragmentViewModel::class.java)
            }
        }
    }
}
