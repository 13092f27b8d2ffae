/*
 * Binds an instructor row made of a name text view and an InstructorBubble, both found through the
 * base class's delegated view finder. bind joins the item's first two components around a
 * one-character separator that unscramble produces, then passes the bubble model to the bubble.
 * showMoreInstructors turns the row into a count entry instead: it sends the bubble through
 * InstructorBubble.dispatch, greys its background and sets text built from the host, a string
 * resource and the count. unscramble reads the companion's character table, which the companion
 * initializer fills on first use of the class, and calls static methods found by reflection and
 * cached in ReflectionCache.
 */
package ui

import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.calmevan.ui.digital.instructors.InstructorBubble
import java.lang.reflect.Method
import o.CircularRevealFrameLayout
import o.ReflectionCache
import o.DecodeCursor
import javax.inject.Inject as InjectConstructor

/**
 * Built by injection; the ViewHost is kept only to be forwarded when showMoreInstructors builds
 * its text.
 */
class InstructorViewDelegate @InjectConstructor constructor(
    private val viewHost: ViewHost
) : ViewDelegateBase() {

    /**
     * Looked up by id through the delegate returned by getDelegatedViewFinder, so every read goes
     * through that delegate.
     */
    private val instructorName: TextView by getDelegatedViewFinder()
        .bindView(InstructorsR.id.instructor_name, TextView::class)

    private val instructorBubble: InstructorBubble by getDelegatedViewFinder()
        .bindView(InstructorsR.id.instructor_bubble, InstructorBubble::class)

    /**
     * The name is the first component, the separator and the second component joined in order, so
     * parts "Ann" and "Lee" end up as one string with the separator between them.
     */
    fun bind(instructorItem: InstructorItem) {
        val nameView = instructorName
        val firstPart = instructorItem.component1()
        val secondPart = instructorItem.component2()
        // The array has one slot because unscramble hands back its string through out[0] and
        // returns nothing.
        val separator = arrayOfNulls<Any>(1)
        // Passes a one-byte mask, no reversal and params in the order offset, length, shift,
        // rotation, so exactly one char is taken from the table.
        unscramble(byteArrayOf(0), false, intArrayOf(0, 1, 126, 0), separator)
        // When unscramble returns normally, its last step has stored a String in out[0], so the
        // cast holds; intern() returns the canonical instance of that string.
        nameView.text = firstPart + (separator[0] as String).intern() + secondPart
        // The bubble binds its own model from the same item, independently of the name text.
        instructorBubble.bind(instructorItem.bubbleModel)
        val step = predicateSeed + 81
        predicateState = step % 128
    }

    fun showMoreInstructors(count: Int) {
        val step = predicateSeed + 49
        predicateState = step % 128
        val bubble = instructorBubble
        // The bubble goes in a one-element array together with two constants and its identity
        // hash, which is fetched by reflection on System.identityHashCode.
        InstructorBubble.dispatch(
            arrayOf<Any?>(bubble), 1543463524, -1543463524,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, bubble) as Int
        )
        instructorBubble.setBubbleBackgroundColor(UiR.color.gray_2)
        val nameView = instructorName
        val moreInstructors = InstructorsR.string.more_instructors
        // The count is turned into its decimal digits with toString() before it is passed as the
        // only format argument.
        val formatArgs = arrayOf<Any?>(count.toString())
        // The host, the resource id and the argument array go in together with two constants and
        // the id again. The result is cast to String, so any other return type fails here with
        // ClassCastException.
        nameView.text = CircularRevealFrameLayout.ProtoBufTypeBuilder(
            arrayOf<Any?>(viewHost, moreInstructors, formatArgs), 1461423449, -1461423443, moreInstructors
        ) as String
        val endStep = predicateSeed + 15
        predicateState = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Holds the shared character table and two pairs of counters. The methods rewrite the counters
     * as they run, and because each value starts non-negative and is taken % 128, it stays within
     * 0..127.
     */
    companion object {
        private var cipherSeed = 0
        private var cipherState = 1
        private var cipherChars: CharArray? = null
        private var predicateSeed = 0
        private var predicateState = 1

        /**
         * Runs once when the class is first used, so cipherChars is filled before any instance can
         * call unscramble.
         */
        init {
            predicateState = 1
            initCipherChars()
            val step = predicateSeed + 75
            predicateState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes a string from the cipher table; params hold offset, length, shift and rotation.
        @JvmStatic
        private fun unscramble(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // The steps run in a fixed order: map the whole table through r, copy the slice, chain
            // it with the mask, rotate, reverse, then subtract the shift. cursor carries the loop
            // index so that the reflected p call can read and move it.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherChars
            if (source != null) {
                val table = source
                val size = table.size
                val decoded = CharArray(size)
                var index = 0
                // Every table char is mapped, not only the requested slice, so the cost of each
                // call grows with the table size.
                while (index < size) {
                    val step = cipherState + 43
                    cipherSeed = step % 128
                    if (step % 2 != 0) {
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(table[index].code)
                            // The Method is looked up under a fixed int key and is loaded only on
                            // a miss; later calls reuse the cached instance.
                            var method = ReflectionCache.methods.get(1950906218)
                            if (method == null) {
                                // loadClass receives three values computed from framework calls.
                                // The returned class must declare a static r(int), because invoke
                                // is called with a null receiver.
                                method = (ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "", 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                                    (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950906218, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // A reflected call wraps whatever r throws in
                            // InvocationTargetException; rethrowing its cause lets callers see the
                            // original exception.
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        continue
                    }
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(table[index].code)
                        var method = ReflectionCache.methods.get(1950906218)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getTapTimeout() shr 16,
                                android.os.Process.getGidForName("") + 17,
                                (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950906218, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                // From here on, source refers to the mapped copy, and cipherChars itself keeps its
                // original contents.
                source = decoded
            }
            var result = CharArray(length)
            // Copies length chars starting at offset. For example, offset 2 and length 3 on a
            // 6-char table copy indices 2, 3 and 4. A slice that runs past the table makes
            // arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(source, offset, result, 0, length)
            // A null mask skips the chaining step, and the slice goes on to rotation unchanged.
            if (mask != null) {
                val maskStep = cipherState + 51
                cipherSeed = maskStep % 128
                val masked = CharArray(length)
                cursor.index = 0
                // previous starts as the zero char and afterwards holds the last output char, so
                // each output char depends on all the earlier ones.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val loopStep = cipherSeed + 119
                    cipherState = loopStep % 128
                    // The mask byte at this position chooses between q and t, and which byte value
                    // selects q depends on the parity of loopStep.
                    if (if (loopStep % 2 == 0) mask[cursor.index].toInt() == 0 else mask[cursor.index].toInt() == 1) {
                        val innerStep = cipherState + 23
                        cipherSeed = innerStep % 128
                        if (innerStep % 2 != 0) {
                            val position = cursor.index
                            val current = result[cursor.index]
                            val value: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                // q and t both take the current slice char and the previous output
                                // char as ints and return one char.
                                var method = ReflectionCache.methods.get(-939239366)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        ViewConfiguration.getScrollBarSize() shr 8,
                                        MotionEvent.axisFromString("") + 17,
                                        (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                                    ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-939239366, method)
                                }
                                value = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = value
                            throw ArithmeticException("/ by zero")
                        } else {
                            val position = cursor.index
                            val current = result[cursor.index]
                            val value: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methods.get(-939239366)
                                if (method == null) {
                                    val measured = View.resolveSizeAndState(0, 0, 0)
                                    val classIndex = 16 - (ViewConfiguration.getTapTimeout() shr 16)
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    method = (ReflectionCache.loadClass(
                                        measured,
                                        classIndex,
                                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 58393).toChar()
                                    ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-939239366, method)
                                }
                                value = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = value
                        }
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            // This key caches t, a different method from the q used in the other
                            // two branches.
                            var method = ReflectionCache.methods.get(1723271677)
                            if (method == null) {
                                val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                    fadeShift,
                                    16 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1723271677, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    }
                    // previous takes the output char rather than the input char, which carries the
                    // chain forward.
                    previous = masked[cursor.index]
                    try {
                        // The loop has no increment of its own, so it ends only if p, which is
                        // given the cursor twice, moves cursor.index forward.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1367509575)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getKeyRepeatDelay() shr 16,
                                16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab. A
            // rotation larger than length makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                val rotateStep = cipherState + 97
                cipherSeed = rotateStep % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses the order after rotation, so with both steps active, abcde becomes cdeab
            // and then baedc.
            if (reverse) {
                val reverseStep = cipherState + 35
                cipherSeed = reverseStep % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // Subtracts params[2] from each code unit; for example, a shift of 3 turns 'd' (100)
            // into 'a' (97). Char minus Int wraps within 16 bits.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val shiftStep = cipherState + 73
                    cipherSeed = shiftStep % 128
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            // The single result leaves through out[0], which the caller reads after the call
            // returns.
            out[0] = String(result)
        }

        /**
         * Replaces the table with a one-element array. The companion initializer calls it, and
         * because it is internal, code in the same module can also reset the table later.
         */
        @JvmStatic
        internal fun initCipherChars() {
            cipherChars = charArrayOf('\u09cf')
        }
    }
}
