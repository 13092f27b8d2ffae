/*
 * Connects the weekly plan fragment to its view model: a factory gets the model from an injected
 * provider and restores it from the fragment's arguments, and the returned ModelProvider looks the
 * model up through an object built from the fragment and that factory.
 */
package com.calmevan.personalizedplans.core.di

import com.calmevan.personalizedplans.core.WeeklyPlanFragment
import com.calmevan.personalizedplans.core.weeklyplan.epoxy.day.PersonalizedPlansDayView
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike
import common.Clearable
import common.ModelProvider
import shared.SavedStateViewModel
import shared.WeeklyPlanViewModel

abstract class WeeklyPlanFragmentModule {

    companion object {
        fun provideWeeklyPlanViewModelProvider(
            fragment: WeeklyPlanFragment,
            viewModelProvider: Provider<WeeklyPlanViewModel>
        ): ModelProvider<WeeklyPlanViewModel> {
            // Read once here, so the factory keeps this Bundle reference, which may be null, and
            // passes it on as it is.
            val arguments = fragment.arguments
            // Creates the view model from the provider and hands it the fragment's arguments.
            val viewModelFactory =
                object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(
                        modelClass: Class<T>
                    ): T {
                        // Throws IllegalStateException unless modelClass is WeeklyPlanViewModel or
                        // a subclass of it.
                        check(WeeklyPlanViewModel::class.java.isAssignableFrom(modelClass)) {
                            "Cannot process request for $modelClass, this factory only supports ${WeeklyPlanViewModel::class}"
                        }
                        // State is restored before onClear runs, and a model that lacks either
                        // interface skips that step; the unchecked cast to T rests on the check
                        // above.
                        return viewModelProvider.get().apply {
                            (this as? SavedStateViewModel)?.restoreState(arguments)
                            (this as? Clearable)?.onClear()
                        } as T
                    }
                }
            val vm = isV1Bike(fragment, viewModelFactory)
            return object : ModelProvider<WeeklyPlanViewModel> {
                override fun get(): WeeklyPlanViewModel {
                    // Each get call repeats this lookup rather than keeping the model itself.
                    return vm.accessgetALLcp(WeeklyPlanViewModel::class.java)
                }
            }
        }
    }

    abstract fun provideDayView(): PersonalizedPlansDayView
}
