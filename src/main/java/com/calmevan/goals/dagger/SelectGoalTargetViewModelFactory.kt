/*
 * Creates SelectGoalTargetViewModel instances for the isGroupable.cancelAll contract. cancel
 * rejects any class that is not SelectGoalTargetViewModel or a subclass and takes the model from
 * provider. It restores the model from the non-null arguments bundle if it is BundleRestorable,
 * then closes it if it is ViewModelCloser, and returns it cast to T.
 */
package com.calmevan.goals.dagger

import android.os.Bundle
import javax.inject.Provider
import o.BundleRestorable
import o.`MediaRouteProvider$ProviderMetadata`
import o.SelectGoalTargetViewModel
import o.ViewModelCloser
import o.ViewModelCreator
import o.isGroupable
import androidx.lifecycle.ViewModel

/**
 * An [isGroupable.cancelAll] factory capable of creating [SelectGoalTargetViewModel] model.
 *
 */
public class SelectGoalTargetViewModelFactory internal constructor(
    private val provider: Provider<SelectGoalTargetViewModel>,
    private val arguments: Bundle
) : isGroupable.cancelAll {

    /** Returns the view model of type `T` obtained from [provider]. */
    override fun <T : ViewModel> cancel(modelObject: Class<T>): T {
        val viewModelClazz = SelectGoalTargetViewModel::class.java
        if (!viewModelClazz.isAssignableFrom(modelObject)) {
            throw IllegalStateException(
                "Cannot process request for $modelObject, this factory only supports ${viewModelClazz.kotlin}"
            )
        }
        // The !! turns a null from provider into a NullPointerException, so a null is never
        // restored or returned.
        val viewModel = provider.get()!!
        viewModel.let {
            if (viewModel is BundleRestorable) viewModel.restore(arguments)
            if (viewModel is ViewModelCloser) viewModel.close()
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> INotificationSideChannel(
        modelClass: Class<T>,
        extras: `MediaRouteProvider$ProviderMetadata`
    ): T {
        // Delegates with this factory as the first argument.
        return ViewModelCreator.create(this, modelClass, extras) as T
    }
}
