/*
 * Dagger bindings for the monthly upgrade sheet: where its answers are sent, and a lazily read
 * view model. provideCallbacks chooses the callbacks target once per injection, so that target
 * stays fixed for the injected sheet. provideViewModel reads the arguments at injection. Its
 * factory, built on the injected provider, gives those arguments to the view model through
 * ArgumentsReceiver, then calls onViewShown, and is handed with the fragment to isV1Bike. Both
 * providers live in the interface's companion object, and the interface declares no bindings of
 * its own.
 */
package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragmentViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import common.ArgumentsReceiver

import o.FeedItemWorkoutClassView
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike

@Module
interface UpgradeFreeToAppOneMonthlySheetFragmentModule {

    companion object {
        /**
         * The sheet's answers go to the screen that shows it (the gating screen, whose view model
         * hands its sheets their listeners): the parent fragment, else the activity. Shown by
         * neither, its answers just close the sheet.
         */
        @Provides
        fun provideCallbacks(
            fragment: UpgradeFreeToAppOneMonthlySheetFragment
        ): UpgradeFreeToAppOneMonthlySheetFragment.UpgradeSheetCallbacks =
            fragment.parentFragment as? UpgradeFreeToAppOneMonthlySheetFragment.UpgradeSheetCallbacks
                ?: fragment.activity as? UpgradeFreeToAppOneMonthlySheetFragment.UpgradeSheetCallbacks
                ?: object : UpgradeFreeToAppOneMonthlySheetFragment.UpgradeSheetCallbacks {
                    // A parent fragment that exists but lacks the interface does not end the
                    // search, since the activity is still tried before this fallback is built; all
                    // three of the fallback's methods end in dismiss().
                    override fun onConfirm() = fragment.dismiss()
                    override fun onCancel() = fragment.dismiss()
                    override fun onDismiss() = fragment.dismiss()
                }

        // The factory hands out the injected view model and passes it the fragment arguments first;
        // the view model itself is only fetched when the returned value is read.
        @Provides
        fun provideViewModel(
            fragment: UpgradeFreeToAppOneMonthlySheetFragment,
            provider: Provider<UpgradeFreeToAppOneMonthlySheetFragmentViewModel>
        ): checkOffset<UpgradeFreeToAppOneMonthlySheetFragmentViewModel> {

            // Throws during injection when the sheet was created without arguments; the factory
            // captures this bundle for later use.
            val bundle = fragment.requireArguments()
            val factory =
                object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                    override fun <ViewModelProvider : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass:
                                                                                 Class<ViewModelProvider>
                    ): ViewModelProvider {
                        // The view model class or any subclass is accepted; every other class
                        // falls through to the IllegalStateException.
                        if (UpgradeFreeToAppOneMonthlySheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                            val viewModel = provider.get()
                            // readArguments runs before onViewShown, so the view model already
                            // holds its arguments when that call happens; each step is skipped
                            // when its interface is absent.
                            if (viewModel is ArgumentsReceiver) {
                                (viewModel as ArgumentsReceiver).readArguments(bundle)
                            }
                            if (viewModel is FeedItemWorkoutClassView) {
                                (viewModel as FeedItemWorkoutClassView).onViewShown()
                            }
                            return viewModel as ViewModelProvider
                        }
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only" +
                                " supports ${UpgradeFreeToAppOneMonthlySheetFragmentViewModel::class}"
                        )
                    }
                }

            val viewModelProvider = isV1Bike(fragment, factory)
            return object : checkOffset<UpgradeFreeToAppOneMonthlySheetFragmentViewModel> {
                override fun get(): UpgradeFreeToAppOneMonthlySheetFragmentViewModel =
                    viewModelProvider.accessgetALLcp(UpgradeFreeToAppOneMonthlySheetFragmentViewModel::class.java)
            }
        }
    }
}
