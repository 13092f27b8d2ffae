/*
 * Holds a FullscreenVideoPlayerParameter and forwards player events to three injected
 * collaborators. Range and seek changes go to the overlay view, stop and release go to the
 * playback controller, and a range change also asks the workout repository to update. Each method
 * advances two counters kept in the companion object, so all instances share them and the branch a
 * call takes depends on earlier calls on any instance.
 */
package o

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerParameter
import java.lang.reflect.InvocationTargetException

class PlayerParameterHolder @Injected constructor(
    private val workout: WorkoutRepository,
    private val playback: PlaybackController,
    private val overlay: OverlayView
) : BaseHolder<FullscreenVideoPlayerParameter>(), WorkoutClassView {

    companion object {
        // Counters advanced on every call; their parity selects the branches below
        private var stateA = 0
        private var stateB = 1

        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i2: Int, i3: Int): Any? {
            return parameterOf(args)
        }

        private fun parameterOf(args: Array<Any?>): Any? {
            val p = args[0] as PlayerParameterHolder
            // With the initial stateB of 1, a first call sets stateA to (1 + 103) % 128 = 104,
            // which is even, so the thawed parameter is returned.
            stateA = (stateB + 103) % 128
            val parameter = p.parameter()
            if (stateA % 2 != 0) {
                parameter.thaw()
                throw NullPointerException()
            }
            return parameter.thaw()
        }
    }

    override fun refresh() {
        stateB = (stateA + 119) % 128
        if (stateB % 2 == 0) {
            overlay.refresh()
            throw ArithmeticException("/ by zero")
        } else {
            overlay.refresh()
        }
        stateA = (stateB + 55) % 128
    }

    fun onRangeChanged(item0: Long?, item1: Long?) {
        // The overlay range is set only when both bounds are present, but the workout update below
        // runs either way, even when a bound is null.
        if (item0 != null) {
            stateA = (stateB + 27) % 128
            if (item1 != null) {
                overlay.setRange(item0, item1)
            }
        }
        workout.update()
        stateB = (stateA + 123) % 128
    }

    fun release() {
        stateB = (stateA + 39) % 128
        if (stateB % 2 == 0) {
            playback.release()
            throw NullPointerException()
        }
        playback.release()
        stateA = (stateB + 9) % 128
        if (stateA % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun stopPlayback() {
        stateB = (stateA + 1) % 128
        if (stateB % 2 == 0) {
            playback.stop()
            throw ArithmeticException("/ by zero")
        } else {
            playback.stop()
        }
    }

    fun restoreRange(item0: Long?, item1: Long?) {
        stateB = (stateA + 41) % 128
        if (stateB % 2 == 0) {
            throw NullPointerException()
        }
        // The overlay is told of the change only when both bounds are non-null; otherwise only the
        // counters move.
        if (item0 != null && item1 != null) {
            stateA = (stateB + 59) % 128
            if (stateA % 2 != 0) {
                overlay.onRangeChanged(item0, item1)
                throw ArithmeticException("/ by zero")
            } else {
                overlay.onRangeChanged(item0, item1)
            }
        }
        stateA = (stateB + 29) % 128
        if (stateA % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun seek(item0: Long, item1: Long, item2: Long, item3: Long) {
        stateB = (stateA + 57) % 128
        // All four values pass to the overlay unchanged.
        overlay.seek(item0, item1, item2, item3)
        stateA = (stateB + 29) % 128
        if (stateA % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun identityTag(): String {
        // reflection: java.lang.System.identityHashCode
        val clazz = Class.forName("java.lang.System")
        // The identity hash is fetched reflectively and passed as the last dispatch argument; the
        // result is whatever dispatch returns for this holder, cast to String.
        val m = clazz.getMethod("identityHashCode", Any::class.java)
        return dispatch(arrayOf<Any?>(this), -984655694, 984655694, m.invoke(null, this) as Int) as String
    }
}
