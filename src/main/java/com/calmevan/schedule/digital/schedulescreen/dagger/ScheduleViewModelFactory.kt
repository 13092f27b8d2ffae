package com.calmevan.schedule.digital.schedulescreen.dagger

import android.os.Bundle
import com.calmevan.core.schedulescreen.viewmodel.RaltabexScheduleViewModel
import common.ArgumentsConsumer
import androidx.lifecycle.ViewModel as BaseViewModel
import o.ThrottlingProducer
import common.ViewModelSupplier
import javax.inject.Provider

internal class ScheduleViewModelFactory(
    private val provider: Provider<*>,
    private val arguments: Bundle?
) : ViewModelSupplier.Factory {

    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        // Rejects any class RaltabexScheduleViewModel cannot be assigned to, so a wrong request
        // fails here with a clear message.
        if (!RaltabexScheduleViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException(
                "Cannot process request for $modelClass, " +
                    "this factory only supports ${RaltabexScheduleViewModel::class}"
            )
        }

        // A null from the provider throws here, and a non-BaseViewModel fails the cast.
        val viewModel = provider.get()!! as BaseViewModel
        // Both interfaces are optional. A model implementing neither is returned without either
        // call.
        val classId = (viewModel as? ArgumentsConsumer)
        val candidate = (viewModel as? ThrottlingProducer.ThrottlerConsumer)

        // Hands the fragment arguments over first, then signals the finished creation.
        classId?.applyArguments(arguments)
        candidate?.onCreated()
        return viewModel as T
    }
}
