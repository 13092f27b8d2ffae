package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.remainingworkouts.NoRemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.ViewModelProvider as ScopedViewModelProvider
import common.ArgumentsReceiver as SelectableTimeSlotSelector
import common.LifecycleAwareViewModel as Trackable
import o.InstanceSource as ViewModelAccessor

@Module
abstract class NoRemainingWorkoutsSheetFragmentModule {
    @Module
    companion object {

        /**
         * The sheet shares the remaining-workouts sheet's view model, whose answers go to the
         * screen that shows it: the parent fragment, else the activity. Shown by neither, its
         * answers just close the sheet.
         */
        @Provides
        fun provideCallbacks(fragment: NoRemainingWorkoutsSheetFragment): RemainingWorkoutsSheetFragment.Callbacks =
            RemainingWorkoutsSheetFragmentModule.hostCallbacks(fragment)

        @Provides
        fun provideViewModel(
            fragment: NoRemainingWorkoutsSheetFragment,
            provider: Provider<RemainingWorkoutsSheetFragmentViewModel>,
        ): ViewModelAccessor<RemainingWorkoutsSheetFragmentViewModel> {
            // requireArguments throws if the fragment has no arguments; they are read once, when
            // this binding is provided, not each time the factory builds a view model.
            val arguments = fragment.requireArguments()
            // Factory that only builds the view model from the injected provider and hands it the fragment arguments.
            val factory = object : ScopedViewModelProvider.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Only this view model or one of its supertypes may be requested; anything
                    // else throws IllegalStateException.
                    check(RemainingWorkoutsSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${RemainingWorkoutsSheetFragmentViewModel::class}"
                    }
                    // The arguments are handed over before the view model starts, both before
                    // the instance is returned.
                    val viewModel = provider.get() as BaseViewModel
                    (viewModel as? SelectableTimeSlotSelector)?.setArguments(arguments)
                    (viewModel as? Trackable)?.onCreate()
                    // The check above makes this cast hold for T.
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            val viewModelProvider = ScopedViewModelProvider(fragment, factory)
            return object : ViewModelAccessor<RemainingWorkoutsSheetFragmentViewModel> {
                override fun get(): RemainingWorkoutsSheetFragmentViewModel =
                    viewModelProvider.get(RemainingWorkoutsSheetFragmentViewModel::class.java)
            }
        }
    }
}
