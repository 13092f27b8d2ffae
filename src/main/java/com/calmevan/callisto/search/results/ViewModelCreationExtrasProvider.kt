/*
 * Resolves CreationExtras for view-model creation through a three-step fallback, exposed as a `()
 * -> CreationExtras` function.
 */
package com.calmevan.callisto.search.results

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ViewModelCreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extras()
    fun extras(): CreationExtras {
        // A non-null provider always wins, so the lazy owner is read only when no provider is
        // given; Empty is the last resort.
        return provider?.invoke()
            ?: ((lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras)
            ?: CreationExtras.Empty
    }
}
