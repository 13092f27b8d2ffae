/*
 * Calls a callback with the old and new bounds of a view each time the view is laid out, and hands
 * back a handle that detaches it. valueOf(view, block) builds a BaseJsonNode listener around the
 * block and a shared Ref, then the handle, and then attaches the listener to the view. values(...)
 * takes the ten layout-change arguments and passes them to cancel(...). cancel(...) fills two
 * pooled Rects, runs the block and returns the Rects to the pool.
 */
package o

import android.graphics.Rect
import android.view.View
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import app.ObjectPools

object BooleanNode {
    // Counters that only steer the dummy branches below.
    private var cancel = 1
    /**
     * Pool of up to 8 spare Rects shared by every registration, so layout passes can reuse objects
     * instead of allocating two per callback.
     */
    private val values = ObjectPools.SimplePool<Rect>(8)
    private var valueOf = 0

    init {
        val next = cancel + 21
        valueOf = next % 128
        val parity = next % 2
    }

    /**
     * Runs [block] on each layout change of [view]. Calling `values()` on the returned handle
     * removes the listener again.
     */
    @JvmStatic
    fun <T : View> valueOf(view: T, block: (BinaryNode, View, Rect, Rect) -> Unit): BinaryNode? {
        // This box lets the listener reach the handle, even though the listener must be built
        // before the handle, which needs the listener in order to remove it.
        val ref = Ref.ObjectRef<BinaryNode?>()
        @Suppress("UNCHECKED_CAST")
        val listener: View.OnLayoutChangeListener = BaseJsonNode(block as (BinaryNode?, View, Rect, Rect) -> Unit, ref)
        // Assigned before the listener is attached, so the box already holds the handle by the
        // time any layout callback reads it.
        ref.element = object : BinaryNode {
            private var valueOf = 1
            private var values = 0

            override fun values() {
                val first = values + 61
                valueOf = first % 128
                val firstParity = first % 2
                // Only the listener is detached; the view and the block stay as they are.
                view.removeOnLayoutChangeListener(listener)
                val second = values + 81
                valueOf = second % 128
                val secondParity = second % 2
            }
        }
        view.addOnLayoutChangeListener(listener)
        val element: BinaryNode?
        if (ref.element != null) {
            element = ref.element
        } else {
            val next = valueOf + 61
            cancel = next % 128
            val branch = if (next % 2 == 0) 50 else 14
            Intrinsics.throwUninitializedPropertyAccessException("")
            if (branch != 14) {
                val length = (null as Array<Any>?)!!.size
            }
            element = null
        }
        val seed = cancel + 119
        valueOf = seed % 128
        if (seed % 2 == 0) {
            return element
        }
        val obj: Any? = null
        obj!!.hashCode()
        return element
    }

    private fun cancel(
        block: (BinaryNode?, View, Rect, Rect) -> Unit,
        ref: Ref.ObjectRef<BinaryNode?>,
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val oldBounds = cancelAll()
        // For example, a view that widens from (0, 0, 100, 50) to (0, 0, 200, 50) reaches the
        // block as two Rects, with the old bounds first.
        oldBounds.set(oldLeft, oldTop, oldRight, oldBottom)
        val newBounds = cancelAll()
        newBounds.set(left, top, right, bottom)
        val node: BinaryNode?
        if (ref.element == null) {
            val next = cancel + 71
            valueOf = next % 128
            if (next % 2 != 0) {
                Intrinsics.throwUninitializedPropertyAccessException("")
                val quotient = 34 / 0
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("")
            }
            node = null
        } else {
            node = ref.element
        }
        // The block also gets the handle, so it can detach itself from inside the callback.
        block.invoke(node, view!!, oldBounds, newBounds)
        // The Rects go back to the pool once the block returns, so the block must copy any bounds
        // it wants to keep, because later callbacks reuse and overwrite them.
        valueOf(oldBounds)
        valueOf(newBounds)
        val seed = valueOf + 35
        cancel = seed % 128
        if (seed % 2 == 0) {
            val obj: Any? = null
            obj!!.hashCode()
            return
        }
    }

    /** Takes a rect from the pool, or creates one when the pool is empty. */
    private fun cancelAll(): Rect {
        val next = valueOf + 85
        cancel = next % 128
        val parity = next % 2
        // Yields null when the pool is empty, for instance on the first layout, and then a fresh
        // Rect is made.
        var rect: Rect? = values.acquire()
        if (rect == null) {
            rect = Rect()
            val seed = cancel + 101
            valueOf = seed % 128
            val seedParity = seed % 2
        }
        return rect
    }

    /** Hands [rect] back to the pool. */
    private fun valueOf(rect: Rect) {
        val next = valueOf + 87
        cancel = next % 128
        val parity = next % 2
        values.release(rect)
        val seed = cancel + 111
        valueOf = seed % 128
        if (seed % 2 == 0) {
            return
        }
        val quotient = 97 / 0
    }

    @JvmStatic
    fun values(
        block: (BinaryNode?, View, Rect, Rect) -> Unit,
        ref: Ref.ObjectRef<BinaryNode?>,
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val next = cancel + 25
        valueOf = next % 128
        val branch = if (next % 2 != 0) 66 else 32
        // Does all of the work; the lines around it only step the counters.
        cancel(block, ref, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        if (branch != 32) {
            val length = (null as Array<Any>?)!!.size
        }
        val seed = cancel + 89
        valueOf = seed % 128
        val parity = seed % 2
    }
}
