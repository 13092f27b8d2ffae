/*
 * Builds a Getter for the discipline screen's view model. The fragment's arguments and an injected
 * Provider go into a private factory, which is wrapped with the fragment in an isV1Bike. The
 * returned getter asks that object for DisciplineViewModel on each get(). Only the factory creates
 * instances, and it sets the arguments before initialize() runs.
 */
package com.calmevan.justworkout.platform.digital.dagger

import android.os.Bundle
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment
import javax.inject.Provider
import o.ArgumentsSettable
import o.DisciplineViewModel
import o.Getter
import common.Initializable
import o.KPropertyImplAccessor
import o.isV1Bike

class JustWorkoutSelectDisciplineModule {

    fun provideDisciplineViewModelGetter(
        fragment: JustWorkoutSelectDisciplineFragment,
        viewModelProvider: Provider<DisciplineViewModel>
    ): Getter<DisciplineViewModel> {
        // The Bundle, or null, is read once here, so the factory keeps this reference even if the
        // fragment's arguments are replaced later.
        val argumentsSettable = fragment.arguments

        val factory = DisciplineViewModelFactory(viewModelProvider, argumentsSettable)
        // This local shadows the parameter, so from here on the name means the isV1Bike rather
        // than the Provider.
        val viewModelProvider = isV1Bike(fragment, factory)
        return ViewModelGetter(viewModelProvider)
    }

    // Looks the discipline view model up in the fragment's store on each get().
    private class ViewModelGetter(
        private val viewModelProvider: isV1Bike
    ) : Getter<DisciplineViewModel> {
        override fun get(): DisciplineViewModel = viewModel()

        private fun viewModel(): DisciplineViewModel {
            return viewModelProvider.accessgetALLcp(DisciplineViewModel::class.java)
        }
    }

    // Creates the view model from the injected provider and hands it the fragment arguments.
    private class DisciplineViewModelFactory(
        private val viewModelProvider: Provider<DisciplineViewModel>,
        private val arguments: Bundle?,
    ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
            // isAssignableFrom passes only DisciplineViewModel itself or a supertype of it; a
            // request for a subclass of DisciplineViewModel reaches the throw below.
            if (DisciplineViewModel::class.java.isAssignableFrom(modelClass)) {
                val viewModel: KPropertyImplAccessor = viewModelProvider.get()

                (viewModel as? ArgumentsSettable)?.setArguments(arguments)

                (viewModel as? Initializable)?.initialize()

                // The unchecked cast holds because the check above limits T to DisciplineViewModel
                // or its supertypes.
                return viewModel as T
            } else {
                throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${DisciplineViewModel::class}")
            }
        }
    }
}
