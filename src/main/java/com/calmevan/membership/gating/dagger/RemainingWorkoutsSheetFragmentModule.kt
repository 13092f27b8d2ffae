package com.calmevan.membership.gating.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsReceiver
import shared.ClearableViewModel
import o.InstanceSource

@Module
abstract class RemainingWorkoutsSheetFragmentModule {
    @Module
    companion object {
        /**
         * The sheet's answers go to the screen that shows it (the gating screen, whose view model
         * hands Callbacks to its sheets): the parent fragment, else the activity. Shown by neither,
         * its answers just close the sheet.
         */
        @Provides
        fun provideCallbacks(fragment: RemainingWorkoutsSheetFragment): RemainingWorkoutsSheetFragment.Callbacks =
            hostCallbacks(fragment)

        /** The callbacks of the screen that shows a remaining-workouts sheet, or closing the sheet. */
        fun hostCallbacks(fragment: androidx.fragment.app.DialogFragment): RemainingWorkoutsSheetFragment.Callbacks =
            fragment.parentFragment as? RemainingWorkoutsSheetFragment.Callbacks
                ?: fragment.activity as? RemainingWorkoutsSheetFragment.Callbacks
                ?: object : RemainingWorkoutsSheetFragment.Callbacks {
                    override fun onPrimary() = fragment.dismiss()
                    override fun onSecondary() = fragment.dismiss()
                    override fun onDismiss() = fragment.dismiss()
                }

        @Provides
        fun provideRemainingWorkoutsSheetFragmentViewModel(
            fragment: RemainingWorkoutsSheetFragment,
            factory: Provider<RemainingWorkoutsSheetFragmentViewModel>
        ): InstanceSource<RemainingWorkoutsSheetFragmentViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // injection itself fails, before any view model is built.
            val arguments = fragment.requireArguments()
            // Builds the view model from the injected provider and hands it the fragment arguments.
            val factoryModelResult = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (RemainingWorkoutsSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        // The cast to T is unchecked; get() below only ever requests this exact
                        // class.
                        @Suppress("UNCHECKED_CAST")
                        return factory.get().also {
                            (it as? ArgumentsReceiver)?.setArguments(arguments)
                            (it as? ClearableViewModel)?.clear()
                        } as T
                    }
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${RemainingWorkoutsSheetFragmentViewModel::class}")
                }
            }
            // Instances live in the fragment's ViewModelStore, so the factory, along with
            // setArguments and clear, runs only when none is stored yet; later get() calls reuse
            // it.
            val viewModelProvider = ViewModelProvider(fragment, factoryModelResult)
            return object : InstanceSource<RemainingWorkoutsSheetFragmentViewModel> {
                // Nothing is created until get() is first called.
                override fun get(): RemainingWorkoutsSheetFragmentViewModel =
                    viewModelProvider.get(RemainingWorkoutsSheetFragmentViewModel::class.java)
            }
        }
    }
}
