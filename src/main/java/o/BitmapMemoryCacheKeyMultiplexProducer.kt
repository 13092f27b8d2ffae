/*
 * Converts a `WearOsHrmState` into two kinds of result objects for a companion heart rate monitor.
 * `toConsumer` yields a write consumer holding readings: zeros for Connected and Connecting, live
 * heart rate, beat count and timestamp for Tracking, and null for Disconnected and None.
 * `toConnectionState` yields a connection state: one factory for Connected and Tracking, others
 * for Connecting and Disconnected, and null for None. Every device passes through
 * `toCompanionDevice`, which fixes protocol, type and data. The file-level JVM name makes these
 * functions static methods of `BitmapMemoryCacheKeyMultiplexProducer` for Java callers.
 */
@file:JvmName("BitmapMemoryCacheKeyMultiplexProducer")

package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.metrics.WearOsHrmState

// Counters driving the guard branches below.
private var hrmCounter = 1
private var hrmCounterNext = 0

fun WearOsHrmState.toConsumer(): `DiskCacheWriteProducer$DiskCacheWriteConsumer`? {
    val ai = hrmCounter + 99
    hrmCounterNext = ai % 128
    if (ai % 2 != 0) {
        val isConnected = this is WearOsHrmState.Connected
        74 / 0
        if (isConnected) {
            return (this as WearOsHrmState.Connected).device.toConsumerValues()
        }
    } else if (this is WearOsHrmState.Connected) {
        return device.toConsumerValues()
    }

    // Stays null for Disconnected and None, which is what callers get for those states.
    var diskCacheWriteConsumer: `DiskCacheWriteProducer$DiskCacheWriteConsumer`? = null
    if (this is WearOsHrmState.Connecting) {
        val ai2 = hrmCounterNext + 21
        hrmCounter = ai2 % 128
        ai2 % 2
        diskCacheWriteConsumer = device.toConsumerValues()
    } else if (this is WearOsHrmState.Tracking) {
        diskCacheWriteConsumer = `DiskCacheWriteProducer$DiskCacheWriteConsumer`.cancel(
            device.toCompanionDevice(),
            calculatedHeartRate,
            heartbeatCount,
            timeStamp,
        )
    } else {
        // Any state other than the five handled here throws `NoWhenBranchMatchedException` instead
        // of returning null.
        if (this !is WearOsHrmState.Disconnected && this != WearOsHrmState.None) {
            throw NoWhenBranchMatchedException()
        }
        val ai2 = hrmCounterNext + 87
        hrmCounter = ai2 % 128
        if (ai2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    return diskCacheWriteConsumer
}

fun WearOsHrmState.toConnectionState(): `DiskCacheReadProducer$1`? {
    val ai = hrmCounter + 53
    hrmCounterNext = ai % 128
    ai % 2
    // Tracking maps to the same `cancelAll` result as Connected, so callers cannot tell them apart
    // here. None is the only state returning null.
    return when (this) {
        is WearOsHrmState.Connected -> `DiskCacheReadProducer$1`.cancelAll(this.device.toCompanionDevice())
        is WearOsHrmState.Connecting -> `DiskCacheReadProducer$1`.INotificationSideChannel(this.device.toCompanionDevice())
        is WearOsHrmState.Tracking -> `DiskCacheReadProducer$1`.cancelAll(this.device.toCompanionDevice()).also {
            val ai2 = hrmCounter + 63
            hrmCounterNext = ai2 % 128
            ai2 % 2
        }
        is WearOsHrmState.Disconnected -> `DiskCacheReadProducer$1`.values(this.device.toCompanionDevice())
        WearOsHrmState.None -> null
    }
}

/**
 * Builds a consumer for a device with no readings yet: heart rate 0.0, beat count 0 and timestamp
 * 0L.
 */
private fun WearNetworkDevice.toConsumerValues() = `DiskCacheWriteProducer$DiskCacheWriteConsumer`.values(
    toCompanionDevice(),
    0.0,
    0,
    0L,
).also {
    val ai = hrmCounterNext + 107
    hrmCounter = ai % 128
    if (ai % 2 == 0) {
        (null as Any?)!!.hashCode()
    }
}

/**
 * The id and display name come from the wear device. Protocol is always Bluetooth and type always
 * heart rate monitor. The data map holds a single entry whose key and value are the same string.
 */
fun WearNetworkDevice.toCompanionDevice(): CompanionDevice = CompanionDevice(
    id = this.id,
    name = this.displayName,
    protocol = Protocol.BLUETOOTH,
    type = Type.HEARTRATEMONITOR,
    data = mapOf("RALTABEX_WATCH_APP" to "RALTABEX_WATCH_APP")
).also {
    val ai = hrmCounterNext + 7
    hrmCounter = ai % 128
    if (ai % 2 == 0) {
        (null as Any?)!!.hashCode()
    }
}
