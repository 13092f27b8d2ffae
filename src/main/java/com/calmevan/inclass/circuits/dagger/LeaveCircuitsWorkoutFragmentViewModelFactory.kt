/*
 * Builds LeaveCircuitsWorkoutViewModel instances for isGroupable through cancel: it takes one from
 * provider, hands it bundle, then runs its initialize step before returning it.
 */
package com.calmevan.inclass.circuits.dagger

import android.os.Bundle
import common.ArgumentsReceiver
import common.LeaveCircuitsWorkoutViewModel
import common.Producer
import javax.inject.Provider
import o.isGroupable
import androidx.lifecycle.ViewModel

internal class LeaveCircuitsWorkoutFragmentViewModelFactory(
    private val provider: Provider<LeaveCircuitsWorkoutViewModel>,
    private val bundle: Bundle?
) : isGroupable.cancelAll {

    override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
        return if (LeaveCircuitsWorkoutViewModel::class.java.isAssignableFrom(modelClass)) {
            // The !! throws NullPointerException if provider yields null.
            provider.get()!!.also { viewModel ->
                if (viewModel is ArgumentsReceiver) {
                    viewModel.onArguments(bundle)
                }

                // Runs after onArguments, so initialize can see the bundle already delivered.
                if (viewModel is Producer.Initializable) {
                    viewModel.initialize()
                }
            } as T
        } else {
            // Any class that is not LeaveCircuitsWorkoutViewModel or a subtype of it is rejected
            // here.
            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${LeaveCircuitsWorkoutViewModel::class}")
        }
    }
}
