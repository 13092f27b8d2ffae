/*
 * Wires the limited-or-exclusive class sheet into Dagger by choosing where its answers go and by
 * supplying its view model. provideViewModel wraps the fragment arguments and a view model
 * Provider in ViewModelFactory, hands that factory and the fragment to isV1Bike, and wraps the
 * result in ViewModelHolder. Each get on the holder asks that isV1Bike for the view model class.
 * Any instance the factory builds receives the arguments and then its initialize call.
 */
package com.calmevan.membership.gating.dagger

import android.os.Bundle
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import common.ArgumentsAware
import common.Initializable
import common.ViewModelSupplier
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

@Module
abstract class ContainsLimitedOrExclusiveClassSheetFragmentModule {

    companion object Provision {
        /**
         * The sheet's answers go to the screen that shows it (the gating screen, whose view model
         * hands a listener to its sheets): the parent fragment, else the activity. Shown by
         * neither, its answers just close the sheet.
         */
        @Provides
        fun provideListener(
            fragment: ContainsLimitedOrExclusiveClassSheetFragment,
        ): ContainsLimitedOrExclusiveClassSheetFragment.Listener =
            fragment.parentFragment as? ContainsLimitedOrExclusiveClassSheetFragment.Listener
                ?: fragment.activity as? ContainsLimitedOrExclusiveClassSheetFragment.Listener
                ?: object : ContainsLimitedOrExclusiveClassSheetFragment.Listener {
                    override fun onSelected(source: ContainsLimitedOrExclusiveClassSheetFragmentViewModel.SheetType) = fragment.dismiss()
                    override fun onDismissed() = fragment.dismiss()
                    // This fallback ignores toggling, so unlike the other two callbacks it leaves
                    // the sheet open.
                    override fun onToggled(show: Boolean) {}
                }

        @Provides
        fun provideViewModel(
            fragment: ContainsLimitedOrExclusiveClassSheetFragment,
            provider: Provider<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>
        ): ViewModelSupplier<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> {
            // requireArguments throws IllegalStateException when the fragment was created without
            // arguments, so this sheet has to be given a Bundle.
            val bundle = fragment.requireArguments()
            val factory = ViewModelFactory(
                provider,
                bundle
            )
            return ViewModelHolder(
                isV1Bike(
                    fragment,
                    factory
                )
            )
        }

        // Builds the view model from the provider and hands it the fragment arguments
        internal class ViewModelFactory(
            private val provider: Provider<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>,
            private val bundle: Bundle
        ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                // isAssignableFrom passes only for this view model class or a subclass of it. Any
                // other request fails with an IllegalStateException that carries the message
                // below.
                check(ContainsLimitedOrExclusiveClassSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${ContainsLimitedOrExclusiveClassSheetFragmentViewModel::class}"
                }

                // Arguments are applied before initialize runs. A view model implementing neither
                // interface is returned exactly as the provider built it.
                return provider.get().apply {
                    (this as? ArgumentsAware)?.applyArguments(bundle)
                    (this as? Initializable)?.initialize()
                } as T
            }
        }

        internal class ViewModelHolder(
            private val bike: isV1Bike
        ) : ViewModelSupplier<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> {
            /**
             * The holder keeps no view model of its own, so every call goes back through isV1Bike
             * with the view model class.
             */
            override fun get() =
                bike.accessgetALLcp(ContainsLimitedOrExclusiveClassSheetFragmentViewModel::class.java)
        }
    }
}
