/*
 * Keeps the screen state and the set of selected ids as observable flows, and builds class details
 * by querying the store and parsing each record's payload bytes. Both removal calls follow the
 * same order: the repository removes the classes, then the selection is cleared, then the state
 * returns to Idle. Callers read the flows through the getters and change them through the setters.
 */
package app

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ClassDetailsPresenter @Injectable constructor(
    private val repository: ClassRepository,
    private val store: ClassStore,
    private val parser: ClassDetailsParser,
) {
    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.Idle)
    private val state = mutableState.asStateFlow()

    private val mutableSelection = MutableStateFlow(hashSetOf<String>())
    private val selection = mutableSelection.asStateFlow()

    /**
     * Each queried record is parsed on its own, so an empty query result gives an empty list.
     */
    fun loadClassDetails(): List<ClassDetails> = store.query(intArrayOf(3)).map { parser.parse(it.payload.bytes).getClassDetails() }.toList()

    fun removeClasses(classInstanceIds: List<String>) {
        repository.remove(classInstanceIds)
        clearSelection()
        setState(ScreenState.Idle)
    }

    fun removeAllClasses() {
        repository.removeAll()
        clearSelection()
        setState(ScreenState.Idle)
    }

    private fun clearSelection() = setSelection(ids = hashSetOf())

    /**
     * The given set becomes the value as is. StateFlow drops a value equal to the current one, so
     * passing an equal set emits nothing.
     */
    fun setSelection(ids: HashSet<String>) {
        mutableSelection.value = ids
    }

    fun setState(stateUpdate: ScreenState) {
        mutableState.value = stateUpdate
    }

    public fun getSelection(): StateFlow<HashSet<String>> = selection
    public fun getState(): StateFlow<ScreenState> = state
}
