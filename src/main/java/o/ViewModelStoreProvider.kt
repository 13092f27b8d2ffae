/*
 * Yields the ViewModelStore of a lazily resolved owner; reading it forces that owner if not yet
 * created.
 */
package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = resolveStore()

    fun resolveStore(): ViewModelStore = owner.value.viewModelStore
}
