/*
 * Calls the wrapped function again on every invocation, so the owner it returns is never cached
 * here.
 */
package com.calmevan.callisto.search.results

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] produced by [provider].
 */
internal class SelectionStateProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()
    fun owner(): ViewModelStoreOwner = provider.invoke()
}
