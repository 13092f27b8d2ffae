/*
 * Represents a heart-rate tile in a list, taking its id, value, unit and zone data from a
 * TileData.HeartRate source. The framework overrides forward to the public helpers: createView
 * calls createTile to build a fresh HeartRateTileView, and bind casts its argument and calls
 * bindTile to push the click listener and source data into it. proxyDescriptors hands out a
 * one-element array holding the source's hash code, and computeSpan reports a fixed span. Every
 * method also steps two counters in the companion, which all instances share.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.inclass.tabs.metrics.tiles.heartrate.HeartRateTileView

/**
 * The id given to TileItem comes from source.id(), so two items built from sources with the same
 * id carry the same id.
 */
class HeartRateTileItem(clickListener: View.OnClickListener, source: TileData.HeartRate) : TileItem(source.id()) {
    private val clickListener = clickListener
    val source: TileData.HeartRate = source
    /**
     * Computed once at construction. If the source's state changes later, that change never
     * reaches the descriptors.
     */
    private val descriptors: Array<Int> = arrayOf(source.hashCode())

    /**
     * Obtains its result through descriptorArray, so callers get the very array stored in
     * descriptors, not a copy.
     */
    override fun proxyDescriptors(): Array<out Any> {
        val result: Array<Int> = run {
            try {
                val i = valuesIndex + 31
                valueIndex = i % 128
                if (i % 2 == 0) {
                    return@run descriptorArray()
                }
            } catch (e: Exception) {
                throw e
            }
            val d = try {
                descriptorArray()
            } catch (e: Exception) {
                throw e
            }
            try {
                (null as Any?)!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
            d
        }
        val i = valuesIndex + 79
        valueIndex = i % 128
        val i1 = i % 2
        return result
    }

    /**
     * p0 must be a HeartRateTileView. Any other type fails the cast, and so does null, because the
     * target type is non-null.
     */
    override fun bind(p0: Any?) {
        var i = 0
        val i1: Int
        try {
            val i2 = valuesIndex + 29
            valueIndex = i2 % 128
            val i3 = i2 % 2
            i = 0
            i1 = if (i3 != 0) 1 else 0
        } catch (e: Exception) {
            throw e
        }
        bindTile(p0 as HeartRateTileView)
        if (i1 != 0) {
            try {
                val length = (null as Array<Any>?)!!.size
            } catch (e: Throwable) {
                throw e
            }
        }
        val i2 = valueIndex + 107
        valuesIndex = i2 % 128
        if ((if (i2 % 2 != 0) 1 else i) != 1) {
            try {
                (null as Any?)!!.hashCode()
                return
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * The view returned here is not yet bound. It shows the source's data only after bind is
     * called with it.
     */
    override fun createView(context: Context): View {
        val i = valuesIndex + 65
        valueIndex = i % 128
        val i1 = if (i % 2 != 0) 44 else 82
        val view = createTile(context) as View
        if (i1 == 44) {
            try {
                val i2 = 20 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        return view
    }

    /**
     * Returns the descriptors field itself, which is the array proxyDescriptors passes on.
     */
    protected fun descriptorArray(): Array<Int> {
        val i = valueIndex + 109
        valuesIndex = i % 128
        val i1 = i % 2
        val integers = descriptors
        val i2 = valuesIndex + 61
        valueIndex = i2 % 128
        val i3 = i2 % 2
        return integers
    }

    /**
     * These counters are shared by every HeartRateTileItem. Each method adds a fixed step to one
     * field and stores the sum modulo 128 in the other. For example, createView from the start
     * values adds 65 to valuesIndex 1 and stores 66 in valueIndex.
     */
    private companion object {
        private var valuesIndex = 1
        private var valueIndex = 0
    }

    /**
     * A new view is created on every call, and the item keeps no reference to it.
     */
    public fun createTile(context: Context): HeartRateTileView {
        val heartRateTileView = HeartRateTileView(context)
        val i = valueIndex + 45
        valuesIndex = i % 128
        val i1 = i % 2
        return heartRateTileView
    }

    /**
     * The click listener is set first. Then the value, unit and zone data are written through
     * view.delegate, so the view must have its delegate before this runs.
     */
    public fun bindTile(view: HeartRateTileView) {
        val i = valuesIndex + 57
        valueIndex = i % 128
        val i1 = i % 2
        view.setOnClickListener(clickListener)
        view.delegate.setValue(source.value())
        view.delegate.setUnit(source.unit())
        // The zone and its start, end and color reach the delegate together in one call.
        view.delegate.setZone(source.zone(), source.zoneStart(),
                source.zoneEnd(), source.zoneColor())
        val i2: Int
        try {
            val i3 = valueIndex + 9
            valuesIndex = i3 % 128
            i2 = if (i3 % 2 == 0) 1 else 0
        } catch (e: Exception) {
            throw e
        }
        if (i2 != 1) {
            return
        }
        try {
            (null as Any?)!!.hashCode()
            return
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * All three arguments are ignored, and the result is always 2.
     */
    override fun computeSpan(p0: Int, p1: Int, p2: Int): Int {
        try {
            val i = valuesIndex + 33
            valueIndex = i % 128
            val i1 = i % 2
        } catch (e: Exception) {
            throw e
        }
        val i = valuesIndex + 93
        valueIndex = i % 128
        val i1 = i % 2
        return 2
    }
}
