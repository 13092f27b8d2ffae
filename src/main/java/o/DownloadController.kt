/*
 * Coordinates stored downloads and exposes the download state and the set of selected ids as
 * read-only StateFlows. Deleting some or all downloads goes to storage first, then clears the
 * selection and returns the state to Idle.
 */
package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DownloadController @Injectable constructor(
    private val storage: DownloadStorage,
    private val source: DownloadSource,
    private val decoder: ClassDetailsDecoder,
) {
    private val _state = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val state = _state.asStateFlow()
    /**
     * StateFlow skips a value equal to the current one, so pass a new set to setSelectedIds rather
     * than mutating the held set.
     */
    private val _selectedIdsFlow = MutableStateFlow<HashSet<String>>(HashSet())
    val selectedIds = _selectedIdsFlow.asStateFlow()

    /**
     * Decodes each fetched record's payload and keeps only its class details, in fetch order.
     */
    fun loadClassDetails(): List<ClassDetails> = source.fetch(3).map {
        decoder.decode(it.record.payload).classDetails
    }.toList()

    fun removeDownloads(ids: List<String>) {
        storage.delete(ids)
        resetSelection()
        setState(DownloadState.Idle)
    }

    fun clearAll() {
        storage.deleteAll()
        resetSelection()
        setState(DownloadState.Idle)
    }

    private fun resetSelection() {
        setSelectedIds(HashSet())
    }

    fun setState(state: DownloadState) {
        _state.value = state
    }

    fun setSelectedIds(ids: HashSet<String>) {
        _selectedIdsFlow.value = ids
    }
}
