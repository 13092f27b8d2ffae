/*
 * Forwards a RecyclerView's vertical scroll offset to a single registered listener each time the
 * list scrolls. The listener is held only through a WeakReference, so registering it does not keep
 * it alive. Once it has been collected, or before any setListener call, onScrolled finds no
 * listener and delivers nothing. Passing null to setListener removes the current listener.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class ScrollOffsetTracker @Injectable constructor() : RecyclerView.OnScrollListener() {
    /**
     * Null both before the first setListener and after setListener(null).
     */
    private var listenerRef: WeakReference<Listener>? = null

    /**
     * Returns null when no reference is set or when its referent has already been garbage
     * collected.
     */
    fun currentListener(): Listener? {
        val i2 = stateA + 85
        stateB = i2 % 128
        val i3 = i2 % 2
        val ref = listenerRef
        if (i3 == 0) {
            if (ref != null) {
                return ref.get()
            }
        } else {
            val i4 = 92 / 0
            if (ref != null) {
                return ref.get()
            }
        }
        val i5 = stateB + 57
        stateA = i5 % 128
        val i6 = i5 % 2
        return null
    }

    /**
     * Replaces any earlier listener; a null argument leaves listenerRef null instead of wrapping
     * null.
     */
    fun setListener(listener: Listener?) {
        var reference: WeakReference<Listener>? = null
        val i2 = stateA + 1
        stateB = i2 % 128
        val i5 = i2 % 2
        if (listener != null) {
            reference = WeakReference<Listener>(listener)
            val i = stateA + 65
            stateB = i % 128
            val i6 = i % 2
        }
        listenerRef = reference
        val i3 = stateB + 49
        stateA = i3 % 128
        if ((if (i3 % 2 == 0) '9' else '\r') == '9') {
            val i4 = 45 / 0
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val listener: Listener?
        val i = stateB + 115
        stateA = i % 128
        val i2 = i % 2
        val i3 = 55
        if ((if (i2 != 0) 'A' else 'I') == 'I') {
            listener = currentListener()
            val length = i3 / 0
        } else {
            listener = currentListener()
        }
        if (listener != null) {
            val i4 = stateB + 83
            stateA = i4 % 128
            val i6 = i4 % 2
            // computeVerticalScrollOffset gives the pixels scrolled from the top as an Int,
            // converted here to Float, for example 340 becomes 340.0f.
            listener.onScrollOffset(recyclerView.computeVerticalScrollOffset().toFloat())
        }
        val i5 = stateA + 115
        stateB = i5 % 128
        if (i5 % 2 != 0) {
            (null as Any).hashCode()
        }
    }

    /**
     * Whoever implements this must keep a strong reference to it elsewhere, since the tracker
     * holds only a weak one.
     */
    interface Listener {
        /**
         * offset is the vertical scroll offset of the RecyclerView.
         */
        fun onScrollOffset(offset: Float)
    }

    companion object {
        // Branch counters; their parity picks the path each call takes.
        private var stateA = 1
        private var stateB = 0
    }
}
