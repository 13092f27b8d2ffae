/*
 * Mirrors the onboarding factory for the programs landing view model. Each instance that a
 * ViewModelProvider asks for comes fresh from the injected provider. It gets restoreState with the
 * stored bundle, then clear, and is returned. Any other class throws IllegalStateException.
 */
package com.calmevan.trainingprograms.digital.dagger

import android.os.Bundle
import javax.inject.Provider
import common.ClearableViewModel
import common.ProgramsLandingViewModel
import common.RestorableViewModel

class ProgramsLandingViewModelFactory(
    private val viewModelProvider: Provider<ProgramsLandingViewModel>,
    private val arguments: Bundle?
) : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        if (ProgramsLandingViewModel::class.java.isAssignableFrom(modelClass)) {
            val vm = viewModelProvider.get()
            (vm as? RestorableViewModel)?.restoreState(arguments)
            (vm as? ClearableViewModel)?.clear()
            return vm as T
        }
        // This is reached for any class that is neither ProgramsLandingViewModel nor one of its
        // subtypes.
        throw IllegalStateException(
            "Cannot process request for $modelClass, " +
                "this factory only supports ${ProgramsLandingViewModel::class}"
        )
    }
}
