/*
 * Marks widget updates with an async trace section when updatePending is set, on API 29 or later.
 */
package o

import android.os.Build

import java.util.concurrent.atomic.AtomicBoolean

object WidgetUpdateTracing {

    @JvmField
    val updatePending = AtomicBoolean(false)

    const val sizeLimit = 8

    // Async trace sections are only available from API 29 on.
    fun updateWidget() {
        if (Build.VERSION.SDK_INT >= 29 && updatePending.get()) {
            AsyncTracer.beginAsyncSection("GlanceAppWidget::update", 0)
        }
    }

    /**
     * Uses the same section name and cookie 0 as updateWidget, so this closes the section it
     * began.
     */
    fun refreshWidget() {
        if (Build.VERSION.SDK_INT >= 29 && updatePending.get()) {
            AsyncTracer.endAsyncSection("GlanceAppWidget::update", 0)
        }
    }
}
