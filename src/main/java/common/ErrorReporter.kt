package common

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import o.CommonR

/**
 * The error texts that a screen shows: [report] posts the text that the screen's override makes of
 * an error, else the error's own message, else the general failure text.
 */
@Singleton
class ErrorReporter @Inject constructor(private val stringResolver: StringResolver) {
    private val pending = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun errors(): SharedFlow<String> = pending.asSharedFlow()

    fun report(error: Throwable, override: (StringResolver, Throwable) -> String?) {
        pending.tryEmit(
            override(stringResolver, error)
                ?: error.localizedMessage
                ?: stringResolver.resolve(CommonR.string.something_went_wrong)
        )
    }
}
