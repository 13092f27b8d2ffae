/*
 * Simulates a heart-rate monitor through one shared instance. Connection events passed to
 * handleEvent become status reports and, after a requested delay, a one-second timer that pushes
 * random heart-rate samples. The timer thread, the delayed callbacks and handleEvent all share the
 * same counters and flags. The scheduled flag ensures a timer is created only when none runs and
 * that stopping acts only once.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.fixedRateTimer

class OkHttpChannelProvider private constructor() {

    companion object {

        /**
         * Created eagerly with the companion, and the private constructor makes every caller share
         * this object and its state.
         */
        private val instance: OkHttpChannelProvider = OkHttpChannelProvider()

        fun getInstance(): OkHttpChannelProvider {
            return instance
        }

        // Reports the error, stops the fake data and leaves head mode
        private fun pulseProvider(provider: OkHttpChannelProvider) {
            provider.eventSink.setIconSize(checkEglErrorAndNotify.accessgetALLcp(provider.buildDevice(), ""))
            sequenceDispatch(provider)
            provider.sendHead = false
        }

        // Stops the timer, clears the counters and reports the disconnect
        private fun sequenceDispatch(provider: OkHttpChannelProvider) {
            // The guard means a repeated disconnect or error sends no second report. It also never
            // touches the lateinit timer before startTimer has assigned it.
            if (provider.scheduled) {
                provider.scheduled = false
                provider.timer.cancel()
                // This leaves sentCount and average alone: sentCount is zeroed in stateChange, and
                // average is recomputed from the cleared totals on the next sample.
                provider.reset()
                provider.eventSink.setIconSize(
                    checkEglErrorAndNotify.BuiltInFictitiousFunctionClassFactory(provider.buildDevice(), "")
                )
                provider.scheduler.setIconSize()
            }
        }

        // Reports the connection and starts sending samples
        private fun stateChange(provider: OkHttpChannelProvider) {
            provider.eventSink.setIconSize(checkEglErrorAndNotify.setIconSize(provider.buildDevice()))
            // If the timer is already running, startTimer does nothing. Clearing sentCount and
            // sendHead here still makes the running timer resume real samples numbered from 1.
            provider.sentCount = 0
            provider.sendHead = false
            provider.startTimer()
        }
    }

    private val eventSink = component3.setIconSize.ProtoBufTypeBuilder()
    private val scheduler = AtmosphereDslReceiverDefaultImpls()
    private var average = 0L
    private var sentCount = 0
    private var sendHead = false
    private var scheduled = false
    private lateinit var timer: Timer
    private var sample = 0L
    private var active = false
    private var runningTotal = 0.0
    private var counter = 0L
    private var tickCount = 0
    private var drift = 0L

    private fun startTimer() {
        if (!scheduled) {
            scheduled = true
            active = true
            // There is no initial delay and a 1000 ms period, so the first sample goes out at
            // once; false makes the timer thread non-daemon.
            timer = fixedRateTimer("aw-fake-data", false, 0L, 1000L) {
                sendSample()
            }
        }
    }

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

    private fun sendSample() {
        if (active) {
            if (sendHead) {
                // Zeros are sent and no counter advances, so the real sequence continues unchanged
                // once sendHead is cleared.
                eventSink.ProtoBufTypeBuilder(
                    ShortNewsCardView.ProtoBufTypeBuilder(
                        buildDevice(), 0.0, 0, 0L, 0.0, 0.0, 0.0
                    )
                )
                return
            }
            // Random heart rate between 40 and 200
            val bpm = (40..200).shuffled().first().toLong()
            sample = bpm
            runningTotal += bpm.toDouble()
            tickCount += 1
            // This is the truncated mean since the last reset: samples 60 and 91 give runningTotal
            // 151, tickCount 2, average 75.
            average = (runningTotal / tickCount).toLong()
            counter += 1
            // This adds 0 or 1 per tick, so after n ticks drift lies between 0 and n.
            drift += (0..1).shuffled().first().toLong()
            sentCount += 1

            eventSink.ProtoBufTypeBuilder(
                ShortNewsCardView.ProtoBufTypeBuilder(
                    buildDevice(), sample.toDouble(), sentCount, 0L, average.toDouble(),
                    drift.toDouble(), counter.toDouble()
                )
            )
        }
    }

    fun handleEvent(event: Mixin1) {
        when (event.accessgetALLcp()) {
            Mixin1.ProtoBufTypeBuilder.CONNECT -> {
                // Any running timer is stopped first, so the delayed stateChange starts a fresh
                // timer with cleared counters.
                sequenceDispatch(this)
                scheduleDelay(event.ProtoBufTypeBuilder())
            }
            Mixin1.ProtoBufTypeBuilder.CONNECTING -> {
                eventSink.setIconSize(checkEglErrorAndNotify.ProtoBufTypeBuilder(buildDevice()))
            }
            Mixin1.ProtoBufTypeBuilder.DISCONNECT -> {
                sequenceDispatch(this)
            }
            Mixin1.ProtoBufTypeBuilder.RECONNECTING -> {
                // The timer keeps running but sends zero samples until stateChange clears sendHead
                // after the delay.
                sendHead = true
                scheduleDelay(event.ProtoBufTypeBuilder())
            }
            Mixin1.ProtoBufTypeBuilder.CONNECTION_ERROR -> {
                sequenceDispatch(this)
                eventSink.setIconSize(checkEglErrorAndNotify.accessgetALLcp(buildDevice(), ""))
            }
            Mixin1.ProtoBufTypeBuilder.CONNECTION_TIMEOUT -> {
                // Zero samples are sent during the wait; when it ends, pulseProvider stops
                // everything.
                scheduleDelayHead(event.ProtoBufTypeBuilder())
            }
            else -> {
            }
        }
    }

    private fun scheduleDelay(seconds: Int) {
        // Converts seconds to milliseconds, so 5 becomes 5000.
        val delay = seconds * 1000
        val metric = mayNotBlock.ProtoBufTypeBuilder(delay, TimeUnit.MILLISECONDS)
            .BuiltInFictitiousFunctionClassFactory { stateChange(this) }

        scheduler.findIgnoreUnknownProperties(metric)
    }

    private fun scheduleDelayHead(seconds: Int) {
        sendHead = true
        val delay = seconds * 1000
        val metric = mayNotBlock.ProtoBufTypeBuilder(delay, TimeUnit.MILLISECONDS)
            .BuiltInFictitiousFunctionClassFactory { pulseProvider(this) }

        scheduler.findIgnoreUnknownProperties(metric)
    }

    private fun reset() {
        sample = 0
        runningTotal = 0.0
        tickCount = 0
        counter = 0
        drift = 0
    }
}
