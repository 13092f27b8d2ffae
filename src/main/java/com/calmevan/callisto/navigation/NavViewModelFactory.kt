/*
 * Serves only NavViewModel-compatible classes: each instance comes from the injected source, gets
 * the optional saved bundle restored if supported, then is cleared if Clearable.
 */
package com.calmevan.callisto.navigation

import android.os.Bundle
import common.Clearable
import common.NavViewModel
import common.SavedStateRestorable
import javax.inject.Provider
import o.isGroupable
import androidx.lifecycle.ViewModel

internal class NavViewModelFactory(
    private val source: Provider<*>,
    private val savedState: Bundle? = null,
) : isGroupable.cancelAll {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
        // Rejects other classes with IllegalStateException before the source is called.
        check(NavViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${NavViewModel::class}"
        }
        // Throws if the source returns null.
        val viewModel = source.get()!! as ViewModel
        (viewModel as? SavedStateRestorable)?.restoreState(savedState)
        (viewModel as? Clearable)?.clear()
        return viewModel as T
    }
}
