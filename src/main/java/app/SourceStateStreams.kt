/*
 * Implements StateStreams by exposing StateSource's connection and consumer streams with null
 * values filtered out; the task, secondary connection, write result and text streams are empty
 * flows that complete without emitting.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull

class SourceStateStreams @Injectable constructor(extras: StateSource) : StateStreams {
    private val taskFlow = emptyFlow<TaskUpdate>()
    /**
     * Built once at construction, so every connectionStates call returns this same filtered flow
     * instead of calling observeConnectionStates again.
     */
    private val connectionFlow = extras.observeConnectionStates().filterNotNull()
    private val connectionEmptyFlow = emptyFlow<ConnectionState>()
    private val consumerFlow = extras.observeConsumerUpdates().filterNotNull()
    private val resultFlow = emptyFlow<WriteResult>()
    private val stringFlow = emptyFlow<String>()

    override fun taskUpdates(): Flow<TaskUpdate> {
        return taskFlow
    }

    override fun connectionStates(): Flow<ConnectionState> {
        return connectionFlow
    }

    override fun secondaryConnectionStates(): Flow<ConnectionState> {
        return connectionEmptyFlow
    }

    override fun consumerUpdates(): Flow<ConsumerUpdate> {
        return consumerFlow
    }

    override fun writeResults(): Flow<WriteResult> {
        return resultFlow
    }

    override fun textUpdates(): Flow<String> {
        return stringFlow
    }

}
