/*
 * Maps a WearOsHrmState to a heart-rate card model or an EglErrorNotifier, and a WearNetworkDevice
 * to a CompanionDevice. Both state mappers build the device through toCompanionDevice. Tracking
 * passes live readings, while Connecting and Connected get a zero-filled card. Any state type not
 * listed throws NoWhenBranchMatchedException.
 */
@file:JvmName("AllDealsAndPricesCreator")

package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.metrics.WearOsHrmState
import kotlin.NoWhenBranchMatchedException

fun WearOsHrmState.toNewsCardView(): ShortNewsCardView? {
    return when (this) {
        is WearOsHrmState.Tracking -> {
            ShortNewsCardView.Tracking(
                device.toCompanionDevice(),
                calculatedHeartRate,
                heartbeatCount,
                timeStamp
            )
        }
        is WearOsHrmState.Connecting -> device.toNewsCardProperties()
        is WearOsHrmState.Connected -> device.toNewsCardProperties()
        // Disconnected gives no card here, but toEglErrorNotifier still maps it to a non-null
        // Disconnected notifier.
        WearOsHrmState.None, is WearOsHrmState.Disconnected -> null
        else -> throw NoWhenBranchMatchedException()
    }
}

fun WearOsHrmState.toEglErrorNotifier(): EglErrorNotifier? {
    return when {
        this is WearOsHrmState.Tracking -> EglErrorNotifier.Device(device.toCompanionDevice())
        this is WearOsHrmState.Connecting -> EglErrorNotifier.Connecting(device.toCompanionDevice())
        this is WearOsHrmState.Connected -> EglErrorNotifier.Device(device.toCompanionDevice())
        this is WearOsHrmState.Disconnected -> EglErrorNotifier.Disconnected(device.toCompanionDevice())
        // None is the only state that maps to null in this function.
        this == WearOsHrmState.None -> null
        else -> throw NoWhenBranchMatchedException()
    }
}

private fun WearNetworkDevice.toNewsCardProperties(): ShortNewsCardView.Device {
    // The device is followed by zeros, where Tracking passes its heart rate, beat count and
    // timestamp instead.
    return ShortNewsCardView.Device(toCompanionDevice(), 0.0, 0, 0L)
}

fun WearNetworkDevice.toCompanionDevice(): CompanionDevice {
    // Every device maps to a Bluetooth heart-rate monitor, and the metadata always holds the same
    // single key/value pair.
    return CompanionDevice(
        id = id,
        localizedName = displayName,
        protocol = Protocol.BLUETOOTH,
        type = Type.HEARTRATEMONITOR,
        miscMetadata = mapOf("RALTABEX_WATCH_APP" to "RALTABEX_WATCH_APP")
    )
}
