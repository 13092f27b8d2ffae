/*
 * Supplies the guest pass screen's views and its view-model provider. A factory limited to
 * GuestPassViewModel takes an instance from the injected Provider, restores it from the fragment's
 * arguments and then clears it. The returned ThrottledProvider defers the ViewModelStoreProvider
 * lookup until it is invoked.
 */
package com.calmevan.guestpass.platform.digital.dagger

import com.calmevan.guestpass.platform.digital.GuestPassEligibleView
import com.calmevan.guestpass.platform.digital.GuestPassErrorView
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.guestpass.platform.digital.GuestPassTermsView
import javax.inject.Provider
import o.ClearableConsumer
import o.GuestPassViewModel
import o.SavedStateViewModel
import o.ThrottledProvider
import o.ViewModelBase
import o.ViewModelStoreProvider

abstract class GuestPassModule {

    abstract fun termsView(): GuestPassTermsView

    abstract fun errorView(): GuestPassErrorView

    abstract fun eligibleView(): GuestPassEligibleView

    companion object {
        fun provideViewModel(
            fragment: GuestPassFragment,
            provider: Provider<GuestPassViewModel>
        ): ThrottledProvider<GuestPassViewModel> {
            // requireArguments throws when the fragment has no arguments, so this fails while
            // provideViewModel runs rather than inside the factory.
            val args = fragment.requireArguments()
            // Factory that only builds GuestPassViewModel, restoring it from the fragment arguments
            val viewModelStoreProvider = ViewModelStoreProvider(fragment, object : ViewModelStoreProvider.Factory {
                override fun <T : ViewModelBase> create(modelClass: Class<T>): T {
                    // This passes only for GuestPassViewModel or its subclasses; any other class
                    // throws IllegalStateException.
                    check(GuestPassViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${GuestPassViewModel::class}"
                    }
                    // restoreState runs before clear, and each runs only if the instance
                    // implements that interface; the cast to T is unchecked.
                    @Suppress("UNCHECKED_CAST")
                    return provider.get()!!.also { viewModel ->
                        (viewModel as? SavedStateViewModel)?.restoreState(args)
                    }.also { viewModel ->
                        (viewModel as? ClearableConsumer)?.clear()
                    } as T
                }
            })
            return ThrottledProvider {
                // This lookup runs each time the provider is invoked, not when it is built.
                viewModelStoreProvider.get(GuestPassViewModel::class.java)
            }
        }
    }

}
