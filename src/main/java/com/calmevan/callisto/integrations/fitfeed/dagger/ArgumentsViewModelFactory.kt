/*
 * Builds FitFeedViewModel instances from a Provider and hands them the fragment's argument Bundle
 * before they are used.
 */
package com.calmevan.callisto.integrations.fitfeed.dagger

import android.os.Bundle
import com.calmevan.callisto.integrations.fitfeed.FitFeedViewModel
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.Clearable
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2

/**
 * [ViewModelFactory2] that sets the [bundle] on view models extending [BaseViewModel]
 */
internal class ArgumentsViewModelFactory(
    private val provider: Provider<out ViewModel>,
    private val bundle: Bundle
) : ViewModelFactory2 {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts FitFeedViewModel or any subclass of it. For any other class, check throws
        // IllegalStateException with this message.
        check(FitFeedViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${FitFeedViewModel::class}"
        }
        // Arguments are applied before onCreated, so onCreated can already see them. Each step is
        // skipped if the instance does not implement that interface.
        @Suppress("UNCHECKED_CAST")
        return (provider.get() as T).apply {
            (this as? BaseViewModel)?.applyArguments(bundle)
            (this as? Clearable)?.onCreated()
        }
    }
}
