/*
 * Builds styled text by fetching a string through the injected layout and marking parts of it with
 * a custom typeface span. styleText either spans the whole string or passes each caller token and
 * each of three fixed labels to applySpan. applySpan finds the token and extends the span up to a
 * delimiter that decodeString produces from encodedChars. The companion counters are shared across
 * all instances and calls: styleText and applySpan advance tempBase and tempIndex, and these
 * decide whether the next search ignores case. decodeString loads its character transforms by
 * reflection and caches each Method in DynamicClasses.methodCache.
 */
package app

import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CircularRevealFrameLayout
import o.MapCameraManagerDelegateDefaultImpls
import o.DynamicClasses
import o.CharCursor

/**
 * The injected layout supplies the typeface, the three label strings and the source string. It is
 * kept for the formatter's whole life and used again on every styleText call.
 */
class TypefaceSpanFormatter @AutoInject constructor(private val layout: CircularRevealFrameLayout) {

    /**
     * This is resolved once at construction, so every span from this instance shares one Typeface
     * object.
     */
    private val typeface: Typeface =
        layout.etg_(FontResources.ProtoBufTypeBuilder.inter_regular)

    /**
     * These are fetched once at construction. In non-bold mode each label is spanned in list order
     * after the caller's tokens, and a label that does not occur in the text is skipped.
     */
    private val labels = listOf(
        layout.scheduleImpl(
            MapCameraManagerDelegateDefaultImpls.ProtoBufTypeBuilder.live_class
        ),
        layout.scheduleImpl(
            MapCameraManagerDelegateDefaultImpls.ProtoBufTypeBuilder.encore_class
        ),
        layout.scheduleImpl(
            MapCameraManagerDelegateDefaultImpls.ProtoBufTypeBuilder.scheduled_class
        )
    )

    fun styleText(
        strongStringRes: Int,
        bold: Boolean,
        vararg spans: String
    ): SpannableStringBuilder {
        // The layout, the resource id and a copy of the tokens are passed in, so later changes to
        // the caller's array cannot reach the callee. The result is cast straight to String, which
        // throws ClassCastException if anything else comes back.
        val source = CircularRevealFrameLayout.ProtoBufTypeBuilder(
            arrayOf<Any?>(layout, strongStringRes, spans.copyOf()),
            1461423449,
            -1461423443,
            strongStringRes
        ) as String
        val spannable = SpannableStringBuilder(source)

        // Bold mode covers the whole text with one span and ignores the tokens and labels
        // entirely. SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge take on the span.
        if (bold) {
            spannable.setSpan(
                CustomTypefaceSpan(typeface),
                0,
                source.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            for (span in spans) {
                applySpan(spannable, source, span)
            }

            for (label in labels) {
                // These updates run before and after each label, so the case mode that applySpan
                // picks can change from one label to the next.
                tempIndex = (tempBase + 53) % 128
                applySpan(spannable, source, label)
                tempBase = (tempIndex + 43) % 128
            }
        }

        return spannable
    }

    /**
     * Marks only the first occurrence of token with the typeface. A token that does not occur
     * leaves the text untouched.
     */
    private fun applySpan(spannable: Spannable, fullText: String, token: String) {
        val counter = tempBase + 11
        tempIndex = counter % 128
        // An odd counter means an exact search and an even counter means ignoring case. For
        // example, with tempBase at its initial 1 the counter is 12, which is even, so the first
        // search ignores case.
        val start = if (counter % 2 != 0) {
            fullText.indexOf(token)
        } else {
            fullText.indexOf(token, ignoreCase = true)
        }
        if (start < 0) return

        // end is exclusive, so when no delimiter follows, the span covers exactly the token.
        var end = start + token.length

        val out = arrayOfNulls<Any>(1)
        // This decodes one character with offset 0, length 1, shift 192, no rotation and no
        // reversal. The single zero mask byte sends that character through the t transform.
        decodeString(byteArrayOf(0), false, intArrayOf(0, 1, 192, 0), out)
        // The delimiter is searched for only from end onward, so a match inside the token cannot
        // shorten the span. When it is found, the span grows to stop just before it.
        val next = fullText.indexOf((out[0] as String).intern(), end)
        if (next != -1) {
            tempBase = (tempIndex + 123) % 128
            end = next
        }

        spannable.setSpan(
            CustomTypefaceSpan(typeface),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    /**
     * These fields are shared by every instance and every call of the formatter.
     */
    companion object {
        private var accessCounter: Int = 0
        private var sequenceCounter: Int = 1
        private var tempIndex: Int = 0
        private var tempBase: Int = 1
        private val encodedChars: CharArray = charArrayOf('\u09f0')

        // Decodes a slice of encodedChars (offset, length, shift, rotation in params) into out[0].
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // The steps run in a fixed order. Every stored character goes through r before
            // slicing, and then mask, rotation, reversal and shift apply to the slice only. So
            // offset and length index the transformed array, not the raw one.
            val cursor = CharCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var source = encodedChars
            val decodedSource = CharArray(source.size)
            for (i in source.indices) {
                val charValue = try {
                    // Each reflective Method is loaded once through DynamicClasses.loadClass and
                    // cached under a fixed integer key. Later calls reuse the cached Method and
                    // skip the class lookup.
                    var method = DynamicClasses.methodCache.get(1950906218)
                    if (method == null) {
                        method = (DynamicClasses.loadClass(
                            TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                            (AndroidCharacter.getMirror('0').code + 58346).toChar()
                        ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache.put(1950906218, method)
                    }
                    (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause passes the original error to the caller.
                    throw e.cause ?: e
                }
                decodedSource[i] = charValue
            }
            source = decodedSource

            var chars = CharArray(length)
            // offset plus length must fit inside encodedChars, otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)

            // mask needs at least length entries. A byte of 1 sends the character through q, and
            // any other value sends it through t. Each transform also receives the previously
            // decoded character, so each output depends on everything before it.
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (mask[cursor.index].toInt() == 1) {
                        val counter = sequenceCounter + 123
                        accessCounter = counter % 128
                        // sequenceCounter is private and only ever read, so it stays 1. The
                        // counter is therefore 124, which is even, and the second branch runs.
                        if (counter % 2 != 0) {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val charValue = try {
                                var method = DynamicClasses.methodCache.get(-939239366)
                                if (method == null) {
                                    val repeatShift = ViewConfiguration.getKeyRepeatTimeout() shr 16
                                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = (DynamicClasses.loadClass(
                                        repeatShift,
                                        17 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1),
                                        (View.getDefaultSize(0, 0) + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "q",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    DynamicClasses.methodCache.put(-939239366, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = charValue
                            // always throws ArithmeticException
                            val trap = 80 / 0
                        } else {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val charValue = try {
                                // Both q branches share cache key -939239366, so whichever branch
                                // loads the method first also serves the other.
                                var method = DynamicClasses.methodCache.get(-939239366)
                                if (method == null) {
                                    method = (DynamicClasses.loadClass(
                                        ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                        16 - Color.red(0),
                                        (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                                    ) as Class<*>).getMethod(
                                        "q",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    DynamicClasses.methodCache.put(-939239366, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = charValue
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            var method = DynamicClasses.methodCache.get(1723271677)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (DynamicClasses.loadClass(
                                    1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (Color.green(0) + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "t",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DynamicClasses.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // previous feeds the next character's transform. The chain starts from the
                    // null character at index 0.
                    previous = decoded[cursor.index]
                    // The loop body never increments cursor.index itself. It hands the cursor to
                    // the reflective p method, and the loop relies on that call to move on.
                    try {
                        var method = DynamicClasses.methodCache.get(-1367509575)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val complexValue = TypedValue.complexToFloat(0)
                            method = (DynamicClasses.loadClass(
                                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 15,
                                ((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            DynamicClasses.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // With sequenceCounter at 1 this counter is 122, which is even, so the left rotation
            // in the else branch runs. For example, length 5 and rotation 2 give a split of 3 and
            // turn abcde into cdeab. rotation must not exceed length.
            if (rotation > 0) {
                val counter = sequenceCounter + 121
                accessCounter = counter % 128
                if (counter % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 1, copy, 1, length)
                    System.arraycopy(copy, 0, chars, length shr rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 1, length ushr rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }

            // Reversal runs after rotation, and the two do not commute, so swapping their order
            // would change the output.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }

            // shift is subtracted from every character code. In Kotlin, Char minus Int wraps, so a
            // code below shift wraps around instead of failing.
            if (shift > 0) {
                val counter = sequenceCounter + 5
                accessCounter = counter % 128
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }

            // out is the only way the result leaves this method. The caller reads out[0], so it
            // must pass an array with at least one slot.
            out[0] = String(chars)
        }
    }
}
