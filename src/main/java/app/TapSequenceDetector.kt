package app

import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.TimeUnit
import o.mayNotBlock
import o.setAvgLeftPedalSmoothness

class TapSequenceDetector(private val clearCache: SchedulerProvider) {

    companion object {
        fun dispatchTouch(canvas: TapSequenceDetector, chartView: View?, event: MotionEvent?) = hitTest(canvas, chartView, event)

        // Every sequence receives the event; it counts as handled if any of them took it.
        private fun hitTest(canvas: TapSequenceDetector, chartView: View?, event: MotionEvent?): Boolean {
            // map runs before any so that every sequence sees the event; any alone would stop at
            // the first true.
            return canvas.builders
                .map { it.handleTouch(event!!) }
                .any { it }
        }
    }

    /**
     * Must be assigned before the first touch, or the lookup throws; the sequences are inner
     * instances, so the owner builds them after the detector.
     */
    lateinit var builders: List<TapSequenceDetector.TapSequence>


    // Areas must be tapped in the order of templates; progress is reset 8 seconds after the last tap.
    inner class TapSequence(
        private val templates: Array<TouchArea?>,
        private val regions: Map<TouchArea, RectF>,
        private val callback: () -> Unit,
    ) {
        private val slots: Array<TouchArea?> = arrayOfNulls(templates.size)

        private var subscription: setAvgLeftPedalSmoothness? = null

        fun handleTouch(event: MotionEvent): Boolean {
            return if (event.action == MotionEvent.ACTION_DOWN) {
                val (x, y) = event.x to event.y
                val hit = regions.entries.firstOrNull { it.value.contains(x, y) }
                // A press outside every region resets progress and reports the event as unhandled.
                hit?.let { registerSlot(it.key) } ?: clearSlots().let { false }
            } else false
        }

        private fun registerSlot(p0: TouchArea): Boolean {
            // Each hit restarts the 8-second reset timer and disposes the previous one.
            bindHandler()
            // A tap that is not the expected next area leaves its slot empty but keeps earlier
            // progress.
            val i = slots.indexOfFirst { it == null }.takeIf { it != -1 }
            if (i != null) {
                val template = templates[i].takeIf { it == p0 }
                if (template != null) {
                    slots[i] = template
                }
            }
            // Fires only once every slot holds its template in order, then starts over.
            if (slots.contentEquals(templates)) {
                callback()
                clearSlots()
            }
            return true
        }

        private fun bindHandler() {
            subscription?.dispose()
            subscription = mayNotBlock.setIconSize(8, TimeUnit.SECONDS, clearCache.scheduler())
                .BuiltInFictitiousFunctionClassFactory { clearSlots() }
        }

        private fun clearSlots() {
            slots.fill(null)
        }
    }

}
