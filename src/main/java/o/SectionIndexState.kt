/*
 * Holds shared UI state for a sectioned screen as flows. The latest index and visibility are
 * replayed to new collectors, while section and loading are state flows with a current value.
 * Section changes remember the prior section so it can be restored, and a reset returns both to
 * FEATURED.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SectionIndexState @InjectConstructor constructor() {

    private val defaultSection = Section.FEATURED
    /**
     * With replay of 1 and DROP_OLDEST, tryEmit never fails for lack of space, and late collectors
     * get only the newest value.
     */
    private val indexFlow = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val index: SharedFlow<Int> = indexFlow.asSharedFlow()
    private val visibilityFlow = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val visibility: SharedFlow<Boolean> = visibilityFlow.asSharedFlow()
    private val sectionFlow = MutableStateFlow(defaultSection)
    val section: StateFlow<Section> = sectionFlow.asStateFlow()
    private var previousSection = defaultSection
    private val loadingFlow = MutableStateFlow(false)

    val loading: StateFlow<Boolean>
        get() = loadingFlow.asStateFlow()

    fun setLoading(value: Boolean) {
        loadingFlow.value = value
    }

    fun emitIndex(index: Int) {
        indexFlow.tryEmit(index)
    }

    fun emitVisibility(visible: Boolean) {
        visibilityFlow.tryEmit(visible)
    }

    fun setSection(section: Section) {
        // Only one step of history is kept: FEATURED, then A, then B makes a restore return A.
        previousSection = sectionFlow.value
        sectionFlow.tryEmit(section)
    }

    fun restorePreviousSection() {
        emitVisibility(true)
        // previousSection is left as is, so repeated restores return the same section.
        sectionFlow.value = previousSection
    }

    fun resetSection() {
        sectionFlow.value = defaultSection
        previousSection = defaultSection
    }
}
