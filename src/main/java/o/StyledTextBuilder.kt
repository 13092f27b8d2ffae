/*
 * Formats a string resource with arguments and sets a custom typeface span over the text. With the
 * bold flag the span covers the whole text. Otherwise it covers each match of every argument and
 * of three class labels, and each span runs on to a marker string that follows the match. The
 * marker comes from decodeString. decodeString maps a char table through methods it looks up by
 * reflection and caches in DynamicLoader.methodCache, then slices, rotates, optionally reverses
 * and shifts the chars. Counters in the companion are shared by all instances and are rewritten on
 * each call.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.DynamicLoader
import common.IndexHolder

/**
 * Gets the font, the label strings and the formatted text from the injected ResourceProvider;
 * every span this class creates uses one typeface.
 */
class StyledTextBuilder @Injectable constructor(private val source: ResourceProvider) {

    /**
     * Loaded once per instance, so every span built here wraps the same typeface object.
     */
    private val spanTypeface = source.getFont(FontResources.Font.inter_regular)
    /**
     * These labels are styled on every non-bold format call wherever they appear in the formatted
     * text, matched ignoring case.
     */
    private val names = listOf(
        source.getString(StringResources.Strings.live_class),
        source.getString(StringResources.Strings.encore_class),
        source.getString(StringResources.Strings.scheduled_class)
    )

    /**
     * Formats resId with args through the provider. The result is returned as a builder, so
     * callers can append or add further spans. Matching happens against the formatted string, so
     * each argument is found as it was substituted.
     */
    fun format(resId: Int, bold: Boolean, vararg args: String): SpannableStringBuilder {
        val raw = source.formatString(resId, *args)
        val builder = SpannableStringBuilder(raw)

        if (bold) {
            // SPAN_INCLUSIVE_INCLUSIVE makes text later inserted at either edge of the range take
            // the typeface too.
            builder.setSpan(CustomTypefaceSpan(spanTypeface), 0, raw.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            bindCounter = (cancelCounter + 37) % 128
            return builder
        }

        var i = 0
        while (i < args.size) {
            val step = bindCounter + 3
            cancelCounter = step % 128
            // applyStyle searches from index 0, so only the first occurrence of each argument is
            // styled, even if it appears several times.
            applyStyle(builder, raw, args[i])
            if (step % 2 != 0) {
                i += 116
            } else {
                i++
            }
        }
        for (name in names) {
            val step = bindCounter + 123
            cancelCounter = step % 128
            // Labels are styled after arguments; a label overlapping an argument simply gets a
            // second span over the shared range.
            applyStyle(builder, raw, name)
            if (step % 2 != 0) {
                // deliberately throws NullPointerException
                (null as Array<Any>?)!!.size
            }
        }
        return builder
    }

    /**
     * Finds target ignoring case and returns without change when it is absent. The span starts at
     * the match. It ends at the next marker found at or after the match end, or at the match end
     * when no marker follows. Example: a five-char target at index 4 ends at 9 without a marker,
     * or at 20 if the marker sits at 20.
     */
    private fun applyStyle(builder: Spannable, source: String, target: String) {
        val start = source.indexOf(target, ignoreCase = true)
        if (start < 0) return
        var end = start + target.length
        val os = arrayOfNulls<Any>(1)
        // The int array gives start offset, count, subtrahend and shift, in that order. The
        // decoded string is written into os[0].
        decodeString(false, byteArrayOf(0), intArrayOf(0, 1, 96, 1), os)
        // Searching from end means only a marker after the matched text can extend the span.
        val markerPos = source.indexOf((os[0] as String).intern(), end)
        if (markerPos == -1) {
            bindCounter = (cancelCounter + 41) % 128
        } else {
            end = markerPos
        }
        builder.setSpan(CustomTypefaceSpan(spanTypeface), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        bindCounter = (cancelCounter + 61) % 128
    }

    companion object {
        /**
         * Counters shared through the companion by every instance. Each update keeps them within 0
         * to 127.
         */
        private var flipState = 1
        private var flipCounter = 0
        private var bindCounter = 1
        private var cancelCounter = 0
        /**
         * Char table that decodeString transforms before taking the requested slice.
         */
        private val encoded = charArrayOf('\uDC67')

        // Decodes a slice of the encoded table through dynamically loaded char transforms
        private fun decodeString(z: Boolean, bs: ByteArray?, ints: IntArray, os: Array<Any?>) {
            val token = IndexHolder()
            // The whole table is mapped first. Then count chars from startOffset are copied out.
            // If bs is given they are transformed again, after which they are rotated and reversed
            // and have the subtrahend taken off.
            val startOffset = ints[0]
            val count = ints[1]
            val subtrahend = ints[2]
            val shift = ints[3]
            var cs = encoded
            val first = flipCounter + 49
            flipState = first % 128
            val length = cs.size
            val mapped = CharArray(length)
            var pos = if (first % 2 == 0) 1 else 0
            while (pos < length) {
                val step = flipCounter + 113
                flipState = step % 128
                if (step % 2 == 0) {
                    val c = cs[pos]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        // Each Method is cached under a fixed key, so its class is loaded and
                        // looked up only when the cache has no entry.
                        var o1 = DynamicLoader.methodCache[145991177]
                        if (o1 == null) {
                            o1 = (DynamicLoader.loadClass(
                                15 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                Color.blue(0)
                            ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[145991177] = o1
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e1: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause passes on the original
                        // exception instead of the wrapper.
                        val cause = e1.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e1
                    }
                    mapped[pos] = charValue
                    pos--
                    continue
                }
                val c = cs[pos]
                val charValue = try {
                    val os1 = arrayOf<Any?>(c.code)
                    var o1 = DynamicLoader.methodCache[145991177]
                    if (o1 == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val classId = 17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val classKey = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        o1 = (DynamicLoader.loadClass(
                            classId,
                            classKey,
                            if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache[145991177] = o1
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                mapped[pos] = charValue
                pos++
            }
            // System.arraycopy throws if startOffset plus count exceeds the table length.
            cs = mapped
            var cs2 = CharArray(count)
            System.arraycopy(cs, startOffset, cs2, 0, count)
            // A flag of 1 in bs sends the char through q, any other value through y. Both also
            // take the previous output char, so each result depends on the one before it.
            if (bs != null) {
                val cs3 = CharArray(count)
                token.index = 0
                var previous = '\u0000'
                while (token.index < count) {
                    if (bs[token.index].toInt() == 1) {
                        flipState = (flipCounter + 9) % 128
                        val intIndex = token.index
                        val current = cs2[token.index]
                        val charValue = try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = previous.code
                            os1[0] = current.code
                            var o1 = DynamicLoader.methodCache[939816442]
                            if (o1 == null) {
                                o1 = (DynamicLoader.loadClass(
                                    16 - (Process.myPid() shr 22),
                                    (Process.myTid() shr 22).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L)
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DynamicLoader.methodCache[939816442] = o1
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        cs3[intIndex] = charValue
                    } else {
                        val intIndex = token.index
                        val current = cs2[token.index]
                        val charValue = try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = previous.code
                            os1[0] = current.code
                            var o1 = DynamicLoader.methodCache[-550088702]
                            if (o1 == null) {
                                val classId = Color.alpha(0) + 16
                                val classKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                o1 = (DynamicLoader.loadClass(
                                    classId,
                                    classKey,
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
                                ) as Class<*>).getMethod("y", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DynamicLoader.methodCache[-550088702] = o1
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        cs3[intIndex] = charValue
                    }
                    // previous holds the transformed char, not the input char, so the chain runs
                    // over output values.
                    previous = cs3[token.index]
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = token
                        os1[0] = token
                        // token.index is not incremented inside this loop itself. It ends only if
                        // the invoked v method changes the holder it is passed.
                        var o1 = DynamicLoader.methodCache[445064575]
                        if (o1 == null) {
                            o1 = (DynamicLoader.loadClass(
                                Color.blue(0) + 16,
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                Drawable.resolveOpacity(0, 0)
                            ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache[445064575] = o1
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        val cause = e1.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e1
                    }
                }
                cs2 = cs3
            }
            // Rotates the slice left by shift: with count 5 and shift 2, abcde becomes cdeab. A
            // shift larger than count makes i7 negative, and arraycopy then throws.
            if (shift > 0) {
                val cs3 = CharArray(count)
                System.arraycopy(cs2, 0, cs3, 0, count)
                val i7 = count - shift
                System.arraycopy(cs3, 0, cs2, i7, shift)
                System.arraycopy(cs3, shift, cs2, 0, i7)
            }
            // z reverses the slice, so with count 3, abc becomes cba.
            if (z) {
                val cs4 = CharArray(count)
                token.index = 0
                while (token.index < count) {
                    flipCounter = (flipState + 59) % 128
                    cs4[token.index] = cs2[count - token.index - 1]
                    token.index++
                }
                cs2 = cs4
            }
            // Takes ints[2] from every char code. A code below the subtrahend wraps to a high
            // value when converted back to Char, since toChar keeps only the low 16 bits.
            if (subtrahend > 0) {
                token.index = 0
                while (token.index < count) {
                    cs2[token.index] = (cs2[token.index].code - ints[2]).toChar()
                    token.index++
                }
            }
            // The function returns nothing, so its result goes back through the caller's os array.
            os[0] = String(cs2)
        }
    }
}
