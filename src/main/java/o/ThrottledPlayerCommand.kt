/*
 * Sends fullscreen player commands to three injected collaborators. Range and pair values go to
 * callback. cancel always ends by calling dispatcher.cancel. valueOf and asBinder forward to
 * controller. cancelAll touches callback only.
 */
package o

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerParameter

class ThrottledPlayerCommand @InjectConstructor constructor(
    private val dispatcher: Dispatcher,
    private val controller: WebViewController,
    private val callback: Callback
) : CommandBase<FullscreenVideoPlayerParameter>(),
    CancellableCommand {

    @Suppress("UNREACHABLE_CODE")
    fun values(): String {
        val i = cancelAllCounter + 83
        counterSide = i % 128
        var result = if ((if (i % 2 != 0) 90 else 8) != 90) {
            disconnect().cancel()
        } else {
            val value = disconnect().cancel()
            (null as Any?)!!.hashCode()
            value
        }
        return result

    }

    /**
     * Only callback is cancelled here, and dispatcher and controller stay untouched.
     */
    override fun cancelAll() {
        val i = cancelAllCounter + 3
        counterSide = i % 128
        callback.cancel()
        val i2 = cancelAllCounter + 65
        counterSide = i2 % 128
        if ((if (i2 % 2 != 0) 98 else 72) != 72) {
            val i3 = 71 / 0
        }
    }

    fun cancel(start: Long?, end: Long?) {
        val i = counterSide + 5
        cancelAllCounter = i % 128
        // onRange needs both bounds, but dispatcher.cancel runs in every case. For example,
        // cancel(null, 5) skips the callback yet still cancels the dispatcher.
        if (start != null && end != null) {
            val i2 = cancelAllCounter + 121
            counterSide = i2 % 128
            callback.onRange(start, end)
            if (i2 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
        dispatcher.cancel()
    }

    fun valueOf() {
        val i = cancelAllCounter + 9
        counterSide = i % 128
        if ((if (i % 2 != 0) 58 else 23) != 23) {
            // Forwards to controller.valueOf with no arguments.
            controller.valueOf()
            (null as Any?)!!.hashCode()
        } else {
            controller.valueOf()
            return
        }
    }

    fun asBinder() {
        val i = counterSide + 65
        cancelAllCounter = i % 128
        // Forwards to controller.cancel.
        controller.cancel()
        val i2 = cancelAllCounter + 43
        counterSide = i2 % 128
        if ((if (i2 % 2 != 0) 0 else 1) != 0) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    fun onPair(start: Long?, end: Long?) {
        val i = counterSide + 33
        cancelAllCounter = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // Unlike cancel, a missing bound makes this method do nothing at all. For example,
        // onPair(10, null) returns without calling callback.
        if (start == null) {
            return
        }
        val i3 = cancelAllCounter + 39
        counterSide = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 43 / 0
        }
        if (end == null) {
            return
        }
        callback.cancelAll(start, end)
    }

    fun onRangeFull(first: Long, second: Long, third: Long, fourth: Long) {
        val i = cancelAllCounter + 33
        counterSide = i % 128
        // Passes the four values to callback.onRangeFull unchanged and in the same order.
        callback.onRangeFull(first, second, third, fourth)
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i2 = counterSide + 73
        cancelAllCounter = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 57 / 0
        }
    }

    companion object {
        private var counterSide = 0
        private var cancelAllCounter = 1
    }
}
