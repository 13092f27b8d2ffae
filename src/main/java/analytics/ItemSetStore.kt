/*
 * Holds a growing string set in a state flow that collectors observe read-only.
 */
package analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject as ConstructorInjected

class ItemSetStore @ConstructorInjected constructor() {

    private val mutableState = MutableStateFlow(setOf<String>())
    private val flow: Flow<Set<String>> = mutableState

    fun addItem(item: String) {
        // A duplicate item yields an equal set, so nothing new is emitted.
        mutableState.value = mutableState.value.plus(item)
    }

    fun items(): Flow<Set<String>> = flow
}
