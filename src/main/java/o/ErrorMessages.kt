/*
 * Turns thrown errors, or plain strings, into user-facing messages and broadcasts them on a shared
 * flow. Errors go through a caller-supplied mapper first, then a built-in resource lookup.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ErrorMessages @Injectable constructor(private val resources: ResourceProvider) {
    /**
     * With replay 0 and one extra slot that drops the oldest, tryEmit never suspends or fails.
     * Messages sent while nobody collects are discarded.
     */
    private val mutableMessages = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val defaultMapper: (ResourceProvider, Throwable) -> String? = ::mapError

    val messages = mutableMessages.asSharedFlow()

    // The caller's mapping wins; the default mapping is used only when it yields null.
    fun report(
        error: Throwable,
        mapper: (ResourceProvider, Throwable) -> String? = { _, _ -> null }
    ) {
        mapper(resources, error)?.let {
            mutableMessages.tryEmit(it)
            // Returning here keeps the default message from also being sent.
            return
        }

        defaultMapper(resources, error)?.let {
            mutableMessages.tryEmit(it)
        }
    }

    fun post(message: String) {
        mutableMessages.tryEmit(message)
    }

    /**
     * Checks run in order, so an explicit username error beats a connectivity match. Anything
     * unmatched gets the generic API string, so this never returns null.
     */
    private fun mapError(resources: ResourceProvider, error: Throwable): String {
        return resources.getString(
            when {
                UsernameErrors.isExplicitUsernameError(error) ->
                    R.string.error_explicit_username
                ConnectivityErrors.isConnectivityError(error) ->
                    R.string.error_network_connectivity
                else ->
                    R.string.error_api
            }
        )
    }
}
