/*
 * Helpers for widget RemoteViews. They convert between dp and px, toggle a view's enabled state
 * through its setter name, and inflate a view stub. A nested tracer marks update sections only on
 * API 29 or later and only while a shared flag is set.
 */
package o

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.RemoteViews
import java.util.concurrent.atomic.AtomicBoolean

object RemoteViewsUtils {
    @JvmStatic
    fun dpToPx(f: Float, context: Context): Int {
        return dpToPx(f, context.resources.displayMetrics)
    }

    @JvmStatic
    fun dpToPx(f: Float, displayMetrics: DisplayMetrics): Int {
        // Unit 1 is the dip unit, so 8 dp at density 2.0 gives 16.0, which toInt truncates toward
        // zero to 16.
        return TypedValue.applyDimension(1, f, displayMetrics).toInt()
    }

    @JvmStatic
    fun pxToDp(i: Int, displayMetrics: DisplayMetrics): Float {
        // Divides by the density, so 16 px at density 2.0 gives 8 before wrapping as dp units.
        return DpUnits.of(i / displayMetrics.density)
    }

    @JvmStatic
    fun setViewEnabled(remoteViews: RemoteViews, i: Int, z: Boolean) {
        remoteViews.setBoolean(i, "setEnabled", z)
    }

    object UpdateTracing {
        @JvmField
        val enabled: AtomicBoolean = AtomicBoolean(false)

        const val traceFlags: Int = 8

        /**
         * Begin and end use the same section name and cookie 0, so each end closes the section its
         * begin opened.
         */
        fun beginUpdateSection() {
            if (Build.VERSION.SDK_INT >= 29 && UpdateTracing.enabled.get()) {
                AsyncTrace.begin("GlanceAppWidget::update", 0)
            }
        }

        fun endUpdateSection() {
            if (Build.VERSION.SDK_INT >= 29 && UpdateTracing.enabled.get()) {
                AsyncTrace.end("GlanceAppWidget::update", 0)
            }
        }
    }

    @JvmStatic
    fun inflateViewStub(remoteViews: RemoteViews, stubLayout: ViewStubLayout, i: Int, i2: Int = 0, num: Int? = null): Int {
        val num2: Int
        if (i == -1) {
            val message = "viewStubId must not be View.NO_ID"
            throw IllegalArgumentException(message.toString())
        } else {
            num2 = num ?: stubLayout.layoutId()
            if (num2 != -1) {
                RemoteViewsStubs.setLayoutResource(remoteViews, i, num2)
            }
            if (i2 != 0) {
                RemoteViewsStubs.setInflatedId(remoteViews, i, i2)
            }
            remoteViews.setViewVisibility(i, 0)
            return num2
        }
    }
}
