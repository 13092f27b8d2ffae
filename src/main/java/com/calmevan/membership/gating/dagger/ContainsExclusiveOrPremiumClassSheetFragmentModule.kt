/*
 * Dagger module that supplies the exclusive-or-premium class sheet with a listener and a producer
 * for its view model. The producer asks an isGroupable, built from the fragment and a factory, for
 * the view model class. The factory accepts only that class: it takes an instance from the Dagger
 * Provider, restores the fragment's arguments into it and clears it.
 */
package com.calmevan.membership.gating.dagger

import android.os.Bundle
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.ClearableProducer
import o.SavedStateRestorable
import common.ViewModelProducer
import o.isGroupable
import androidx.lifecycle.ViewModel

@Module
abstract class ContainsExclusiveOrPremiumClassSheetFragmentModule {
    companion object {
        /**
         * The sheet's answers go to the screen that shows it (the gating screen, whose view model
         * hands a listener to its sheets): the parent fragment, else the activity. Shown by
         * neither, its answers just close the sheet.
         */
        @Provides
        fun provideListener(
            fragment: ContainsExclusiveOrPremiumClassSheetFragment,
        ): ContainsExclusiveOrPremiumClassSheetFragment.SheetListener =
            fragment.parentFragment as? ContainsExclusiveOrPremiumClassSheetFragment.SheetListener
                ?: fragment.activity as? ContainsExclusiveOrPremiumClassSheetFragment.SheetListener
                ?: object : ContainsExclusiveOrPremiumClassSheetFragment.SheetListener {
                    override fun onCancel(content: ContainsExclusiveOrPremiumClassSheetFragmentViewModel.SheetContent) = fragment.dismiss()
                    override fun onAction(isPremiumClass: Boolean) = fragment.dismiss()
                    override fun onAction() = fragment.dismiss()
                }

        @Provides
        fun viewModelProducer(
            fragment: ContainsExclusiveOrPremiumClassSheetFragment,
            viewModelProvider: Provider<ContainsExclusiveOrPremiumClassSheetFragmentViewModel>,
        ): ViewModelProducer<ContainsExclusiveOrPremiumClassSheetFragmentViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // Bundle, so the sheet must be created with arguments before this producer is
            // provided.
            val args = fragment.requireArguments()
            // The factory keeps this Bundle and restores it into each view model it builds.
            val factory: isGroupable.cancelAll = ContainsExclusiveFactory(viewModelProvider, args)
            val provider = isGroupable(fragment, factory)
            return ContainsExclusiveProducer(provider)
        }

        class ContainsExclusiveFactory(
            private val provider: Provider<ContainsExclusiveOrPremiumClassSheetFragmentViewModel>,
            private val bundle: Bundle,
        ) : isGroupable.cancelAll {
            override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
                // Any class that is not this view model or a subclass of it fails here with
                // IllegalStateException and the message below, so the factory cannot build an
                // unrelated ViewModel.
                check(ContainsExclusiveOrPremiumClassSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${ContainsExclusiveOrPremiumClassSheetFragmentViewModel::class}"
                }
                // The !! throws if the Provider yields null. Restore and clear run in that order,
                // and each runs only if the instance implements that interface.
                val viewModel = provider.get()!!
                (viewModel as? SavedStateRestorable)?.restore(bundle)
                (viewModel as? ClearableProducer)?.clear()
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }

        /**
         * Wraps the isGroupable so callers get the view model through a plain get() without
         * passing a class token.
         */
        class ContainsExclusiveProducer(
            private val viewModelProvider: isGroupable,
        ) : ViewModelProducer<ContainsExclusiveOrPremiumClassSheetFragmentViewModel> {
            override fun get(): ContainsExclusiveOrPremiumClassSheetFragmentViewModel {
                // Passing this exact class always satisfies the factory's check.
                return viewModelProvider.values(ContainsExclusiveOrPremiumClassSheetFragmentViewModel::class.java)
            }
        }
    }
}
