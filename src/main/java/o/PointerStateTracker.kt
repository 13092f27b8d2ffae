/*
 * Turns each Android MotionEvent into a PointerEventBatch of PointerData and maps the platform's
 * reusable pointer ids onto counter-based PointerId values that stay stable across events. track
 * drives each call: a cancel wipes all state, and otherwise resetIfChanged and assignId update the
 * id map, buildPointer runs for each pointer index, and prune drops ids that are gone. pointerIds
 * and flagged are keyed by platform pointer id and shared by these methods, and a flagged id
 * survives its up event.
 */
package o

import android.os.Build
import android.util.SparseBooleanArray
import android.util.SparseLongArray
import android.view.MotionEvent

class PointerStateTracker {
    /**
     * Maps platform pointer id to an assigned PointerId value; an entry lives from down, hover
     * enter or first use in idFor until prune, remove, a reset or a cancel drops it.
     */
    private val pointerIds = SparseLongArray()
    private val flagged = SparseBooleanArray()
    private var nextId: Long = 0
    private val pointers = mutableListOf<PointerData>()
    private var lastToolType: Int = -1
    private var lastSource: Int = -1

    fun track(event: MotionEvent, mapper: CoordinateMapper): PointerEventBatch? {
        val actionMasked = event.actionMasked
        // A cancel forgets every tracked pointer and yields no batch, so later pointers get fresh
        // ids.
        if (actionMasked == MotionEvent.ACTION_CANCEL) {
            pointerIds.clear()
            flagged.clear()
            return null
        }

        resetIfChanged(event)
        assignId(event)

        val isHoverAction = actionMasked == MotionEvent.ACTION_HOVER_EXIT ||
                actionMasked == MotionEvent.ACTION_HOVER_MOVE ||
                actionMasked == MotionEvent.ACTION_HOVER_ENTER
        val isScroll = actionMasked == MotionEvent.ACTION_SCROLL

        if (isHoverAction) {
            flagged.put(event.getPointerId(event.actionIndex), true)
        }

        // Index of the pointer being lifted; for ACTION_UP it is the only pointer, index 0, and -1
        // matches no index.
        val dropIndex = when (actionMasked) {
            MotionEvent.ACTION_UP -> 0
            MotionEvent.ACTION_POINTER_UP -> event.actionIndex
            else -> -1
        }

        // The same list object is cleared and refilled on every call.
        pointers.clear()

        var i = 0
        val max = event.pointerCount
        while (i < max) {
            // A pointer counts as pressed unless the event is a hover, it is the lifted pointer,
            // or it is a scroll with no buttons held; ACTION_POINTER_UP at actionIndex 1 with two
            // pointers gives true for index 0 and false for index 1.
            pointers.add(
                buildPointer(
                    mapper,
                    event,
                    i,
                    !isHoverAction && i != dropIndex && (!isScroll || event.buttonState != 0)
                )
            )
            i++
        }

        // Pruning runs after the build, so a lifted pointer still carries its old id in this
        // batch.
        prune(event)

        return PointerEventBatch(event.eventTime, pointers, event)
    }

    fun remove(i: Int) {
        flagged.delete(i)
        pointerIds.delete(i)
    }

    private fun assignId(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val index = event.actionIndex
                val id = event.getPointerId(index)
                // A repeated down for an id that is still tracked, such as a released mouse
                // pointer, keeps its existing PointerId.
                if (pointerIds.indexOfKey(id) < 0) {
                    pointerIds.put(id, nextId++)
                    // Mouse pointers stay tracked after they are released
                    if (event.getToolType(index) == MotionEvent.TOOL_TYPE_MOUSE) {
                        flagged.put(id, true)
                    }
                }
            }
            MotionEvent.ACTION_HOVER_ENTER -> {
                val id = event.getPointerId(0)
                if (pointerIds.indexOfKey(id) < 0) {
                    pointerIds.put(id, nextId++)
                }
            }
            else -> Unit
        }
    }

    private fun prune(event: MotionEvent) {
        val actionMasked = event.actionMasked
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_POINTER_UP) {
            val id = event.getPointerId(event.actionIndex)
            if (!flagged.get(id, false)) {
                pointerIds.delete(id)
                flagged.delete(id)
            }
        }

        // The sweep runs only when more ids are tracked than the event has pointers; walking from
        // the end stops removeAt from shifting entries not yet visited.
        if (pointerIds.size() > event.pointerCount) {
            var i = pointerIds.size() - 1
            while (i >= 0) {
                val id = pointerIds.keyAt(i)
                if (!hasPointer(event, id)) {
                    pointerIds.removeAt(i)
                    flagged.delete(id)
                }
                i--
            }
        }
    }

    private fun hasPointer(event: MotionEvent, i: Int): Boolean {
        var index = 0
        while (index < event.pointerCount) {
            if (event.getPointerId(index) == i) {
                return true
            }
            index++
        }
        return false
    }

    /**
     * With nextId 5, an unseen platform id gets 5 and nextId becomes 6.
     */
    private fun idFor(i: Int): PointerId {
        val indexOfKey = pointerIds.indexOfKey(i)
        val valueAt = if (indexOfKey >= 0) {
            pointerIds.valueAt(indexOfKey)
        } else {
            val assigned = nextId
            nextId = 1 + assigned
            pointerIds.put(i, assigned)
            assigned
        }

        return PointerId(valueAt)
    }

    private fun resetIfChanged(event: MotionEvent) {
        // Only single-pointer events are checked, and any change of tool type or source clears all
        // ids and flags.
        if (event.pointerCount != 1) {
            return
        }
        val toolType = event.getToolType(0)
        val source = event.source
        if (toolType != lastToolType || source != lastSource) {
            lastToolType = toolType
            lastSource = source
            flagged.clear()
            pointerIds.clear()
        }
    }

    private fun buildPointer(
        mapper: CoordinateMapper,
        event: MotionEvent,
        i: Int,
        pressed: Boolean
    ): PointerData {
        val id = idFor(event.getPointerId(i))
        val pressure = event.getPressure(i)
        var position = FloatPairMath.pack(event.getX(i), event.getY(i))

        // Index 0 has raw coordinates on every API level; other indices need API 29, and below
        // that the screen position is mapped from the local one.
        val screenPosition = when {
            i == 0 -> FloatPairMath.pack(event.rawX, event.rawY)
            Build.VERSION.SDK_INT >= 29 -> MotionEventApi29.rawPosition(event, i)
            else -> mapper.localToScreen(position)
        }
        // Where raw screen coordinates exist, the local position is derived from them
        if (i == 0 || Build.VERSION.SDK_INT >= 29) {
            position = mapper.screenToLocal(screenPosition)
        }

        val kind = when (event.getToolType(i)) {
            MotionEvent.TOOL_TYPE_FINGER -> PointerKind.Touch
            MotionEvent.TOOL_TYPE_MOUSE -> PointerKind.Mouse
            MotionEvent.TOOL_TYPE_STYLUS -> PointerKind.Stylus
            MotionEvent.TOOL_TYPE_ERASER -> PointerKind.Eraser
            MotionEvent.TOOL_TYPE_UNKNOWN -> PointerKind.Unknown
            else -> PointerKind.Unknown
        }

        val history = ArrayList<HistoricalPoint>(event.historySize)
        var h = 0
        val max = event.historySize
        while (h < max) {
            val historicalX = event.getHistoricalX(i, h)
            val historicalY = event.getHistoricalY(i, h)
            // Samples with NaN or infinite coordinates are dropped, so the history can be shorter
            // than historySize.
            if (!java.lang.Float.isInfinite(historicalX) && !java.lang.Float.isNaN(historicalX) &&
                    !java.lang.Float.isInfinite(historicalY) && !java.lang.Float.isNaN(historicalY)) {
                history.add(HistoricalPoint(event.getHistoricalEventTime(h), FloatPairMath.pack(historicalX, historicalY)))
            }
            h++
        }

        // Vertical scroll is negated, and adding 0.0f turns -0.0 into +0.0: AXIS_VSCROLL 1.0 gives
        // -1.0 and 0.0 gives 0.0.
        val scroll = if (event.actionMasked == MotionEvent.ACTION_SCROLL) {
            FloatPairMath.pack(event.getAxisValue(MotionEvent.AXIS_HSCROLL), -event.getAxisValue(MotionEvent.AXIS_VSCROLL) + 0.0f)
        } else {
            PackedOffset.Zero
        }

        val flaggedPointer = flagged.get(event.getPointerId(i), false)

        return PointerData(
            id,
            event.eventTime,
            screenPosition,
            position,
            pressed,
            pressure,
            kind,
            flaggedPointer,
            history,
            scroll
        )
    }
}
