/*
 * Creates ManageGoalsFragmentViewModel instances for the isGroupable.cancelAll contract. cancel
 * accepts only that class or a subclass and takes the model from provider. It hands the model the
 * arguments bundle if it implements BundleRestorable, then calls close if it implements
 * ViewModelCloser, and returns it cast to T. The extras overload delegates to
 * ViewModelCreator.create with this factory.
 */
package com.calmevan.goals.dagger

import android.os.Bundle
import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel
import javax.inject.Provider
import o.BundleRestorable
import o.`MediaRouteProvider$ProviderMetadata`
import o.ViewModelCloser
import o.ViewModelCreator
import o.isGroupable
import androidx.lifecycle.ViewModel

/**
 * An [isGroupable.cancelAll] factory capable of creating [ManageGoalsFragmentViewModel] models.
 *
 */
public class ManageGoalsViewModelFactory internal constructor(
    private val provider: Provider<ManageGoalsFragmentViewModel>,
    private val arguments: Bundle?
) : isGroupable.cancelAll {

    /** Returns the view model of type `T` obtained from [provider]. */
    override fun <T : ViewModel> cancel(modelObject: Class<T>): T {
        val viewModelClazz = ManageGoalsFragmentViewModel::class.java
        // The requested class must be ManageGoalsFragmentViewModel or a subclass of it, so asking
        // for ViewModel itself throws.
        if (!viewModelClazz.isAssignableFrom(modelObject)) {
            throw IllegalStateException(
                "Cannot process request for $modelObject, this factory only supports ${viewModelClazz.kotlin}"
            )
        }
        val viewModel = provider.get()!!
        viewModel.let {
            // Runs before close and passes arguments as is, even when it is null.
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
        return ViewModelCreator.create(this, modelClass, extras) as T
    }
}
