package app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.util.LinkedList
import java.util.Queue

/**
 * Records touch releases and invokes [callback] when five of them
 * fall within one second.
 */

class TapRateLimiter @Injectable constructor(private val owner: TouchOwner) {
    private val times: Queue<Long?> = LinkedList<Long?>()
    /**
     * Invoked when five taps land within one second.
     */

    var callback: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun onTouch(asset: TapRateLimiter, view: View?, event: MotionEvent): Boolean {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                asset.record()
            }

            // Returning false leaves the event unconsumed.
            return false
        }
    }

    private fun record() {
        val now: Long = SystemClock.uptimeMillis()
        times.add(now)
        if (times.size == 5) {
            // Removing the oldest leaves four queued, so each later release is timed against the
            // one four before it; releases at 0, 200, 400, 600, 900 ms give 900, under one second.
            var elapsed: Long = now - (times.remove() as Number).toLong()
            if (elapsed.toFloat() / 1000 < 1) {
                callback?.invoke()
            }
        }
    }
}
