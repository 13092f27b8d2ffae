package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.remainingworkouts.NoRemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import o.GatingPresenter
import o.PresenterFactory
import o.ScopedViewModelProvider
import o.SelectableTimeSlotSelector
import o.Trackable
import o.UsersEntityDataSource
import o.ViewModelAccessor
import o.WorkoutManager

@Module
abstract class NoRemainingWorkoutsSheetFragmentModule {
    companion object {

        @Provides
        fun providePresenter(
            presenterFactory: PresenterFactory,
            usersEntityDataSource: Lazy<UsersEntityDataSource>,
            workoutManager: Lazy<WorkoutManager>
        ): GatingPresenter {
            // The two middle parameters of the factory keep their default values.
            return presenterFactory.create(usersEntityDataSource, workoutManager = workoutManager) as GatingPresenter
        }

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
                    // Selector setup runs before tracking setup, both before the instance is
                    // returned.
                    val viewModel = provider.get() as BaseViewModel
                    (viewModel as? SelectableTimeSlotSelector)?.initialize(arguments)
                    (viewModel as? Trackable)?.initialize()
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
