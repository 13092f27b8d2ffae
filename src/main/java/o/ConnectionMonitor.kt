/*
 * Declares six separate Flow streams: session events, string messages, write requests, write
 * results, and two independent connection-state streams.
 */
package o

import kotlinx.coroutines.flow.Flow

interface ConnectionMonitor {
    fun sessionEvents(): Flow<SessionEvent>

    fun messages(): Flow<String>

    fun connectionStates(): Flow<ConnectionState>

    fun writeRequests(): Flow<WriteRequest>

    fun writeResults(): Flow<WriteResult>

    fun secondaryConnectionStates(): Flow<ConnectionState>
}
