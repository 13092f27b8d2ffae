/*
 * Builds a PlaybackInstantInfo snapshot from the session: the title, a numeric play state, the
 * elapsed seconds and the clock's current time. Each part is read from the current value of a
 * StateFlow, so the snapshot holds whatever the flows contain at call time and does not follow
 * later changes. The player status comes from SessionHolder.dispatch, which is given the session
 * and its identity hash code. The result is cast to a StateFlow whose value is a PlayerStatus or
 * null.
 */
package o

import com.calmevan.playback.time.common.dto.PlaybackInstantInfo
import kotlinx.coroutines.flow.StateFlow

class CoordinateBoundsZoom @ConstructorInjected constructor(
    private val clock: PlaybackClock,
    private val session: SessionHolder,
    private val timeline: PlaybackTimeline
) : InstantInfoProvider {
    /**
     * Get the Instant info.
     */
    override fun instantInfo(): PlaybackInstantInfo {
        val remainder = 2 % 2
        val title = title()
        val playState = playState()
        val elapsedSeconds = elapsedSeconds()
        val now = clock.now()
        // The arguments go in the order title, play state, elapsed seconds, then the clock time
        // read just before.
        val info = PlaybackInstantInfo(title, playState, elapsedSeconds, now)
        val next = lastSequence + 97
        sequence = next % 128
        return info
    }

    private fun title(): String {
        val remainder = 2 % 2
        val next = sequence + 63
        lastSequence = next % 128
        if (next % 2 != 0) {
            session.titleFlow().value
            throw NullPointerException()
        }
        return session.titleFlow().value
    }

    private fun playState(): Int? {
        val remainder = 2 % 2
        val next = lastSequence + 59
        sequence = next % 128
        var playState: Int? = null
        if (next % 2 == 0) {
            val playing = ((SessionHolder.dispatch(
                arrayOf<Any?>(session),
                -1519485637,
                1519485639,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, session) as Int
            ) as StateFlow<*>).value as PlayerStatus?) is PlayerStatus.Playing
            throw NullPointerException()
        }
        // If dispatch returns something other than a StateFlow, or its value is not a PlayerStatus
        // or null, the cast fails with ClassCastException.
        val value = (SessionHolder.dispatch(
            arrayOf<Any?>(session),
            -1519485637,
            1519485639,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, session) as Int
        ) as StateFlow<*>).value as PlayerStatus?
        if (value is PlayerStatus.Playing) {
            val next2 = lastSequence + 85
            sequence = next2 % 128
            // Playing maps to 1 and Paused maps to 0. Any other status, or null, leaves the result
            // null.
            playState = 1
        } else if (value is PlayerStatus.Paused) {
            playState = 0
        }
        val next3 = sequence + 21
        lastSequence = next3 % 128
        return playState
    }

    private fun elapsedSeconds(): Int {
        val remainder = 2 % 2
        var elapsed = 0
        // The status is read the same way as in playState and is needed for its instant below.
        val state = (SessionHolder.dispatch(
            arrayOf<Any?>(session),
            -1519485637,
            1519485639,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, session) as Int
        ) as StateFlow<*>).value as PlayerStatus?
        val start = session.startFlow().value
        // This is the reference of the start value, or null when no start is set; a null here
        // leaves elapsed at 0.
        val current = if (start != null) {
            val next = sequence + 11
            lastSequence = next % 128
            if (next % 2 != 0) {
                start.reference()
                throw NullPointerException()
            }
            start.reference()
        } else {
            null
        }
        val end = session.endFlow().value
        // Elapsed is computed only when the status, the start reference and the end are all
        // present; otherwise 0 is returned.
        if (state != null && current != null) {
            val next2 = sequence + 29
            lastSequence = next2 % 128
            // This is the seconds of timeline.start minus the seconds of timeline.end, both
            // measured against the same reference; for example, 90 - 30 gives 60.
            if (end != null) {
                elapsed = timeline.start(state.instant(), current).seconds -
                    timeline.end(end, current).seconds
            }
        }
        val next3 = sequence + 69
        lastSequence = next3 % 128
        return elapsed
    }

    /**
     * These counters are used by the methods of this class, and each one is stored modulo 128.
     */
    companion object {
        private var sequence = 1
        private var lastSequence = 0
    }
}
