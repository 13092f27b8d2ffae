package o

import timber.log.Timber

/**
 * Emits device connection states and data for the rest of the application.
 */
class DeviceStateRelay private constructor() {

    /**
     * Found, state and data emissions pass this validator, while Lost events bypass it so detaches
     * always reach listeners.
     */
    private val validator = DeviceValidator.getInstance()
    private val attachSubject: EventSubject<DeviceDiscoveryState> = EventSubject.create()
    private val stateSubject: EventSubject<DeviceConnectionState> = EventSubject.create()
    private val dataSubject: DataSubject<DeviceData> = DataSubject.create()

    /**
     * Observable used to listen for attach and detach events for device(s)
     */
    fun attachEvents(): EventStream<DeviceDiscoveryState> = attachSubject

    /**
     * Observable used to listen for connection state events originating from hardware
     */
    fun stateEvents(): EventStream<DeviceConnectionState> =
        stateSubject
            .observeOn(WorkerSchedulers.background())
            .subscribeOn(WorkerSchedulers.background())

    /**
     * Observable used to listen to data events originating from hardware.
     */
    fun dataEvents(): EventStream<DeviceData> = dataSubject

    /**
     * Found events are emitted only for valid devices, Lost events are emitted without validation,
     * and any other subtype is logged and dropped.
     */
    private fun handleListener(listener: DeviceDiscoveryState) {
        when (listener) {
            is DeviceDiscoveryState.Found -> when (validator.isValid(listener.device)) {
                true -> attachSubject.onNext(listener)
                else -> Timber.Forest.d("Invalid device found state is trying to be emitted")
            }
            is DeviceDiscoveryState.Lost -> attachSubject.onNext(listener)
            else -> Timber.Forest.d("Unrecognized state cannot be emitted")
        }
    }

    /**
     * Sends connection states of the hardware via the data relay
     */
    fun setState(state: DeviceConnectionState) {
        // Invalid devices are only logged and dropped, and the caller gets no error back.
        when (validator.isValid(state.device)) {
            true -> {
                Timber.Forest.d("Emitting state to internal apple watch view model: %s", state)
                stateSubject.onNext(state)
            }
            else -> Timber.Forest.d("Invalid device connection state is trying to be emitted")
        }
    }

    /**
     * Sends data to anyone listening from any device. Device information can be checked to ensure you are listening
     * to the correct source/type of data
     */
    fun setData(data: DeviceData) {
        when (this.validator.isValid(data.device)) {
            true -> dataSubject.onNext(data)
            else -> Timber.Forest.d("Invalid device data state is trying to be emitted")
        }
    }

    /**
     * Emits device attach state to be handled on the bus
     */
    fun emitAttach(listener: DeviceDiscoveryState) {
        handleListener(listener)
    }

    companion object {
        /**
         * Created when the companion initializes, and the private constructor makes it the only
         * instance, so all producers and consumers share the same subjects.
         */
        private val relay = DeviceStateRelay()

        fun instance() = relay
    }
}
