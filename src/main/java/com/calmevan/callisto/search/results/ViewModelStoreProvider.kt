/*
 * Exposes the ViewModelStore of a lazily created owner as a function, and the first call forces
 * that owner's creation.
 */
package com.calmevan.callisto.search.results

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = store()
    fun store(): ViewModelStore = lazy.value.viewModelStore
}
