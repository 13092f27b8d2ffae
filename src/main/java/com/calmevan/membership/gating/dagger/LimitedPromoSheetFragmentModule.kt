/*
 * Builds the two objects the limited promo sheet gets from Dagger: a navigator that closes the
 * sheet and reports the outcome to its host, and a supplier of the sheet's view model. The view
 * model is created through a one-class factory that feeds it the fragment's arguments and keeps it
 * in the fragment's own store. Both provide methods read the fragment as soon as they are called,
 * so it must already be attached and carry arguments.
 */
package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.CloseableViewModel
import o.SavedStateHandleAttacher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.ViewModelSupplier

@Module
interface LimitedPromoSheetFragmentModule {

    companion object {

        /**
         * The sheet's navigator closes the sheet and tells the screen that shows it (the parent
         * fragment, else the activity), as its Callbacks: opening the deal is its acceptance,
         * dismissing its decline.
         */
        @Provides
        fun provideNavigator(fragment: LimitedPromoSheetFragment): LimitedPromoSheetFragment.Navigator {
            // The host is looked up once, when the navigator is provided; if neither the parent
            // nor the activity implements Callbacks, both actions only close the sheet.
            val callbacks = fragment.parentFragment as? LimitedPromoSheetFragment.Callbacks
                ?: fragment.activity as? LimitedPromoSheetFragment.Callbacks
            return object : LimitedPromoSheetFragment.Navigator {
                override fun dismiss() {
                    fragment.dismiss()
                    callbacks?.onDecline()
                }

                override fun openDeal() {
                    fragment.dismiss()
                    callbacks?.onAccept()
                }
            }
        }

        @Provides
        fun provideViewModel(
            fragment: LimitedPromoSheetFragment,
            provider: Provider<LimitedPromoSheetFragmentViewModel>
        ): ViewModelSupplier<LimitedPromoSheetFragmentViewModel> {
            // Read eagerly, so a fragment without arguments throws here, before any view model
            // exists.
            val fragmentArguments = fragment.requireArguments()
            val viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Accepts the view model class or any supertype, such as ViewModel itself;
                    // anything else throws below.
                    if (LimitedPromoSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        // Runs only when the fragment's store holds no instance yet; later
                        // requests reuse the stored one.
                        val viewModel = provider.get()

                        (viewModel as? SavedStateHandleAttacher)?.restoreArguments(fragmentArguments)
                        (viewModel as? CloseableViewModel)?.clear()

                        return viewModel as T
                    }
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${LimitedPromoSheetFragmentViewModel::class}"
                    )
                }
            }

            // Scoped to the fragment, so the view model lives as long as the fragment's store.
            val viewModelProvider = ViewModelProvider(fragment, viewModelFactory)

            val viewModelSupplier = object : ViewModelSupplier<LimitedPromoSheetFragmentViewModel> {
                override fun get(): LimitedPromoSheetFragmentViewModel {
                    return viewModelProvider.get(LimitedPromoSheetFragmentViewModel::class.java)
                }
            }

            return viewModelSupplier
        }
    }
}
