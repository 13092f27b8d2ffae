package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * selectedItem always holds a value, so it can be read before items emits anything.
 */
interface SelectionSource {
    /**
     * Items available for selection
     */
    val items: Flow<SelectionItems>

    /**
     * Currently selected item
     */
    val selectedItem: StateFlow<String>

    /**
     * Select the item
     */
    fun select(item: String)
}
