/*
 * Builds permissions request view models for a ViewModelResolver: create checks the requested
 * class, gets an instance from the provider, then passes it the stored arguments and initializes
 * it.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import app.PermissionsRequestViewModel
import common.ViewModelProducer
import common.ViewModelResolver
import javax.inject.Provider

class PermissionsRequestFactory(
    private val provider: Provider<PermissionsRequestViewModel>,
    private val arguments: Bundle?
) : ViewModelResolver.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        // Only PermissionsRequestViewModel or a subclass passes, so requesting the base ViewModel
        // class itself throws here.
        if (!PermissionsRequestViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${PermissionsRequestViewModel::class}")
        }

        val viewModel = provider.get()!!

        (viewModel as? ArgumentsReceiver)?.receiveArguments(arguments)
        (viewModel as? ViewModelProducer.Initializable)?.initialize()

        return viewModel as T
    }
}
