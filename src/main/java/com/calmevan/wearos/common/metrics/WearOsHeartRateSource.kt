package com.calmevan.wearos.common.metrics

import com.google.android.gms.wearable.ChannelIOException
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import com.raltabex.workoutmetrics.v1.Tangerine
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import shared.AppDispatchers
import shared.Diagnostics
import javax.inject.Inject
import shared.WearChannelClient
import timber.log.Timber

class WearOsHeartRateSource @Inject constructor(
    private val channelClient: WearChannelClient,
    private val wearOsDeviceManager: WearOsDeviceManager,
    private val dispatchers: AppDispatchers,
    private val diagnostics: Diagnostics
) {
    /**
     * Milliseconds without a reading before the heart rate resets to 0.
     */
    internal val HEART_RATE_TTL_MS = 10_000L
    internal val MIN_HEART_RATE_THRESHOLD = 30

    /** The [WearNetworkDevice] that is currently connected in the area at the time */
    val connectedWearOsDevice = MutableStateFlow<WearNetworkDevice?>(null)

    /** The last known connected watch */
    internal val _lastKnownConnectedWearOsDeviceFlow = MutableStateFlow<WearNetworkDevice?>(null)

    /** The most recent Heart rate value this network connection is reporting */
    internal val _heartRateFlow = MutableStateFlow(0)

    /** The most recent known channel [HeartRateChannelState] */
    private val _heartChannelStateFlow = MutableStateFlow<HeartRateChannelState>(HeartRateChannelState.Closed)

    /** The most recent known connection state */
    val hrmState: StateFlow<WearOsHrmState>

    /** A scope that persists as long as this object does */
    private val scope: CoroutineScope = CoroutineScope(dispatchers.main() + Job())

    /** The job that resets the heart rate when no update arrives in time */
    private var heartRateTimeOut: Job? = null

    /** The incoming stream from the Wear device */
    @Volatile
    private var heartRateInputStream: InputStream? = null

    /** The job that reads from the [heartRateInputStream] */
    @Volatile
    private var heartRateStreamJob: Job? = null

    /** Keep track of whether the remote device is sending us protobuf metrics, defaulting to false */
    internal var remoteDeviceSupportsProtobufMetrics = false

    /**
     * This just waits [HEART_RATE_TTL_MS] ms to see if it receives a heart rate update
     * If it doesn't then we can assume we lost sensor connection
     */
    private fun updateHeartRateTimeOutCheck() {
        // Only one countdown may run, so the previous one is cancelled before a new one starts.
        heartRateTimeOut?.cancel()
        heartRateTimeOut = scope.launch {
            // Waits for a reading above the threshold before counting down, so values of 30 or
            // below never start the timer. Each reading restarts it: readings at 0 s and 4 s push
            // the reset to 14 s.
            val heartRate = _heartRateFlow.first { it > MIN_HEART_RATE_THRESHOLD }
            Timber.d("Heart Rate Updated to $heartRate")
            delay(HEART_RATE_TTL_MS)
            _heartRateFlow.value = 0
            // Dropping the channel to Closed makes hrmState fall back to Paired even while the
            // read loop keeps polling.
            _heartChannelStateFlow.value = HeartRateChannelState.Closed
            Timber.w("Heart Rate time out triggered. Reset value to 0.")
        }
    }

    /** Cancels the heart rate time out job, closes and nulls out the input stream */
    internal fun shutdownHeartRateChannels() {
        // Cancel the heart rate time out job
        heartRateTimeOut?.cancel()
        // Close the input stream
        heartRateInputStream?.close()
        heartRateInputStream = null
        // Reset the stored heart rate value
        _heartRateFlow.value = 0
    }

    internal fun startChannelInputStream(channel: WearChannelClient.Channel) {
        Timber.d("startChannelInputStream() called with: channel = [$channel]")
        // Awaiting the stream and polling it run on the IO dispatcher.
        val newJob = scope.launch(dispatchers.io(), start = CoroutineStart.LAZY) {
            var ownStream: InputStream? = null
            try {
                Timber.d("startChannelInputStream(): Setting HeartRateChannelState to OPENING")
                _heartChannelStateFlow.value = HeartRateChannelState.Opening
                diagnostics.record("Opening connection to watch")

                val incomingStream = channelClient.getInputStream(channel).await()
                heartRateInputStream = incomingStream
                ownStream = incomingStream

                // In protobuf mode each heart rate value arrives as a delimited
                // [Tangerine.MetricPacket] that has to be parsed to retrieve the value.
                // Attempt to read from the stream at 10hz. When the stream has new values to
                // read it will emit them into the flow. If the stream is closed it will throw an
                // [ChannelIOException] and this coroutine will end.
                Timber.d("startChannelInputStream(): Setting HeartRateChannelState to OPEN. Using protobuf: $remoteDeviceSupportsProtobufMetrics")
                _heartChannelStateFlow.value = HeartRateChannelState.Open
                diagnostics.record("Connected to watch")
                var streamIsDead = false
                // The loop ends when shutdownHeartRateChannels nulls the stream or a
                // ChannelIOException marks it dead.
                while (heartRateInputStream != null && !streamIsDead) {
                    heartRateInputStream?.let { stream ->
                        if (stream.available() > 0) {
                            try {
                                // The flag is read on every pass, so a change to it applies from
                                // the next value read.
                                _heartRateFlow.value = when (remoteDeviceSupportsProtobufMetrics) {
                                    true -> {
                                        readHeartRateProtobuf(stream)
                                    }
                                    false -> {
                                        readHearRateRaw(stream)
                                    }
                                }
                                updateHeartRateTimeOutCheck()
                                _heartChannelStateFlow.value = HeartRateChannelState.Open
                            } catch (e: ChannelIOException) {
                                Timber.w("Tried to read as channel may have been closing")
                                // If we cant access the stream then we can end this job
                                streamIsDead = true
                            }
                        }
                        delay(100)
                    }
                }
            } catch (e: Exception) {
                diagnostics.record("Connection to watch closed: $e")
                Timber.e(e, "Connection to Watch was closed")
            } finally {
                synchronized(this@WearOsHeartRateSource) {
                    if (heartRateStreamJob === coroutineContext[Job]) {
                        shutdownHeartRateChannels()
                        Timber.d("startChannelInputStream(): Setting HeartRateChannelState to CLOSED")
                        _heartChannelStateFlow.value = HeartRateChannelState.Closed
                    } else {
                        ownStream?.close()
                    }
                }
            }
        }
        // Cancels any earlier reader so only one coroutine polls a stream at a time.
        synchronized(this) {
            heartRateStreamJob?.cancel()
            heartRateStreamJob = newJob
        }
        newJob.start()
    }

    private fun readHearRateRaw(stream: InputStream): Int {
        Timber.d("readHearRateRaw() called")
        // This will read a single-byte heart rate as fallback in case this
        // device is not sending us the new protobuf metrics
        return stream.read()
    }

    private fun readHeartRateProtobuf(stream: InputStream): Int {
        Timber.d("readHeartRateProtobuf() called")
        // Each call consumes one length-prefixed message from the stream.
        return Tangerine.MetricPacket.parseDelimitedFrom(stream).heartRate.toInt()
    }

    private fun queryForCapablePhones() {
        wearOsDeviceManager.queryForDevicesWithCapability("raltabex_arcas_base")
            .onEach { devices: List<WearNetworkDevice> ->
                // Get the first device.
                connectedWearOsDevice.value = devices.firstOrNull()
            }.launchIn(scope)
    }

    init {
        hrmState =
            combine(
                connectedWearOsDevice,
                _heartChannelStateFlow,
                _heartRateFlow,
                _lastKnownConnectedWearOsDeviceFlow
            ) { connectedDevice, channelState, heartRate, lastKnownDevice ->
                Triple(connectedDevice ?: lastKnownDevice, channelState, heartRate)
            }.map { (device, channelState, heartRate) ->
                when {
                    device == null -> WearOsHrmState.None
                    // Beaming needs an open channel and a rate strictly above 30; a rate of
                    // exactly 30 reports Paired.
                    channelState == HeartRateChannelState.Open && heartRate > MIN_HEART_RATE_THRESHOLD ->
                        WearOsHrmState.Beaming(device, heartRate)
                    else -> WearOsHrmState.Paired(device)
                }
            }.stateIn(
                scope,
                SharingStarted.WhileSubscribed(),
                WearOsHrmState.None
            )
    }

    /** Starts reading from channels that the watch opens */
    private val channelCallback = object : WearChannelClient.ChannelCallback() {
        override fun onChannelOpened(channel: WearChannelClient.Channel) {
            Timber.d("onChannelOpened() called with: channel = [$channel]")
            // Snapshots the device at channel open; the collector in init uses it to pick the read
            // format.
            connectedWearOsDevice.value?.let { _lastKnownConnectedWearOsDeviceFlow.value = it }
            startChannelInputStream(channel)
        }
    }

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * channelCallback or the callback would be registered as null.
     */
    init {
        queryForCapablePhones()

        // Listen for channels opened by the watch
        scope.launch {
            channelClient.registerChannelCallback(channelCallback).await()
        }

        // Track whether the last known watch sends protobuf metrics
        _lastKnownConnectedWearOsDeviceFlow.filterNotNull()
            .filter { device -> device.nodeId.isNotEmpty() }
            .onEach { device ->
                remoteDeviceSupportsProtobufMetrics = device.supportsProtobufMetrics
            }
            .launchIn(scope)
    }
}
