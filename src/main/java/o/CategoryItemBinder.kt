/*
 * Binds a category item's root view so that a tap sends the category's slug to an optional
 * callback. When the category has no slug, it builds a fallback string from a stored char array. A
 * click goes from the listener set in bind through performItemClick to onItemClick, which calls
 * decode only for a null slug. decode passes each stored char through static methods loaded by
 * reflection, then slices, masks, rotates, reverses and shifts the chars, and writes the string
 * into a one-element out array. The companion counters are static and each path advances them
 * modulo 128, so every instance shares them.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import common.IndexHolder

abstract class CategoryItemBinder : BaseItemBinder() {

    /**
     * Clickability follows the selection state. The listener captures the item and the callback,
     * so the slug is read when the click happens rather than when the view is bound.
     */
    open fun bind(item: CategoryItem, onClick: ((String) -> Unit)?) {
        with(root) {
            isClickable = !item.isSelected()
            setOnClickListener { view -> performItemClick(item, onClick, view) }
        }
    }

    /**
     * Does nothing here, so the spacing values have no effect unless a subclass overrides this
     * method.
     */
    open fun init(spacingOverrides: IntArray) {
    }

    companion object {
        /**
         * After their first update, these counters and the decode pair below always hold values
         * from 0 to 127, because every update takes the result modulo 128.
         */
        private var clickCounter = 1
        private var clickOffset = 0
        private var decodeCounter = 0
        private var decodeOffset = 1
        /**
         * Source chars for decode. decode works on a converted local copy and never reassigns this
         * field.
         */
        private val encoded: CharArray? = charArrayOf('\u09c4', '\u09f3', '\u09f3')

        /**
         * This is the entry used by the click listener. For example, with clickCounter at 1 the
         * step is 50, so clickOffset becomes 50 before control passes to onItemClick.
         */
        @JvmStatic
        fun performItemClick(item: CategoryItem, onClick: ((String) -> Unit)?, view: View?) {
            val step = clickCounter + 49
            clickOffset = step % 128
            val stepParity = step % 2
            onItemClick(item, onClick, view)
            if (stepParity != 0) {
                val unreachable = 46 / 0
            }
        }

        @JvmStatic
        private fun onItemClick(item: CategoryItem, onClick: ((String) -> Unit)?, v: View?) {
            // A non-null slug goes to onClick unchanged. Only a null slug costs a decode call.
            var slug = item.category().slug
            if (slug == null) {
                val fallbackStep = clickOffset + 39
                clickCounter = fallbackStep % 128
                val decoded = arrayOfNulls<Any>(1)
                // Three mask bytes of 1 send every position through method q. The layout 0, 3, 29,
                // 2 selects 3 chars from index 0, rotates them by 2 and subtracts 29 from each,
                // and reverse is true.
                decode(byteArrayOf(1, 1, 1), true, intArrayOf(0, 3, 29, 2), decoded)
                // decode stores a String in out[0] whenever it returns normally, so this cast
                // holds. intern returns the pooled instance.
                slug = (decoded[0] as String).intern()
                val doneStep = clickOffset + 125
                clickCounter = doneStep % 128
            }
            // Without a callback nothing more happens, and clickCounter is not updated on this
            // branch.
            if (onClick != null) {
                val invokeStep = clickOffset + 3
                clickCounter = invokeStep % 128
                val invokeParity = invokeStep % 2
                onClick(slug)
                if (invokeParity == 0) {
                    throw NullPointerException()
                }
            }
        }

        // Rebuilds a string from [encoded] using the given mask and layout (start, length, shift, rotation).
        @JvmStatic
        private fun decode(mask: ByteArray?, reverse: Boolean, layout: IntArray, out: Array<Any?>) {
            // holder.index is the loop index for the mask pass, the reverse pass and the shift
            // pass. Each pass sets it before use, and it is also passed to the reflective method
            // p.
            val holder = IndexHolder()
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            // First pass: each stored char is replaced by the Char that static method r returns
            // for its code, and the results go into a new array.
            var source = encoded
            if (source != null) {
                val outerStep = decodeOffset + 65
                decodeCounter = outerStep % 128
                val count = source.size
                val converted = CharArray(count)
                for (position in 0 until count) {
                    val loopStep = decodeCounter + 19
                    decodeOffset = loopStep % 128
                    val current = source[position]
                    val value: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        // The Method is looked up once and then stored in
                        // ReflectionCache.methodCache under a fixed key. Any later char or later
                        // call that finds it there skips the reflective lookup.
                        var method: Any? = ReflectionCache.methodCache.get(1950906218)
                        if (method == null) {
                            val first = ViewConfiguration.getWindowTouchSlop() shr 8
                            val second = View.MeasureSpec.makeMeasureSpec(0, 0) + 16
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            // The third argument is 58395 minus the sign of the elapsed time,
                            // which is -1, 0 or 1.
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                (58395 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, and a failure with no cause, such as a lookup error, is
                        // rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[position] = value
                }
                source = converted
            }
            var result = CharArray(length)
            // start + length must not be larger than the source size, or arraycopy throws. For the
            // fallback slug, 0 + 3 covers exactly the three stored chars.
            System.arraycopy(source, start, result, 0, length)
            // In the mask pass, each output char also depends on the previous output char, which
            // is 0 for the first position. Changing the order of positions therefore changes every
            // later char.
            if (mask != null) {
                val masked = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    // A mask byte of 1 selects method q and any other value selects method t. mask
                    // needs at least length entries, or this indexing throws.
                    if (mask[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = result[holder.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    KeyEvent.getModifierMetaStateMask().toByte() + 1,
                                    KeyEvent.getDeadChar(0, 0) + 16,
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[position] = value
                    } else {
                        val position = holder.index
                        val current = result[holder.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache.get(1723271677)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                    (58394 - KeyEvent.keyCodeFromString("")).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[position] = value
                    }
                    // This chains the char just written into the computation for the next
                    // position.
                    previous = masked[holder.index]
                    try {
                        // The loop body has no increment of its own, so only this call to p, which
                        // receives holder twice, can move the index forward.
                        val args = arrayOf<Any?>(holder, holder)
                        var method: Any? = ReflectionCache.methodCache.get(-1367509575)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.red(0),
                                16 - View.combineMeasuredStates(0, 0),
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = masked
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Rotation moves the first rotation chars to the end. With length 3 and rotation
                // 2, split is 1, so a b c becomes c a b. rotation must not exceed length.
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reverseStep = decodeCounter + 7
                decodeOffset = reverseStep % 128
                val reversed: CharArray
                if (reverseStep % 2 == 0) {
                    reversed = CharArray(length)
                    holder.index = 1
                } else {
                    reversed = CharArray(length)
                    holder.index = 0
                }
                while (holder.index < length) {
                    val loopStep = decodeOffset + 45
                    decodeCounter = loopStep % 128
                    val next: Int
                    if (loopStep % 2 != 0) {
                        reversed[holder.index] = result[holder.index + length]
                        next = holder.index
                    } else {
                        // Mirror copy: with length 3, index 0 reads index 2 and index 2 reads
                        // index 0.
                        reversed[holder.index] = result[length - holder.index - 1]
                        next = holder.index + 1
                    }
                    holder.index = next
                }
                result = reversed
            }
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    // Each char is lowered by layout[2], which is the same value as shift. Char
                    // minus Int wraps within the 16-bit char range.
                    result[holder.index] = result[holder.index] - layout[2]
                    holder.index++
                }
            }
            // The string is returned through out[0] rather than as a return value.
            out[0] = String(result)
        }
    }
}
