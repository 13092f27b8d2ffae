/*
 * Singleton hub that checks each discovery, connection and data state against the device validator
 * and pushes only states that pass onto the relay for that kind, logging and dropping the rest.
 * Callers read states back through the three stream accessors. Only connection states are observed
 * and subscribed on the worker scheduler.
 */
package app

import timber.log.Timber

class DeviceStateEmitter private constructor() {
    private val validator = DeviceValidator
        .getInstance()

    private val discoveryRelay = EventRelay.create<DiscoveryState>()

    private val connectionRelay = EventRelay.create<ConnectionState>()

    private val dataRelay = StateRelay.create<DataState>()

    fun discoveryStates(): EventStream<DiscoveryState> = discoveryRelay as EventStream<DiscoveryState>
    fun connectionStates(): EventStream<ConnectionState> =
        connectionRelay.observeOn(AppSchedulers.worker()).subscribeOn(
            AppSchedulers.worker()
        )
    fun dataStates(): EventStream<DataState> =
        dataRelay as EventStream<DataState>

    /**
     * NoDevice states are forwarded without validation, Found states need a valid device, and any
     * other subtype is only logged.
     */
    fun emit(state: DiscoveryState) = when (state) {
        is DiscoveryState.Found -> {
            if (validator.isValid(state.getDevice())) discoveryRelay.onNext(state)
            else Timber.d("Invalid device found state is trying to be emitted")
        }
        is DiscoveryState.NoDevice -> discoveryRelay.onNext(state)
        else -> Timber.d("Unrecognized state cannot be emitted")
    }

    fun emitConnection(state: ConnectionState) = when {
        validator.isValid(state.getDevice()) -> {
            Timber.d("Emitting state to internal apple watch view model: %s", state)
            connectionRelay.onNext(state)
        }
        else -> Timber.d("Invalid device connection state is trying to be emitted")
    }

    fun emitData(state: DataState) = when {
        validator.isValid(state.getDevice()) -> dataRelay.onNext(state)
        else -> Timber.d("Invalid device data state is trying to be emitted")
    }

    companion object {
        /**
         * Created eagerly with the companion, so every getInstance call shares one validator and
         * one set of relays.
         */
        private val instance = DeviceStateEmitter()

        fun getInstance(): DeviceStateEmitter = instance
    }
}
