/*
 * Keeps the latest connection state for six kinds of device (heart-rate monitor, audio, display,
 * remote control, cadence sensor, treadmill), each in its own ValueSubject. Producers hand states
 * in through the push methods. Consumers either subscribe to the matching stream getter or poll
 * with the is-methods, which read the subject's current value. The hrm, cadence and treadmill
 * getters wrap their subject in distinctUntilChanged, while the audio, display and remote getters
 * return the subject itself. Each is-method returns false while its subject holds no value, so
 * before the first push every query answers false, including the disconnected ones.
 */
package o

import timber.log.Timber

class DeviceConnectionStates {

    /**
     * Holder object whose single instance is created the first time ConnectionHolder is touched,
     * which here happens only through sharedInstance.
     */
    private object ConnectionHolder {
        val instance: DeviceConnectionStates = DeviceConnectionStates()
    }

    companion object {
        /**
         * This is a Lazy wrapper, so callers read sharedInstance.value to reach the shared object,
         * and every caller that goes through it works on the same set of subjects.
         */
        val sharedInstance = lazy { ConnectionHolder.instance }
    }

    /**
     * None of the six subjects is given a starting state here, which is why every is-method must
     * handle a null value.
     */
    private val hrmSubject: ValueSubject<ConnectionState> = ValueSubject.create()

    private val audioSubject: ValueSubject<ConnectionState> = ValueSubject.create()

    private val displaySubject: ValueSubject<ConnectionState> = ValueSubject.create()

    private val remoteSubject: ValueSubject<ConnectionState> = ValueSubject.create()

    private val cadenceSubject: ValueSubject<ConnectionState> = ValueSubject.create()

    private val treadmillSubject: ValueSubject<ConnectionState> = ValueSubject.create()

    fun pushHrmState(state: ConnectionState) {
        hrmSubject.onNext(state)
    }

    val hrmState: ValueStream<ConnectionState>
        get() {
            // distinctUntilChanged is called on every access to this getter, unlike the audio
            // getter below, which hands back audioSubject directly.
            return hrmSubject.distinctUntilChanged()
        }

    fun pushAudioState(state: ConnectionState) {
        audioSubject.onNext(state)
    }

    val audioState: ValueStream<ConnectionState>
        get() {
            // This stream is handed out without distinctUntilChanged, unlike the hrm, cadence and
            // treadmill streams.
            return audioSubject
        }

    fun pushDisplayState(state: ConnectionState) {
        displaySubject.onNext(state)
    }

    val displayState: ValueStream<ConnectionState>
        get() {
            return displaySubject
        }

    fun pushRemoteState(state: ConnectionState) {
        remoteSubject.onNext(state)
        // Only the remote push logs the new state. It logs at info level, after the state has
        // already been forwarded to the subject.
        Timber.i("Remote Control State : $state")
    }

    val remoteState: ValueStream<ConnectionState>
        get() {
            return remoteSubject
        }

    fun pushCadenceState(state: ConnectionState) {
        cadenceSubject.onNext(state)
    }

    val cadenceState: ValueStream<ConnectionState>
        get() {
            return cadenceSubject.distinctUntilChanged()
        }

    fun pushTreadmillState(state: ConnectionState) {
        treadmillSubject.onNext(state)
    }

    val treadmillState: ValueStream<ConnectionState>
        get() {
            return treadmillSubject.distinctUntilChanged()
        }

    fun isAudioConnected(): Boolean {
        // The elvis run block returns false from the whole method when no audio state exists yet,
        // so the Connected check below never sees null.
        val audioConnectionState: ConnectionState = this.audioSubject.value ?: run {
            Timber.d("No audio connection state has been published to check if device is connected")
            return false
        }

        Timber.d("Checking if an audio device is connected")
        // This is a plain type check on ConnectionState subclasses. For example, a Connecting
        // state makes this method false and isAudioConnecting true.
        return audioConnectionState is ConnectionState.Connected
    }

    fun isAudioConnecting(): Boolean {
        val audioConnectionState: ConnectionState = this.audioSubject.value ?: run {
            Timber.d("No audio connection state has been published to check if device is connecting")
            return false
        }

        Timber.d("Checking if an audio device is connecting")
        return audioConnectionState is ConnectionState.Connecting
    }

    fun isAudioDisconnected(): Boolean {
        // The same null rule is written here as an if/else. Before any audio push,
        // isAudioConnected and isAudioDisconnected both return false, so neither can be used as
        // the negation of the other.
        val audioConnectionState: ConnectionState? = this.audioSubject.value
        return if (audioConnectionState != null) {
            Timber.d("Checking if an audio device is disconnected")
            audioConnectionState is ConnectionState.Disconnected
        } else {
            Timber.d("No audio connection state has been published to check if device is disconnected")
            false
        }
    }

    fun isHrmConnected(): Boolean {
        val hrmConnectionState: ConnectionState = this.hrmSubject.value ?: run {
            Timber.d("No hrm connection state has been published to check if device is connected")
            return false
        }

        Timber.d("Checking if a hrm device is connected")
        return hrmConnectionState is ConnectionState.Connected
    }

    fun isHrmConnecting(): Boolean {
        val hrmConnectionState: ConnectionState = this.hrmSubject.value ?: run {
            Timber.d("No hrm connection state has been published to if device is connecting")
            return false
        }

        Timber.d("Checking if a hrm device is connecting")
        return hrmConnectionState is ConnectionState.Connecting
    }

    fun isDisplayConnected(): Boolean {
        // Unlike most of the other checks, the non-null branch here logs nothing; only the
        // missing-state case is logged.
        val displayConnectionState: ConnectionState? = this.displaySubject.value
        return if (displayConnectionState != null) {
                displayConnectionState is ConnectionState.Connected
        } else {
            Timber.d("No display connection state has been published to if device is connected")
            false
        }
    }

    fun isDisplayFailed(): Boolean {
        val displayConnectionState: ConnectionState? = this.displaySubject.value
        return if (displayConnectionState != null) {
            displayConnectionState is ConnectionState.Connecting
        } else {
            Timber.d("No display connection state has been published to if device is failed")
            false
        }
    }

    fun isRemoteConnected(): Boolean {
        val rcConnectionState: ConnectionState? = this.remoteSubject.value
        return if (rcConnectionState != null) {
            Timber.d("Checking if an remote control device is connected")
            rcConnectionState is ConnectionState.Connected
        } else {
            // A missing remote state is logged at info level rather than debug, as in
            // isRemoteDisconnected but not isRemoteConnecting.
            Timber.i("No remote control connection state has been published to check if device is connected")
            false
        }
    }

    fun isRemoteConnecting(): Boolean {
        val rcConnectionState: ConnectionState? = this.remoteSubject.value
        return if (rcConnectionState != null) {
            Timber.d("Checking if an remote control device is connecting")
            rcConnectionState is ConnectionState.Connecting
        } else {
            Timber.d("No remote control connection state has been published to check if device is connecting")
            false
        }
    }

    fun isRemoteDisconnected(): Boolean {
        val rcConnectionState: ConnectionState? = this.remoteSubject.value
        return if (rcConnectionState != null) {
            Timber.d("Checking if an remote control device is disconnected")
            rcConnectionState is ConnectionState.Disconnected
        } else {
            Timber.i("No remote control connection state has been published to check if device is disconnected")
            false
        }
    }

    /**
     * The cadence queries cover only Connected and Connecting. Disconnected queries exist only for
     * audio and remote, so other devices need a null check on the stream or value to tell
     * disconnected from unknown.
     */
    fun isCadenceConnected(): Boolean {
        val cadenceConnectionState: ConnectionState? = this.cadenceSubject.value
        return if (cadenceConnectionState != null) {
            Timber.d("Checking if a cadence sensor device is connected")
            cadenceConnectionState is ConnectionState.Connected
        } else {
            Timber.d("No cadence sensor connection state has been published to check if device is connected")
            false
        }
    }

    fun isCadenceConnecting(): Boolean {
        val cadenceConnectionState: ConnectionState? = this.cadenceSubject.value
        return if (cadenceConnectionState != null) {
            Timber.d("Checking if a cadence sensor device is connecting")
            cadenceConnectionState is ConnectionState.Connecting
        } else {
            Timber.d("No cadence sensor connection state has been published to if device is connecting")
            false
        }
    }

    /**
     * The treadmill state is read from the same value path as the others. A null value returns
     * false before either type check runs.
     */
    fun isTreadmillConnected(): Boolean {
        val treadmillConnectionState: ConnectionState? = this.treadmillSubject.value
        return if (treadmillConnectionState != null) {
            Timber.d("Checking if an FTMS-enabled treadmill is connected")
            treadmillConnectionState is ConnectionState.Connected
        } else {
            Timber.d("No treadmill connection state has been published to if FTMS-enabled treadmill is connected")
            false
        }
    }

    fun isTreadmillConnecting(): Boolean {
        val treadmillConnectionState: ConnectionState? = this.treadmillSubject.value
        return if (treadmillConnectionState != null) {
            Timber.d("Checking if an FTMS-enabled treadmill is connecting")
            treadmillConnectionState is ConnectionState.Connecting
        } else {
            Timber.d("No treadmill connection state has been published to if FTMS-enabled treadmill is connecting")
            false
        }
    }
}
