package o

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Wraps a [MutableSharedFlow] that replays the most recently emitted value to new collectors and
 * exposes it read-only as [flow].
 */
class ThemeChangeNotifier @Inject constructor() {
    /**
     * With replay 1 and DROP_OLDEST, emit never suspends; late collectors get only the latest
     * value and may miss earlier ones.
     */
    private val _sharedFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val flow: SharedFlow<Boolean> = _sharedFlow.asSharedFlow()

    suspend fun emit(value: Boolean) {
        _sharedFlow.emit(value)
    }
}
