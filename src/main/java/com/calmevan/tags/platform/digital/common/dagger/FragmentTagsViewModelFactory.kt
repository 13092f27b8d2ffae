/*
 * Hands out FragmentTagsViewModel instances from the injected provider when cancel is asked for
 * that class, running the optional restore and then clear hooks before returning it.
 */
package com.calmevan.tags.platform.digital.common.dagger

import android.os.Bundle
import javax.inject.Provider
import o.isGroupable
import androidx.lifecycle.ViewModel
import common.Clearable
import shared.FragmentTagsViewModel
import shared.SavedStateRestorable

internal class FragmentTagsViewModelFactory internal constructor(
    private val provider: Provider<FragmentTagsViewModel>,
    private val bundle: Bundle
) : isGroupable.cancelAll {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
        // Throws IllegalStateException unless modelClass is FragmentTagsViewModel or a subtype of
        // it.
        check(FragmentTagsViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${FragmentTagsViewModel::class}"
        }
        // The !! throws if the provider yields null, and unlike the container factory, a non-null
        // bundle is required here.
        return (provider.get()!! as T).apply {
            // Restore state from the bundle when supported
            (this as? SavedStateRestorable)?.restore(bundle)
            // and clear it when supported
            (this as? Clearable)?.clear()
        }
    }
}
