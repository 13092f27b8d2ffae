/*
 * Supplies a ViewModelProvider.Factory through the `() -> ViewModelProvider.Factory` function
 * type, so it can be passed where such a lambda is expected.
 */
package com.calmevan.callisto.search.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = defaultFactory()

    /** Prefers the owner's default factory and falls back to the fragment's. */
    fun defaultFactory(): ViewModelProvider.Factory {
        // Reading lazy.value creates the owner on first use. An owner that lacks
        // HasDefaultViewModelProviderFactory makes the safe cast yield null, and the fragment's
        // factory is then returned instead.
        return ((lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory)
            ?: fragment.defaultViewModelProviderFactory
    }
}
