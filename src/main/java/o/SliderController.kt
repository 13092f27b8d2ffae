/*
 * Connects a SeekBar to a callback. bind installs a ProgressListener that turns touch start,
 * user-driven progress and touch stop into PhotoContentAction values, and notifyListener passes
 * each action to the listener with the bar's current progress. User progress is throttled with the
 * TimeProvider clock and the lastTick field, so dispatched PROGRESS events are at least 150 apart.
 * The companion holds static accessors the inner listener uses to reach the controller's private
 * members, plus counters shared across instances. isAllowed checks a value against the feature set
 * and the base class's enabled flag.
 */
package o

import android.widget.SeekBar
import javax.inject.Inject

/**
 * Built by injection. source supplies the clock read for throttling, and features supplies the
 * values isAllowed accepts.
 */
class SliderController @Inject constructor(
    private val source: TimeProvider,
    private val features: DefaultFeatureSet
) : SeekBarController() {

    /**
     * An inner class, so it can reach its controller as this@SliderController. It reads and writes
     * the controller's state only through the companion helpers.
     */
    inner class ProgressListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
            try {
                val i = progressSideChannelIndex + 61
                progressCancelIndex = i % 128
                val i1 = i % 2
            } catch (e: Exception) {
                throw e
            }
            // Changes with fromUser false, such as progress set from code, never reach the
            // listener.
            if (!fromUser) {
                val i = progressCancelIndex + 29
                progressSideChannelIndex = i % 128
                val i1 = i % 2
                return
            }
            // With lastTick at 1000, an event at 1100 is dropped because the difference is only
            // 100. An event at 1150 passes, is dispatched and becomes the new lastTick.
            val now = sourceOf(this@SliderController).now()
            // Drop progress events that come within 150 ms of the last one.
            if (now - lastTickOf(this@SliderController) < 150L) {
                return
            }
            // lastTick is updated only after a dispatch, so dropped events do not push the window
            // forward. Because lastTick starts at 0, the first user event passes whenever now is
            // 150 or more.
            dispatch(this@SliderController, PhotoContentAction.PROGRESS)
            setLastTick(this@SliderController, now)
        }

        /**
         * Sends START when the user begins dragging. Unlike PROGRESS, START is not throttled.
         */
        override fun onStartTrackingTouch(p0: SeekBar?) {
            val i = progressSideChannelIndex + 15
            progressCancelIndex = i % 128
            if ((if (i % 2 == 0) 7 else 1) != 1) {
                try {
                    dispatch(this@SliderController, PhotoContentAction.START)
                } catch (e: Exception) {
                    throw e
                }
            } else {
                dispatch(this@SliderController, PhotoContentAction.START)
                try {
                    (null as Any?)!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
            }
            val i1 = progressCancelIndex + 123
            progressSideChannelIndex = i1 % 128
            if ((if (i1 % 2 == 0) 8 else 1) != 1) {
                try {
                    val length = (null as Array<Any>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        /**
         * Sends STOP when the user releases the bar. Like START, it is not throttled.
         */
        override fun onStopTrackingTouch(p0: SeekBar?) {
            val i = progressSideChannelIndex + 23
            progressCancelIndex = i % 128
            val i1 = i % 2
            dispatch(this@SliderController, PhotoContentAction.STOP)
            val i2 = progressSideChannelIndex + 109
            progressCancelIndex = i2 % 128
            val i3 = i2 % 2
        }
    }

    /**
     * Holds the source time of the last dispatched PROGRESS event. It is read only through
     * lastTickOf and written only through setLastTick.
     */
    private var lastTick = 0L

    /**
     * The base bind runs first. Each call then installs a new ProgressListener, and since a
     * SeekBar holds a single change listener, this replaces any earlier one.
     */
    override fun bind(p0: TileHolder) {
        super.bind(p0)
        seekBar().setOnSeekBarChangeListener(ProgressListener())
        val i = parcelIndex + 63
        stubIndex = i % 128
        if ((if (i % 2 != 0) 0 else 1) != 1) {
            try {
                (null as Any?)!!.hashCode()
                return
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Returns false when p0 is not in features.values(). Otherwise the result is
     * SeekBarController.Companion.isEnabled(), so both checks must hold for true.
     */
    override fun isAllowed(p0: Int): Boolean {
        val i = if ((if (features.values().contains(p0)) 33 else 94) != 33) {
            false
        } else {
            val i1 = parcelIndex + 45
            stubIndex = i1 % 128
            val i2 = i1 % 2
            SeekBarController.Companion.isEnabled()
        }
        val i1 = parcelIndex + 81
        stubIndex = i1 % 128
        if ((if (i1 % 2 != 0) 86 else 34) == 34) {
            return i
        }
        try {
            val i2 = 73 / 0
        } catch (e: Throwable) {
            throw e
        }
        return i
    }

    /**
     * Passes the current progress and the action to the listener, if one is set.
     */
    private fun notifyListener(action: PhotoContentAction) {
        // When no listener is set, the action is dropped silently. The progress is read from the
        // SeekBar at call time, not taken from the value passed to onProgressChanged.
        try {
            val i = stubIndex + 69
            parcelIndex = i % 128
            val i1 = i % 2
            val function = listener()
            if (function != null) {
                val i2 = try {
                    parcelIndex
                } catch (e: Exception) {
                    throw e
                }
                val i3 = i2 + 85
                val i4 = i3 % 128
                try {
                    stubIndex = i4
                } catch (e: Exception) {
                    throw e
                }
                if (i3 % 2 == 0) {
                    function.invoke(seekBar().progress, action)
                } else {
                    function.invoke(seekBar().progress, action)
                    try {
                        (null as Any?)!!.hashCode()
                    } catch (e: Throwable) {
                        throw e
                    }
                }
            }
            val i2 = try {
                stubIndex
            } catch (e: Exception) {
                throw e
            }
            val i3 = i2 + 41
            val i4 = i3 % 128
            try {
                parcelIndex = i4
            } catch (e: Exception) {
                throw e
            }
            if ((if (i3 % 2 == 0) 58 else 49) != 49) {
                try {
                    val i5 = 0 / 0
                    return
                } catch (e: Throwable) {
                    throw e
                }
            }
            return
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    /**
     * stubIndex and parcelIndex are stepped by the controller and the helper methods, and the
     * other two are stepped by ProgressListener. All four are shared by every SliderController and
     * wrap at 128.
     */
    companion object {
        private var stubIndex = 0
        private var parcelIndex = 1
        private var progressSideChannelIndex = 1
        private var progressCancelIndex = 0

        /**
         * Runs once when the companion loads. It sets parcelIndex from stubIndex: 0 + 105 gives
         * 105.
         */
        init {
            val i = stubIndex + 105
            parcelIndex = i % 128
            if ((if (i % 2 == 0) 1 else 0) == 1) {
                try {
                    val i1 = 66 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        /**
         * Static entry point that the inner listener uses to reach the private notifyListener with
         * a given action.
         */
        @JvmStatic
        fun dispatch(
            instance: SliderController,
            action: PhotoContentAction
        ) {
            val i = stubIndex + 43
            parcelIndex = i % 128
            val i1 = i % 2
            instance.notifyListener(action)
            val i2 = parcelIndex + 35
            stubIndex = i2 % 128
            val i3 = i2 % 2
        }

        /**
         * Returns the controller's private lastTick for the throttle check in onProgressChanged.
         */
        @JvmStatic
        fun lastTickOf(constants: SliderController): Long {
            val i = stubIndex + 105
            parcelIndex = i % 128
            val i1 = i % 2
            val tick = constants.lastTick
            val i2 = stubIndex + 7
            parcelIndex = i2 % 128
            if ((if (i2 % 2 == 0) 1 else 0) != 0) {
                try {
                    val length = (null as Array<Any>?)!!.size
                    return tick
                } catch (e: Throwable) {
                    throw e
                }
            }
            return tick
        }

        /**
         * Returns the injected TimeProvider, whose now() gives the time compared against lastTick.
         */
        @JvmStatic
        fun sourceOf(constants: SliderController): TimeProvider {
            try {
                val i = stubIndex + 31
                parcelIndex = i % 128
                val i1 = if (i % 2 == 0) 1 else 0
                val source = constants.source
                if (i1 != 1) {
                    return source
                }
                (null as Any?)!!.hashCode()
                return source
            } catch (e: Throwable) {
                throw e
            }
        }

        /**
         * Stores tick as the new lastTick. Its only caller is onProgressChanged, right after a
         * PROGRESS dispatch.
         */
        @JvmStatic
        fun setLastTick(constants: SliderController, tick: Long) {
            val i = stubIndex + 67
            parcelIndex = i % 128
            val i1 = i % 2
            try {
                constants.lastTick = tick
            } catch (e: Exception) {
                throw e
            }
            val i2 = stubIndex + 9
            parcelIndex = i2 % 128
            val i3 = i2 % 2
        }
    }
}
