/*
 * Builds the device, card and notification flows from one WearOsHeartRateSource, and wraps each in
 * distinctUntilChanged so that consecutive equal values are dropped. The card and notification
 * wrappers both read hrmState and are cold, so each collector starts its own upstream collection.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.wearos.common.metrics.WearOsHeartRateSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class WearHeartRateFlows @InjectConstructor constructor(
    private val heartRateSource: WearOsHeartRateSource
) {
    @JvmField
    val connectedDevices: Flow<CompanionDevice?> = ConnectedDeviceFlow(heartRateSource.connectedWearOsDevice)
        .distinctUntilChanged()
    private val cardFlow: Flow<HeartRateCard> = HrmStateCardFlow(heartRateSource.hrmState)
        .distinctUntilChanged()
    private val notificationFlow: Flow<HeartRateNotification> = HrmNotifyFlow(heartRateSource.hrmState)
        .distinctUntilChanged()

    val cards: Flow<HeartRateCard>
        get() {
            val next = counter + 19
            lastCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return cardFlow
        }

    val notifications: Flow<HeartRateNotification>
        get() {
            val next = counter + 59
            lastCounter = next % 128
            val flow = notificationFlow
            val after = lastCounter + 27
            counter = after % 128
            // With counter 1, next is 60, after is 87 and counter becomes 87. An odd counter
            // always gives an odd after, so this check passes. The cards getter, which only reads
            // counter, then gets 87 + 19 = 106, which is even.
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return flow
        }

    companion object {
        // Bookkeeping counters; the parity checks on them never fail for these start values.
        private var lastCounter = 0
        private var counter = 1
    }
}
