package com.calmevan.membership.gating.dagger

import android.os.Bundle
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragmentViewModel
import common.ArgumentsAware
import common.Initializable
import common.ViewModelSupplier
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

@Module
class ExclusiveClassSheetFragmentModule {
    @Provides
    fun provideViewModel(
        fragment: ExclusiveClassSheetFragment,
        provider: Provider<ExclusiveClassSheetFragmentViewModel>
    ): ViewModelSupplier<ExclusiveClassSheetFragmentViewModel> {
        // requireArguments throws IllegalStateException if the fragment has no arguments.
        val bundle = fragment.requireArguments()
        val factory = ViewModelFactory(
            provider,
            bundle
        )
        return ViewModelHolder(
            isV1Bike(fragment, factory)
        )
    }

    /**
     * The sheet's answers go to the screen that shows it (the gating or membership settings screen,
     * whose view models hand a Listener to their sheets): the parent fragment, else the activity.
     * Shown by neither, its answers just close the sheet.
     */
    @Provides
    fun provideListener(fragment: ExclusiveClassSheetFragment): ExclusiveClassSheetFragment.Listener =
        fragment.parentFragment as? ExclusiveClassSheetFragment.Listener
            ?: fragment.activity as? ExclusiveClassSheetFragment.Listener
            ?: object : ExclusiveClassSheetFragment.Listener {
                override fun onPrimaryAction() = fragment.dismiss()
                override fun onSecondaryAction() = fragment.dismiss()
                override fun onDismiss() = fragment.dismiss()
            }

    // Builds the view model from the provider and hands it the fragment arguments
    internal class ViewModelFactory(
        private val provider: Provider<ExclusiveClassSheetFragmentViewModel>,
        private val bundle: Bundle
    ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
            // Any other class fails here with IllegalStateException, so the unchecked cast at the
            // return only sees this view model type.
            check(ExclusiveClassSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                "Cannot process request for $modelClass, this factory only supports ${ExclusiveClassSheetFragmentViewModel::class}"
            }
            // Each call takes a fresh instance from the provider. Arguments go in before
            // initialize runs.
            val viewModel = provider.get()
            (viewModel as? ArgumentsAware)?.applyArguments(bundle)
            (viewModel as? Initializable)?.initialize()

            return viewModel as T
        }
    }

    internal class ViewModelHolder(
        private val bike: isV1Bike
    ) : ViewModelSupplier<ExclusiveClassSheetFragmentViewModel> {
        /**
         * Requests the single class the factory supports.
         */
        override fun get() =
            bike.accessgetALLcp(ExclusiveClassSheetFragmentViewModel::class.java)
    }
}
