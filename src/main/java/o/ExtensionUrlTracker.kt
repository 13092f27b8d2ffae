/*
 * Keeps hash codes of added LoadingItem objects and publishes, through a StateFlow, whether any
 * remain after each add or remove.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExtensionUrlTracker @Injectable constructor() {
    private val mutableHasItems = MutableStateFlow(false)
    val hasItems: StateFlow<Boolean> = mutableHasItems.asStateFlow()

    private val ids = mutableListOf<Int>()

    fun add(loading: LoadingItem) {
        ids.add(loading.hashCode())

        mutableHasItems.value = ids.isNotEmpty()
    }

    fun remove(loading: LoadingItem) {
        // Only one matching hash is removed, so an item added twice needs two removes.
        ids.remove(loading.hashCode())

        mutableHasItems.value = ids.isNotEmpty()
    }
}
