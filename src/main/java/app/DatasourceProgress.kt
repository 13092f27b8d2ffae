/*
 * Shares a boolean progress flag, which suspend callers emit and any number of collectors observe.
 */
package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

class DatasourceProgress @Inject constructor() {
    /**
     * One replay slot with DROP_OLDEST means emit never suspends, only the newest value is kept,
     * and a new collector receives it at once.
     */
    private val _progress = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val progress: SharedFlow<Boolean> = _progress.asSharedFlow()

    suspend fun emit(v: Boolean) {
        _progress.emit(v)
    }
}
