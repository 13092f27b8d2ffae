/*
 * View holder for one option row. bind splits the item's text on a separator produced at run time,
 * then shows the part before it in one TextView and the part after it in another. The separator
 * comes from decodeChars, which shifts each input char by a base value and passes it through a
 * static method found by reflection. decodeChars can then rotate and reverse the result. Resolved
 * methods are stored in ClassResolver.methodCache under fixed keys, so each lookup happens once
 * per key. The companion counters are shared by all instances and are stepped on every call.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import java.lang.reflect.Method

/**
 * View holder that represents collections particular option item.
 */
class OptionViewHolder @InjectableConstructor constructor() : BaseViewHolder() {

    /**
     * Both bindings come from the shared binder and are resolved on access by the getters below.
     */
    private val textBinding = binder().bindView(ResourceIds.Id.collection_filter_option_text, TextView::class)
    private val labelBinding = binder().bindView(ResourceIds.Id.collection_filter_option_label, TextView::class)

    private val text: TextView
        get() {
            val i = stateB + 91
            stateA = i % 128
            return if (i % 2 != 0) {
                textBinding.getValue(this, OptionViewHolder::text)
            } else {
                textBinding.getValue(this, OptionViewHolder::label)
            }
        }

    private val label: TextView
        get() {
            val i = stateA + 81
            stateB = i % 128
            return labelBinding.getValue(this, OptionViewHolder::label)
        }

    override fun bind(item: Selectable, listener: OnClickListener) {
        val i = stateB + 83
        stateA = i % 128
        i % 2
        // The superclass handles the item and listener before the text is split and shown.
        super.bind(item, listener)
        val sequence = item.getText() as CharSequence
        val uptimeMillis = SystemClock.uptimeMillis()
        // length becomes the sign of the uptime: -1, 0 or 1. It sets how many chars decodeChars
        // produces, and with 1 the single input char is used.
        val length = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
        val decoded = arrayOfNulls<Any>(1)
        // Arguments are: no reversal, the computed length, one input char, a base that
        // normalizeMetaState(0) is subtracted from, and a rotation of 1 minus the scroll delay
        // shifted right by 16 bits.
        decodeChars(
            false,
            length,
            charArrayOf('\u0000'),
            145 - KeyEvent.normalizeMetaState(0),
            1 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            decoded,
        )
        // intern returns the pooled instance of the decoded string; the split below depends only
        // on its content.
        val separator = (decoded[0] as String).intern()
        // The separator is matched literally, not as a regex. Text without it yields a single
        // part, and reading split[1] then throws IndexOutOfBoundsException. Any parts after the
        // second are ignored.
        val split = sequence.split(separator)
        val title: String = split[0]
        val sub: String = split[1]
        text.text = title
        label.text = sub
        val i5 = stateA + 53
        stateB = i5 % 128
        if (i5 % 2 == 0) {
            return
        }
        (null as Any?)!!.hashCode()
    }

    companion object {
        private var stateA = 1
        private var stateB: Int = 0
        private var stateC = 0
        private var decodeSeed = 0
        private var stateD: Int = 1

        init {
            initDecodeSeed()
            val i = stateB + 61
            stateA = i % 128
            i % 2
        }

        /**
         * Sets the value passed as the second argument to the reflected per-char method in
         * decodeChars. The companion init calls this before any decoding can run.
         */
        private fun initDecodeSeed() {
            decodeSeed = 1828707359
        }

        /**
         * Decodes [length] chars of [chars] into a string stored in result[0],
         * optionally rotated by [rotation] and reversed.
         */
        private fun decodeChars(
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            base: Int,
            rotation: Int,
            result: Array<Any?>,
        ) {
            // The same DecodeState object carries the loop index, the current char and the
            // rotation offset. It is also passed as both arguments to the reflected d method. The
            // loop body never increments state.index itself; the index is only handed to that
            // call.
            val state = DecodeState()
            var charsDecoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.charVar = chars[state.index]
                // Each char first becomes base plus its code. For example, base 10 and code 65
                // give char 75.
                charsDecoded[state.index] = (base + state.charVar.code).toChar()
                val position = state.index

                val decodedChar = try {
                    val arrayOfAny = arrayOfNulls<Any>(2)
                    arrayOfAny[1] = decodeSeed
                    arrayOfAny[0] = charsDecoded[position].code
                    // On a cache miss, the class is resolved through ClassResolver.resolve and its
                    // static b(int, int) method is stored, so later chars reuse the same Method.
                    var decodeChar: Any? = ClassResolver.methodCache[512163115]
                    if (decodeChar == null) {
                        decodeChar = (ClassResolver.resolve(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            KeyEvent.getDeadChar(0, 0),
                        ) as Class<*>).getMethod("b", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[512163115] = decodeChar
                    }
                    (decodeChar as Method).invoke(null as Any?, *arrayOfAny) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the underlying
                    // exception, or the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                charsDecoded[position] = decodedChar

                try {
                    val arrayOfAny2 = arrayOfNulls<Any>(2)
                    arrayOfAny2[1] = state
                    arrayOfAny2[0] = state
                    var decodeSelf: Any? = ClassResolver.methodCache[927211373]
                    if (decodeSelf == null) {
                        decodeSelf = (ClassResolver.resolve(
                            TextUtils.getOffsetBefore("", 0) + 16,
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L),
                        ) as Class<*>).getMethod("d", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[927211373] = decodeSelf
                    }
                    (decodeSelf as Method).invoke(null as Any?, *arrayOfAny2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates the chars left by rotation. For example, with length 5 and rotation 2,
            // copy[0..1] moves to positions 3..4 and copy[2..4] moves to 0..2. rotation must not
            // exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(charsDecoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, charsDecoded, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, charsDecoded, 0, length - state.offset)
                val i2 = stateC + 75
                stateD = i2 % 128
                i2 % 2
            }

            // Copies the chars in reverse order into a new array. As in the first loop,
            // state.index is only passed to d and never advanced in the loop body.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val i2 = stateD + 85
                stateC = i2 % 128
                i2 % 2
                while (state.index < length) {
                    reversed[state.index] = charsDecoded[length - state.index - 1]
                    try {
                        val arrayOfAny2 = arrayOfNulls<Any>(2)
                        arrayOfAny2[1] = state
                        arrayOfAny2[0] = state
                        var decodeSelf: Any? = ClassResolver.methodCache[927211373]
                        if (decodeSelf == null) {
                            decodeSelf = (ClassResolver.resolve(
                                15 - TextUtils.indexOf("", '0', 0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                Color.green(0),
                            ) as Class<*>).getMethod("d", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[927211373] = decodeSelf
                        }
                        (decodeSelf as Method).invoke(null as Any?, *arrayOfAny2)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                charsDecoded = reversed
            }

            // The function returns Unit, so the string is handed back through result[0]; callers
            // read it from there and cast it.
            result[0] = String(charsDecoded)
        }
    }
}
