/*
 * Logs a start-login failure at error level through Timber, putting the throwable into the message
 * text.
 */
package o

import com.calmevan.inclass.common.packets.dto.PacketPollerResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private var errorTokenA = 0
private var errorTokenB = 1

internal suspend fun logStartLoginError(collector: FlowCollector<LoadResult<PacketPollerResult>>, values: Throwable) {
    val i = errorTokenB + 35
    errorTokenA = i % 128
    if (i % 2 != 0) {
        44 / 0
    }
    // The string template calls the throwable's toString, so the log shows its class name and
    // message but not its stack trace.
    Timber.Forest.e("Error -> $values")
    val i3 = errorTokenB + 77
    errorTokenA = i3 % 128
    if (i3 % 2 != 0) {
        80 / 0
    }
    val i4 = errorTokenA + 53
    errorTokenB = i4 % 128
    if (i4 % 2 == 0) {
        (null as Array<Any>?)!!.size
    }
}
