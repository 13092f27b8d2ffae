/*
 * Adapts a swipe button into a list item that builds, binds and resets the view from a prefix
 * label, an enabled flag and two callbacks. The string passed to the base class and the single
 * label returned by keys are each the prefix, then a decoded text piece, then the enabled flag, so
 * they differ between enabled and disabled items. The overridden bind, createView and unbind cast
 * or build the SwipeButton and delegate to typed helpers. The private decode routine rebuilds text
 * by mapping a character table through methods loaded by reflection and reading its input
 * backwards.
 */
package o

import android.content.Context
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.ui.digital.swipebutton.SwipeButton
import java.lang.reflect.Method

class SwipeButtonItem(
    private val prefix: String,
    private val enabled: Boolean,
    private val onToggle: (enabled: Boolean) -> Unit,
    private val onClick: () -> Unit
) : StringHash(prefix + run {
    val out = arrayOfNulls<Any>(1)
    /**
     * The offset is 127 minus a system value shifted right by 16, and any value below 65536 shifts
     * to 0, which leaves the offset at 127.
     */
    decode(null, byteArrayOf(-127), 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), null, out)
    (out[0] as String).intern()
} + enabled) {

    private val labels: Array<String> = arrayOf(prefix + run {
        val out = arrayOfNulls<Any>(1)
        // Same decode call as the base-class argument, but the shifted value is added rather than
        // subtracted; both give 127 when that value shifts to 0.
        decode(null, byteArrayOf(-127), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127, null, out)
        (out[0] as String).intern()
    } + enabled)

    override fun bind(holder: Any?) {
        val next = stepA + 93
        stepB = next % 128
        val parity = next % 2
        // Parity is taken before binding, so the button is fully bound even when the check then
        // throws.
        bindButton(holder as SwipeButton)
        if (parity == 0) {
            throw NullPointerException()
        }
        val after = stepB + 3
        stepA = after % 128
    }

    override fun createView(context: Context): View {
        val next = stepB + 1
        stepA = next % 128
        val parity = next % 2
        // The button is created and padded before the parity test, so a throw here discards a
        // finished view.
        val view: View = createButton(context)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        val after = stepA + 89
        stepB = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }

    override fun unbind(holder: Any?) {
        stepB = (stepA + 91) % 128
        // The cast is unchecked, so a holder that is not a SwipeButton fails with
        // ClassCastException.
        unbindButton(holder as SwipeButton)
        stepA = (stepB + 105) % 128
    }

    override fun keys(): Array<String> {
        stepB = (stepA + 53) % 128
        // Returns the stored array itself, not a copy, so a caller that writes into it changes
        // this item's labels.
        val result = labelArray()
        val after = stepB + 47
        stepA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun createButton(context: Context): SwipeButton {
        val button = SwipeButton(context)
        // The same pixel size is applied to all four sides.
        val padding = context.resources.getDimensionPixelSize(R.dimen.small_12dp)
        button.setPadding(padding, padding, padding, padding)
        val next = stepB + 77
        stepA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return button
    }

    fun bindButton(button: SwipeButton) {
        stepA = (stepB + 47) % 128
        // The base binding runs before the enabled state, prefix and callbacks are set on the
        // button, so these are applied after it.
        super.bind(button)
        button.setButton(enabled, prefix)
        button.setButtonClickAndAnimationBehavior(onToggle, onClick)
        val after = stepA + 105
        stepB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun unbindButton(button: SwipeButton) {
        stepA = (stepB + 49) % 128
        button.reset()
        val after = stepA + 47
        stepB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    protected fun labelArray(): Array<String> {
        stepB = (stepA + 25) % 128
        val result = labels
        stepA = (stepB + 47) % 128
        return result
    }

    companion object {
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var decodeStepA: Int = 0
        private var decodeStepB: Int = 1
        private var charTable: CharArray? = charArrayOf('\u1956')
        private var useByteInput = true
        private var decodeSeed: Int = 42539382
        private var useCharInput = true

        /** Rebuilds an encoded string constant and stores it in [out]. */
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // The cursor holds length and index. In the byte and char loops the index moves only
            // through the reflective call, while the int loop increments it directly.
            val cursor = DecodeCursor()
            var table: CharArray? = charTable
            // When a table is present, each character is passed through the reflective method z,
            // and the mapped copy replaces the table for this call only; the companion field keeps
            // its original content.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val next = decodeStepB + 117
                    decodeStepA = next % 128
                    val code = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(code.code)
                        // The resolved Method is cached under a fixed integer key, so the class is
                        // loaded and the method looked up only once, and later calls reuse it.
                        var method: Any? = DecoderSupport.methodCache.get(1951144546)
                        if (method == null) {
                            val cpuTime = Process.getElapsedCpuTime()
                            // With positive CPU time the sign term is 1, so the arguments come to
                            // 0, 16 and the character with code 58394.
                            method = (DecoderSupport.loadClass(
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1,
                                16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (View.MeasureSpec.getMode(0) + 58394).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            DecoderSupport.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the exception raised inside the invoked method instead of the
                        // reflection wrapper, falling back to the caught exception when it has no
                        // cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val seed = decodeSeed
            // One shift value is derived from the seed through method A and subtracted from every
            // output character.
            val shift = try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = DecoderSupport.methodCache.get(1949446459)
                if (method == null) {
                    method = (DecoderSupport.loadClass(
                        TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    DecoderSupport.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only the first enabled input form is used: bytes, then chars, then ints. With
            // useByteInput set, a null byte array fails at the non-null assertion.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Reads the input from the end, so the first output character comes from the
                    // last byte, and adds the offset to the signed byte to get the table index.
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // Method B gets the cursor twice, and this loop has no increment of its own,
                    // so its progress depends on that call updating the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = DecoderSupport.methodCache.get(1773517707)
                        if (method == null) {
                            // Right shifts by 8 and 16 turn small system values into 0, so with
                            // positive elapsed time the arguments are again 0, 16 and code 58394,
                            // the same as the other lookups.
                            val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                            val windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() shr 8) + 16
                            val elapsed = SystemClock.elapsedRealtime()
                            method = (DecoderSupport.loadClass(
                                touchSlop,
                                windowTouchSlop,
                                (58395 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            DecoderSupport.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Char input subtracts the offset from each character code instead of adding it, and
            // it also reads backwards.
            if (useCharInput) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val next = decodeStepA + 79
                    decodeStepB = next % 128
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = DecoderSupport.methodCache.get(1773517707)
                        if (method == null) {
                            // Uses the same cache key as the byte loop, so whichever loop runs
                            // first stores the method that the other reuses.
                            method = (DecoderSupport.loadClass(
                                Process.myTid() shr 22,
                                TextUtils.getOffsetBefore("", 0) + 16,
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            DecoderSupport.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Int input has no reflective step, and the loop advances the index itself.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val next = decodeStepA + 11
                decodeStepB = next % 128
                decoded[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(decoded)
        }
    }
}
