package com.calmevan.membership.gating.dagger

import android.os.Bundle
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.gating.tv_ui.MembershipButton
import dagger.Lazy as DaggerLazy
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.SavedStateRestorable
import o.SheetComponent
import o.SheetComponentDelegate
import o.SheetComponentFactory
import o.SheetComponentOwner
import o.ViewModelAttachable
import common.ViewModelSupplier
import o.isV1Bike

public abstract class TermSelectionSheetFragmentModule {

    public abstract fun membershipButton(): MembershipButton

    public companion object {
        /**
         * Neither Lazy is resolved here; both are handed to the factory as they are, so get() is
         * not called on them in this method.
         */
        public fun provideViewModelLazy(
            factory: SheetComponentFactory,
            ownerProvider: DaggerLazy<SheetComponentOwner>,
            delegateProvider: DaggerLazy<SheetComponentDelegate>
        ): SheetComponent =
            // The two optional arguments between owner and delegate keep their defaults
            factory.create(ownerProvider, delegate = delegateProvider) as SheetComponent

        public fun provideViewModelSupplier(
            fragment: TermSelectionSheetFragment,
            viewModelProvider: Provider<TermSelectionSheetFragmentViewModel>
        ): ViewModelSupplier<TermSelectionSheetFragmentViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // the failure comes when the supplier is built, not when the view model is first
            // requested.
            return TermViewModelSupplier(isV1Bike(
                fragment,
                TermViewModelFactory(viewModelProvider, fragment.requireArguments())
            ))
        }

        /**
         * The Bundle is non-null, so restoreState never receives null from this factory.
         */
        private class TermViewModelFactory(
            private val viewModelProvider: Provider<TermSelectionSheetFragmentViewModel>,
            private val bundle: Bundle
        ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                // Accepts only the term selection view model class or a subclass of it; any other
                // class fails with IllegalStateException before the provider is touched.
                if (!TermSelectionSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                    error("Cannot process request for ${modelClass}, this factory only supports ${TermSelectionSheetFragmentViewModel::class}")
                }
                // Hands the fragment arguments to the new view model, then lets it attach
                return viewModelProvider.get()!!.apply {
                    (this as? SavedStateRestorable)?.restoreState(bundle)
                    (this as? ViewModelAttachable)?.attach()
                } as T
            }
        }

        /**
         * Always requests the term selection view model class, so the factory check always passes
         * for calls from here.
         */
        private class TermViewModelSupplier(private val creator: isV1Bike) : ViewModelSupplier<TermSelectionSheetFragmentViewModel> {
            override fun get(): TermSelectionSheetFragmentViewModel {
                return creator.accessgetALLcp(TermSelectionSheetFragmentViewModel::class.java)
            }
        }
    }
}
