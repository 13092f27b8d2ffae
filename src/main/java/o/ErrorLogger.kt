package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Class that allows for error reporting.
 */
class ErrorLogger @Injectable constructor(private val layout: StringResolver) {
    /**
     * No replay and one buffered slot dropping the oldest: emitting never suspends, late
     * subscribers miss past messages, and a slow collector sees only the newest pending one.
     */
    private val messages = MutableSharedFlow<String>(
        0,
        1,
        BufferOverflow.DROP_OLDEST
    )

    /**
     * A flow containing error messages.
     */
    val messageFlow: SharedFlow<String> = messages.asSharedFlow()

    private val errorMapper = { layout: StringResolver, exception: Throwable ->
        layout.getString(
            when {
                // Checked before the network case, so an error matching both gets the username
                // message.
                UsernameErrors.isUsernameError(exception) -> R.string.error_explicit_username
                NetworkErrors.isNetworkError(exception) -> R.string.error_network_connectivity
                else -> R.string.error_api
            }
        )
    }

    /**
     * Report an error message. The given mapper is used first; if it returns null, [errorMapper] is used.
     *
     * @param throwable The error to report
     * @param mapper A function that can map throwable to a String message
     */
    fun report(
        throwable: Throwable,
        mapper: (StringResolver, Throwable) -> String? = { _, _ -> null }
    ) {
        // A non-null result from the caller's mapper takes precedence.
        val mappedMessage = mapper(layout, throwable)
            ?: errorMapper(layout, throwable) ?: return
        emit(mappedMessage)
    }

    /**
     * Emit an error to the [messageFlow].
     *
     * @param string Error string to emit
     */
    fun emit(string: String) {
        // With no subscribers the message is dropped.
        messages.tryEmit(string)
    }
}
