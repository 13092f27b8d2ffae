/*
 * Tracks overlapping ride events in a list, where start, pause and lap events are added and their
 * matching stop, resume, split or finish events remove the paired entry. When the last active
 * event changes, handleEvent launches a transition of the shared speed store in the caller's
 * scope: toward a config value, or to zero when none remain. draw reads that store and paints a
 * circle, optionally clipped to the drawing bounds.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RideTracker(
    private val clipToBounds: Boolean,
    private val config: ConfigProvider<RideConfig>
) {

    private var currentEvent: RideEvent? = null
    private val speed = createSpeedStore(0f)
    private val activeEvents: MutableList<RideEvent> = ArrayList()

    fun handleEvent(
        event: RideEvent,
        scope: CoroutineScope
    ) {
        // Events of any other type return early, so they neither change the list nor start a
        // transition.
        when (event) {
            is StartStopEvents.Start -> activeEvents.add(event)
            is StartStopEvents.Stop -> activeEvents.remove(event.start())
            is PauseEvents.Pause -> activeEvents.add(event)
            is PauseEvents.Resume -> activeEvents.remove(event.pause())
            is LapEvents.Lap -> activeEvents.add(event)
            is LapEvents.Split -> activeEvents.remove(event.lap())
            is LapEvents.Finish -> activeEvents.remove(event.lap())
            else -> return
        }
        // The most recently added event that is still active decides the target. For example,
        // Start, then Pause, then Resume leaves Start last again.
        val latestRideEvent = activeEvents.lastOrNull()
        if (currentEvent != latestRideEvent) {
            if (latestRideEvent != null) {
                // The value is chosen from the incoming event, not from latestRideEvent. For
                // example, a Finish that uncovers an earlier Start animates to 0f while using the
                // Start's enter spec.
                val newSpeedValue = when (event) {
                    is StartStopEvents.Start -> config.current().startValue()
                    is PauseEvents.Pause -> config.current().pauseValue()
                    is LapEvents.Lap -> config.current().lapValue()
                    else -> 0f
                }
                val enterSpec = RideSpeed.enterSpec(latestRideEvent)
                scope.launch {
                    speed.transitionTo(newSpeedValue, enterSpec)
                }
            } else {
                val exitSpec = RideSpeed.exitSpec(currentEvent)
                scope.launch {
                    speed.transitionTo(0f, exitSpec)
                }
            }
            // This is updated only after the branches, so exitSpec still receives the event being
            // left.
            currentEvent = latestRideEvent
        }
    }

    fun draw(values: DrawingScope, f: Float, l: Long) {
        // NaN asks for the default end radius for the current size; any other f is converted to
        // pixels.
        val speedValue: Float = if (f.isNaN()) {
            RadiusDefaults.endRadius(
                values,
                clipToBounds,
                values.size()
            )
        } else {
            values.toPixels(f)
        }
        // Nothing is drawn while the store's value is zero or negative.
        val interpolatedSpeedValue = speed.currentValue().toFloat().takeIf { it > 0f }
        interpolatedSpeedValue?.let {
            // The current speed value becomes the alpha of colour l.
            val velocity = ColorOps.withAlpha(l, interpolatedSpeedValue)
            if (clipToBounds) {
                val width = SizeValues.width(values.size())
                val height = SizeValues.height(values.size())
                val clipMode = ClipMode.Companion.intersect()
                val context = values.drawingContext()
                val previousSize = context.size()
                // Draw inside a clip to the current bounds, then restore the canvas and size.
                context.canvas().save()
                context.transform().clipRect(0f, 0f, width, height, clipMode)
                ShapeDrawing.drawCircle(values, velocity, speedValue)
                context.canvas().restore()
                context.setSize(previousSize)
            } else {
                ShapeDrawing.drawCircle(values, velocity, speedValue)
            }
        }
    }
}
