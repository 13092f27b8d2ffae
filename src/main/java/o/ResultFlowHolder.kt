/*
 * Sends timer-related UI events to collectors through a shared flow and holds a color scheme
 * chosen once at construction. Callers push events with update (flush mode, seconds and colors) or
 * showValue (flush mode only), and collectors read them from flow. The flow replays the newest
 * event to each new collector. Its buffer drops the oldest event when full, so emitting never
 * waits. The scheme comes from a feature toggle and is the default colors for update.
 */
package o

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ResultFlowHolder @Injectable constructor(
    private val activity: FragmentActivity,
    private val colorProvider: ColorProvider,
    private val themeSource: ThemeSource,
) {

    /**
     * Set in declaration order during construction, after the constructor properties it reads are
     * assigned; it is never recomputed.
     */
    @JvmField
    val colors: ColorScheme = resolveColors()

    /**
     * With replay 1, a collector that subscribes late still gets the last event, and an older
     * event is discarded for a newer one.
     */
    private val events = MutableSharedFlow<Event>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * A read-only view, so code outside this class can collect events but cannot emit them.
     */
    private val sharedEvents: SharedFlow<Event> = events.asSharedFlow()

    val flow: SharedFlow<Event>
        get() {
            val next = seedE + 1
            seedF = next % 128
            if (next % 2 != 0) {
                val i = 12 / 0
            }
            return sharedEvents
        }

    /**
     * colors defaults to the scheme resolved at construction; a caller may pass a different one
     * for a single event.
     */
    fun update(
        flushMode: FlushMode,
        seconds: Int,
        colors: ColorScheme = this.colors
    ) {
        events.tryEmit(Event.Update(flushMode, seconds, colors)); seedE = (seedF + 93) % 128
    }

    fun showValue(
        flushMode: FlushMode
    ) {
        events.tryEmit(Event.Single(flushMode))
        val next = seedF + 1
        seedE = next % 128
        if (next % 2 == 0) {
            val i = 56 / 0
        }
    }

    @Suppress("MaxLineLength")
    private fun resolveColors(): ColorScheme { seedF = (seedE + 29) % 128
        // With the accent timer toggle on, the colors are theme attributes resolved against the
        // activity; otherwise they are fixed white and red. Both branches set hasTimer to true and
        // use the same 3dp thickness and 6dp inset.
        return if (themeSource.isEnabled(FeatureToggles.accentTimer())) {
            ColorScheme(
                hasTimer = true,
                timerProgressColor = colorProvider.color(
                    context = activity,
                    colorName = ThemeRes.Attr.color_textOn_accentLime,
                ),
                timerBackgroundColor = colorProvider.color(
                    context = activity,
                    colorName = ThemeRes.Attr.color_background_accentLime,
                ),
                timerTrackThickness = colorProvider.dimension(SizeRes.Dimen.xxxxSmall_3dp),
                timerTrackInset = colorProvider.dimension(SizeRes.Dimen.xxSmall_6dp),
            )
        } else {
            ColorScheme(
                hasTimer = true,
                timerProgressColor = colorProvider.colorOf(ThemeRes.Color.white),
                timerBackgroundColor = colorProvider.colorOf(ThemeRes.Color.super_red),
                timerTrackThickness = colorProvider.dimension(SizeRes.Dimen.xxxxSmall_3dp),
                timerTrackInset = colorProvider.dimension(SizeRes.Dimen.xxSmall_6dp),
            ).also { seedF = (seedE + 63) % 128 }
        }
    }

    private companion object {
        private var seedE = 1

        private var seedF = 0
    }
}
