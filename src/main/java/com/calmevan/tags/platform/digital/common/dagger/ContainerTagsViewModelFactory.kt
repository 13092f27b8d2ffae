/*
 * Hands out ContainerTagsViewModel instances from the injected provider when cancel is asked for
 * that class, running the optional restore and then clear hooks before returning it.
 */
package com.calmevan.tags.platform.digital.common.dagger

import android.os.Bundle
import javax.inject.Provider
import o.isGroupable
import androidx.lifecycle.ViewModel
import common.Clearable
import shared.ContainerTagsViewModel
import shared.SavedStateRestorable

internal class ContainerTagsViewModelFactory internal constructor(
    private val provider: Provider<ContainerTagsViewModel>,
    private val bundle: Bundle? = null
) : isGroupable.cancelAll {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
        // Throws IllegalStateException unless modelClass is ContainerTagsViewModel or a subtype of
        // it.
        check(ContainerTagsViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${ContainerTagsViewModel::class}"
        }
        // The !! throws if the provider yields null, and because bundle defaults to null, restore
        // may receive null.
        return (provider.get()!! as T).apply {
            // Restore state from the bundle when supported
            (this as? SavedStateRestorable)?.restore(bundle)
            // and clear it when supported
            (this as? Clearable)?.clear()
        }
    }
}
