/*
 * Fires onRapidTaps when five taps land within one second. Touch events come in through the static
 * onTouch and pass to handleTouch, which records a tap for a down (0) or up (1) action and returns
 * false so the event is not consumed. recordTap stores SystemClock.uptimeMillis timestamps in a
 * queue and compares the newest tap with the oldest one kept.
 */
package o

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject

class RapidTapDetector @Inject constructor(
    private val adapter: TapDetectorDependency,
) {

    /**
     * Between calls the queue holds at most four timestamps, because the fifth tap removes the
     * oldest right away.
     */
    private val tapTimes: Queue<Long> = LinkedList()

    // Invoked when five taps land within one second.
    var onRapidTaps: (() -> Unit)? = null

    private fun recordTap() {
        val unused = 2 % 2
        val step = counterA + 71
        counterB = step % 128
        val now = SystemClock.uptimeMillis()
        tapTimes.add(now)
        // Until five taps are in the queue nothing is compared, so the first four taps only fill
        // it.
        if (tapTimes.size != 5) {
            val earlyStep = counterB + 69
            counterA = earlyStep % 128
            val earlyParity = earlyStep % 2
            return
        }
        val oldest = tapTimes.remove()
        // This is a sliding window. Taps at 0, 200, 400, 600 and 900 ms span 0.9 s and fire the
        // callback. A tap at 1000 ms in place of the last one spans exactly 1.0 s and does not
        // fire, because the test is strictly less than one second.
        if ((now - oldest) / 1000.0f < 1.0f) {
            onRapidTaps?.invoke()
        }
        val nextStep = counterB + 69
        counterA = nextStep % 128
        val nextParity = nextStep % 2
    }

    companion object {
        private var counterA = 0
        private var counterB = 1

        @JvmStatic
        fun onTouch(owner: RapidTapDetector, view: View?, motionEvent: MotionEvent): Boolean {
            val unused = 2 % 2
            val step = counterA + 57
            counterB = step % 128
            val parity = step % 2
            val handled = handleTouch(owner, view, motionEvent)
            val nextStep = counterB + 3
            counterA = nextStep % 128
            val nextParity = nextStep % 2
            return handled
        }

        private fun handleTouch(owner: RapidTapDetector, view: View?, motionEvent: MotionEvent): Boolean {
            val unused = 2 % 2
            val step = counterB + 113
            counterA = step % 128
            if (step % 2 != 0) {
                if (motionEvent.action == 0) {
                    owner.recordTap()
                }
            } else {
                if (motionEvent.action == 1) {
                    owner.recordTap()
                }
            }
            val nextStep = counterB + 37
            counterA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            // Returning false tells the caller the event was not consumed, so other touch handling
            // still runs.
            return false
        }
    }
}
