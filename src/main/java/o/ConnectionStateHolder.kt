/*
 * Keeps the latest connection state for five kinds of device (hrm, audio, display, remote control
 * and cadence sensor), each in its own relay. The set methods push states in with onNext. The
 * stream methods hand each relay back, and the hrm and cadence streams are first passed through
 * distinctUntilChanged. The is-checks read the relay's current value with getValue and test which
 * ConnectionState subtype it is. When no state has been published, every check logs that and
 * returns false. A shared instance is reached through lazyInstance.
 */
package o

import timber.log.Timber

class ConnectionStateHolder {
    /**
     * Kotlin initializes this object on first access, so the instance is built only when
     * lazyInstance is first read.
     */
    private object Holder {
        val instance: ConnectionStateHolder = ConnectionStateHolder()
    }

    /**
     * Each device kind has its own relay, so a state set for one never shows up in another's
     * stream or check.
     */
    private val hrmRelay: ConnectionStateRelay<ConnectionState> = ConnectionStateRelay.create()
    private val audioRelay: ConnectionStateRelay<ConnectionState> = ConnectionStateRelay.create()
    private val displayRelay: ConnectionStateRelay<ConnectionState> = ConnectionStateRelay.create()
    private val remoteRelay: ConnectionStateRelay<ConnectionState> = ConnectionStateRelay.create()
    private val cadenceRelay: ConnectionStateRelay<ConnectionState> = ConnectionStateRelay.create()

    /**
     * distinctUntilChanged drops a state equal to the one before it, so Connected followed by
     * Connected is emitted once. The audio, display and remote methods return their relays without
     * this filter.
     */
    fun hrmStates(): ConnectionStateObservable<ConnectionState> = hrmRelay.distinctUntilChanged()

    fun audioStates(): ConnectionStateObservable<ConnectionState> = audioRelay

    fun displayStates(): ConnectionStateObservable<ConnectionState> {
        return displayRelay
    }

    fun remoteStates(): ConnectionStateObservable<ConnectionState> {
        return remoteRelay
    }

    fun cadenceStates(): ConnectionStateObservable<ConnectionState> {
        return cadenceRelay.distinctUntilChanged()
    }

    /**
     * getValue gives the latest state or null. apply only logs and passes the state on, let turns
     * it into the subtype test, and the elvis branch handles null by logging and returning false.
     * Most other checks below follow this same chain.
     */
    fun isAudioConnecting(): Boolean = audioRelay.getValue()
        ?.apply { Timber.d("Checking if an audio device is connecting") }
        ?.let { it is ConnectionState.Connecting }
        ?: false.also {
            Timber.d("No audio connection state has been published to check if device is connecting")
        }

    fun isAudioConnected(): Boolean = audioRelay.getValue()
        ?.apply { Timber.d("Checking if an audio device is connected") }
        ?.let { it is ConnectionState.Connected }
        ?: false.also {
            Timber.d("No audio connection state has been published to check if device is connected")
        }

    /**
     * Each state is tested as its own subtype, so with nothing published both isAudioConnected and
     * isAudioDisconnected return false. One cannot be used as the negation of the other.
     */
    fun isAudioDisconnected(): Boolean = audioRelay.getValue()
        ?.apply { Timber.d("Checking if an audio device is disconnected") }
        ?.let { it is ConnectionState.Disconnected }
        ?: false.also {
            Timber.d("No audio connection state has been published to check if device is disconnected")
        }

    fun isHrmConnecting(): Boolean = hrmRelay.getValue()
        ?.apply { Timber.d("Checking if a hrm device is connecting") }
        ?.let { it is ConnectionState.Connecting }
        ?: false.also {
            Timber.d("No hrm connection state has been published to if device is connecting")
        }

    fun isHrmConnected(): Boolean = hrmRelay.getValue()
        ?.apply { Timber.d("Checking if a hrm device is connected") }
        ?.let { it is ConnectionState.Connected }
        ?: false.also {
            Timber.d("No hrm connection state has been published to check if device is connected")
        }

    fun isDisplayConnected(): Boolean {
        val state = displayRelay.getValue()
        if (state == null) {
            Timber.d("No display connection state has been published to if device is connected")
        }
        // A null state was logged above and yields false; otherwise only Connected counts as true.
        return if (state != null) state is ConnectionState.Connected else false
    }

    fun isDisplayFailed(): Boolean = displayRelay.getValue()
        ?.let { it is ConnectionState.Connecting }
        ?: false.also {
            Timber.d("No display connection state has been published to if device is failed")
        }

    /**
     * Gives the same result as the chained checks, written as if/else with the log call inside
     * each branch.
     */
    fun isRemoteConnecting(): Boolean {
        val state = remoteRelay.getValue()
        return if (state != null) {
            Timber.d("Checking if an remote control device is connecting")
            state is ConnectionState.Connecting
        } else {
            Timber.d("No remote control connection state has been published to check if device is connecting")
            false
        }
    }

    fun isRemoteConnected(): Boolean = remoteRelay.getValue()
        ?.apply { Timber.d("Checking if an remote control device is connected") }
        ?.let { it is ConnectionState.Connected }
        ?: false.also {
            // The remote connected and disconnected checks log a missing state at info level
            // rather than debug.
            Timber.i("No remote control connection state has been published to check if device is connected")
        }

    fun isRemoteDisconnected(): Boolean = remoteRelay.getValue()
        ?.apply { Timber.d("Checking if an remote control device is disconnected") }
        ?.let { it is ConnectionState.Disconnected }
        ?: false.also {
            Timber.i("No remote control connection state has been published to check if device is disconnected")
        }

    fun isCadenceConnecting(): Boolean {
        val state = cadenceRelay.getValue()
        if (state != null) {
            Timber.d("Checking if a cadence sensor device is connecting")
        } else {
            Timber.d("No cadence sensor connection state has been published to if device is connecting")
        }
        return if (state != null) state is ConnectionState.Connecting else false
    }

    fun isCadenceConnected(): Boolean {
        val state = cadenceRelay.getValue()
        return if (state != null) {
            Timber.d("Checking if a cadence sensor device is connected")
            state is ConnectionState.Connected
        } else {
            Timber.d("No cadence sensor connection state has been published to check if device is connected")
            false
        }
    }

    /**
     * The setters only call onNext. Any dropping of repeated states happens in the stream methods
     * above, and only for hrm and cadence.
     */
    fun setHrmState(state: ConnectionState) = hrmRelay.onNext(state)

    fun setAudioState(state: ConnectionState) = audioRelay.onNext(state)

    fun setDisplayState(state: ConnectionState) = displayRelay.onNext(state)

    /**
     * Unlike the other setters, this one logs every remote state at info level after pushing it.
     */
    fun setRemoteState(state: ConnectionState) {
        remoteRelay.onNext(state)
        Timber.i("Remote Control State : $state")
    }

    fun setCadenceState(state: ConnectionState) = cadenceRelay.onNext(state)

    companion object {
        // @JvmField exposes lazyInstance to Java as a plain static field; reading its value yields
        // the Holder instance.
        @JvmField
        val lazyInstance: Lazy<ConnectionStateHolder> = lazy { Holder.instance }
    }
}
