/*
 * Tracks frame metrics for a window and passes each FrameReport handed to setIconSize on to the
 * single listener. Construction goes through the companion factory, and the window must already
 * have a DecorView. The init block gets the ViewMetricsState holder for that view, picks a tracker
 * for the API level, gives the tracker this instance and turns tracking on.
 * accessgetALLcp(Boolean) toggles the tracker and a stored flag together.
 */
package o

import android.os.Build
import android.view.Window

/**
 * Collects frame metrics for the given window and hands them to its listener.
 */
public class JankStats private constructor(window: Window, listener: findIgnoreUnknownProperties) {

    private val BuiltInFictitiousFunctionClassFactory: findIgnoreUnknownProperties = listener
    private val ProtoBufTypeBuilder: ViewMetricsState.Holder

    @JvmField
    public val findIgnoreUnknownProperties: FrameMetricsTracker
    private var setIconSize: Boolean
    private var ChannelKtcollect1: Float

    public fun interface findIgnoreUnknownProperties {
        public fun accessgetALLcp(p0: FrameReport)
    }

    init {
        // peekDecorView does not create the DecorView, so creating JankStats before the window has
        // content fails here at once.
        val decorView = window.peekDecorView()
            ?: throw IllegalStateException(
                "window.peekDecorView() is null:" +
                    " JankStats can only be created with a Window that has a non-null DecorView"
            )
        ProtoBufTypeBuilder = ViewMetricsState.Companion.holderFor(decorView)

        // Chooses the frame tracker for the running API level.
        findIgnoreUnknownProperties = when {
            // Checks run from the highest API level down and the first match wins; on API 28, for
            // example, S fails and O matches, giving FrameMetricsTrackerApi26.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                FrameMetricsTrackerApi31(this, decorView, window)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                FrameMetricsTrackerApi26(this, decorView, window)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                FrameMetricsTrackerApi24(this, decorView, window)
            }

            else -> {
                FrameMetricsTrackerLegacy(this, decorView)
            }
        }

        this.findIgnoreUnknownProperties.setTrackingEnabled(true /* enabled */)

        setIconSize = true
        ChannelKtcollect1 = 2f
    }

    /**
     * Keeps the tracker and the flag in step; the flag starts true because init enables tracking.
     */
    public fun accessgetALLcp(p0: Boolean) {
        this.findIgnoreUnknownProperties.setTrackingEnabled(p0)
        setIconSize = p0
    }

    public fun setIconSize(p0: FrameReport) {
        BuiltInFictitiousFunctionClassFactory.accessgetALLcp(p0)
    }

    public fun ProtoBufTypeBuilder(): Float {
        return ChannelKtcollect1
    }

    public companion object accessgetALLcp {
        @kotlin.jvm.JvmStatic
        public fun aUv_(window: Window, listener: findIgnoreUnknownProperties): JankStats {
            return JankStats(window, listener)
        }
    }
}
