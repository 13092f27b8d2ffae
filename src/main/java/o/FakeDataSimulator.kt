/*
 * Simulates a heart-rate wearable that answers connection-state changes by posting connection
 * events and, while connected, one sample per second on the event bus. onStateChanged maps each
 * monitor state to an action: CONNECT and RECONNECTING schedule a delayed connect that posts
 * Connected and starts a Timer, and CONNECTION_TIMEOUT schedules a delayed error that stops
 * sampling. stopSampling works only while running: it cancels the timer, zeroes the totals, posts
 * Disconnected and clears the pending delays. While pendingReset is set, the timer posts
 * zero-valued samples instead of random ones.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import o.ConnectionMonitor.State
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so the single shared instance is reached through the companion's
 * instance property.
 */
class FakeDataSimulator private constructor() {

    private val eventBus = EventBus.instance()

    private var counter: Long = 0L
    private var average: Long = 0L
    private var lastSample: Long = 0L
    private var runningSum: Double = 0.0
    private var runningCount: Long = 0L
    private var sampleCount: Int = 0
    private var sequence: Int = 0

    private var enabled: Boolean = false
    /**
     * Set by RECONNECTING and CONNECTION_TIMEOUT, and cleared once the delayed connect or error
     * runs.
     */
    private var pendingReset: Boolean = false
    /**
     * Guards against starting a second Timer and against stopping, or posting Disconnected, twice.
     */
    private var running: Boolean = false

    private val disposables = SubscriptionSet()
    private lateinit var timer: Timer

    fun onStateChanged(monitor: ConnectionMonitor) {
        when (monitor.state) {
            State.CONNECT -> {
                stopSampling()
                // stopSampling runs first, so any running timer is cancelled before the delayed
                // connect starts a new one.
                scheduleConnect(monitor.timeoutSeconds)
            }
            State.CONNECTING -> {
                eventBus.post(ConnectionStateEvent.Connecting(buildDevice()))
            }
            State.DISCONNECT -> {
                stopSampling()
            }
            State.CONNECTION_ERROR -> {
                stopSampling()
                eventBus.post(ConnectionStateEvent.Error(buildDevice()))
            }
            State.CONNECTION_TIMEOUT -> {
                // Sampling keeps going until the delay ends, but pendingReset is set inside
                // scheduleTimeout, so meanwhile only zero samples are sent.
                scheduleTimeout(monitor.timeoutSeconds)
            }
            State.RECONNECTING -> {
                pendingReset = true
                scheduleConnect(monitor.timeoutSeconds)
            }
            else -> {}
        }
    }

    // After the delay, reports the device as connected and starts sampling.
    private fun scheduleConnect(timeoutSeconds: Int) {
        // The Int is multiplied before widening, so timeoutSeconds 5 gives a delay of 5000 ms.
        disposables.add(
            Scheduler.delay((timeoutSeconds * 1000).toLong(), TimeUnit.MILLISECONDS)
                .subscribe {
                    resetAndRestart(this)
                }
        )
    }

    // After the delay, reports a connection error and stops sampling.
    private fun scheduleTimeout(timeoutSeconds: Int) {
        pendingReset = true
        disposables.add(
            Scheduler.delay((timeoutSeconds * 1000).toLong(), TimeUnit.MILLISECONDS)
                .subscribe {
                    disconnectFor(this)
                }
        )
    }

    private fun startSampling() {
        if (!running) {
            running = true
            enabled = true
            // A new Timer is created on each start because a cancelled Timer cannot schedule tasks
            // again.
            timer = Timer("aw-fake-data", false)
            // The first run is immediate, then one run every 1000 ms.
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    emitSample()
                }
            }, 0, 1000)
        }
    }

    private fun stopSampling() {
        if (running) {
            running = false
            timer.cancel()
            resetSamples()
            eventBus.post(ConnectionStateEvent.Disconnected(buildDevice()))
            disposables.clear()
        }
    }

    private fun resetSamples() {
        lastSample = 0
        sampleCount = 0
        runningSum = 0.0
        runningCount = 0
        counter = 0
    }

    private fun emitSample() {
        if (enabled) {
            // While reconnecting or timing out, only empty samples are sent.
            if (pendingReset) {
                eventBus.postSample(
                    SampleEvent.Sample(buildDevice(), 0.0, 0, 0L, 0.0, 0.0, 0.0)
                )
                return
            }

            // Picks a random whole number from 40 to 200 inclusive.
            var hr = ((40..200).shuffled().first()).toLong()
            lastSample = hr
            runningSum += hr.toDouble()
            // Adds 0 or 1 at random, so runningCount grows on about half the samples.
            runningCount += (0..1).shuffled().first().toLong()
            sampleCount += 1
            // Truncating division: samples 60 and 75 give 135 / 2 = 67.5, stored as 67.
            average = (runningSum / sampleCount).toLong()
            counter += 1

            eventBus.postSample(
                SampleEvent.Sample(
                    buildDevice(),
                    sample = lastSample.toDouble(),
                    sequence = ++sequence,
                    bucket = 0L,
                    rollingAverage = average.toDouble(),
                    rollingCount = runningCount.toDouble(),
                    rollingSum = counter.toDouble()
                )
            )
        }
    }

    /**
     * Each call returns a new device with the same fixed values.
     */
    private fun buildDevice(): CompanionDevice {
        return CompanionDevice(
            "Apple",
            "Apple Watch",
            Protocol.BLUETOOTH,
            Type.HEARTRATEMONITOR,
            "Apple",
            "Apple Watch"
        )
    }

    companion object {
        private var sharedInstance = FakeDataSimulator()
        val instance:FakeDataSimulator
            get() {
            return sharedInstance
        }

        private fun resetAndRestart(fake: FakeDataSimulator) {
            fake.eventBus.post(ConnectionStateEvent.Connected(fake.buildDevice()))
            // Resetting the sequence here makes the first sample after a connect carry sequence 1.
            fake.sequence = 0
            fake.pendingReset = false
            fake.startSampling()
        }

        private fun disconnectFor(fake: FakeDataSimulator) {
            fake.eventBus.post(ConnectionStateEvent.Error(fake.buildDevice()))
            // If sampling was running, Disconnected is posted right after this Error.
            fake.stopSampling()
            fake.pendingReset = false
        }
    }
}
