package connection

import com.calmevan.evvotra.core.EvvoTraManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.scan
import javax.inject.Inject as Injectable

/**
 * Derives the connection status of the companion device by combining its
 * connection state events with the currently connected device.
 */
class ConnectionStatusRepository @Injectable constructor(
    private val devicesManager: EvvoTraManager,
    private val databaseProvider: DatabaseProvider
) {

    /**
     * Scan starts from null, and only a disconnect event moves it off null, so the first status
     * emitted is always Disconnected. The last step drops any status of the same class as the one
     * before, even if its data differs.
     */
    val connectionStatus = devicesManager.proxyFlow()
        .filterNotNull()
        .combine(devicesManager.deviceFlow(), { first, second ->
            Pair(first, second)
        })
        .scan(null) { acc: ConnectionStatus?, cur: Pair<ConnectionStateEvent, CompanionDevice?> ->
            cur.let { (event, device) ->
                // The first matching transition wins; otherwise the previous status is kept.
                when {
                    // Checked first, so a disconnect event resets any status, including Pending
                    // and Ready.
                    checkFirst(event, device, acc) -> ConnectionStatus.Disconnected(
                        event.details()
                    )

                    // This check only passes with a non-null device, so the cast holds.
                    checkThird(event, device, acc) -> ConnectionStatus.Pending(
                        device as CompanionDevice,
                        device.id().toInt()
                    )

                    checkFourth(event, device, acc) -> ConnectionStatus.Failed(
                        event.details()
                    )

                    // Only reached from Pending, when the connected device is stored in the
                    // database and the pending one is not.
                    checkSecond(event, device, acc) -> ConnectionStatus.Ready(
                        device as CompanionDevice
                    )

                    // Lost follows any known status except Lost itself, including Disconnected and
                    // Pending.
                    checkFifth(event, device, acc) -> ConnectionStatus.Lost(
                        event.details()
                    )

                    else -> acc
                }
            }
        }
        .distinctUntilChanged()
        .filterNotNull()
        .distinctUntilChanged(SameClassComparator)

    /** Disconnect event, or a connect event without a device while disconnected. */
    private fun checkFirst(
        event: ConnectionStateEvent,
        device: CompanionDevice?,
        current: ConnectionStatus?
    ): Boolean {
        if (event is ConnectionStateEvent.Disconnected) {
            return true
        }
        return event is ConnectionStateEvent.Connected && device == null &&
                current is ConnectionStatus.Disconnected
    }

    /** Connect event whose device is known while the pending device is not. */
    private fun checkSecond(
        event: ConnectionStateEvent,
        device: CompanionDevice?,
        current: ConnectionStatus?
    ): Boolean {
        return event is ConnectionStateEvent.Connected && device != null &&
                databaseProvider.contains(device.id().toInt()) &&
                current is ConnectionStatus.Pending && !databaseProvider.contains(current.id())
    }

    /** Connect event with a device while disconnected. */
    private fun checkThird(
        event: ConnectionStateEvent,
        device: CompanionDevice?,
        current: ConnectionStatus?
    ): Boolean {
        return event is ConnectionStateEvent.Connected && device != null &&
                current is ConnectionStatus.Disconnected
    }

    /** Failure event while disconnected. */
    private fun checkFourth(
        event: ConnectionStateEvent,
        device: CompanionDevice?,
        current: ConnectionStatus?
    ): Boolean {
        return event is ConnectionStateEvent.ConnectionFailed && current is ConnectionStatus.Disconnected
    }

    /** Lost event while a status other than lost is known. */
    private fun checkFifth(
        event: ConnectionStateEvent,
        device: CompanionDevice?,
        current: ConnectionStatus?
    ): Boolean {
        return event is ConnectionStateEvent.ConnectionLost && current != null &&
                current !is ConnectionStatus.Lost
    }
}
