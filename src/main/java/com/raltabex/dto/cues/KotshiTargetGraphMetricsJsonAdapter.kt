/*
 * Converts TargetGraphMetrics to and from JSON through the reader and writer types passed in.
 * fromJson reads one object and uses the options selector to route each name to a float slot, or
 * to one of two nested adapters for the type and graph data. Any required field left unset is
 * added to one message and thrown as JsonDataException. toJson writes the five fields in a fixed
 * order. All field and option names come at run time from the two companion decoders, which share
 * mutable companion state and return their result in slot 0 of a one-element array.
 */
package com.raltabex.dto.cues

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CharCursor
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import common.IndexHolder
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import o.isSameImageRequest
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass receives a string that decodeMasked decodes and then interns. The array-and-also
 * idiom is how each decoder call site in this class turns the out-parameter into a plain
 * expression.
 */
class KotshiTargetGraphMetricsJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<TargetGraphMetrics>(
    (arrayOfNulls<Any>(1).also {
        decodeMasked(
            byteArrayOf(0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1,
                1, 0, 1, 1),
            false, intArrayOf(), it
        )
    }[0] as String).intern()
) {
    // All instances and both decoders share this state. Writes to the counters change later branch
    // choices, such as the parity tests in decodeMasked and in fromJson.
    companion object {
        // Rolling counters that also decide which branch some calls below take.
        private var decodeCounterLeft: Int = 0
        private var decodeCounterRight: Int = 1
        private var adapterCounterLeft: Int = 0
        private var adapterCounterRight: Int = 1
        /**
         * Source table that decodeMasked slices with params[0] and params[1]. When it is non-null,
         * each char is first mapped through a cached one-argument reflective method into a new
         * table, and the slice is taken from that new table.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Passed as the second argument to decodeRotated's per-char keyed call, so changing it
         * changes every string decodeRotated produces.
         */
        private var decodeKey: Int = 1037747868

        /**
         * Builds a string in four steps: add the offset to each source char, map it through a
         * keyed reflective call, rotate left, then optionally reverse. Rotation comes before
         * reversal, and the order changes the result. For example, "abcde" rotated by 2 gives
         * "cdeab", and reversing that gives "baedc". Reversing first would give "edcba" and then
         * "cbaed".
         */
        @Throws(Throwable::class)
        private fun decodeRotated(rotation: Int, source: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
            val cursor = CharCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                decodeCounterRight = (decodeCounterLeft + 93) % 128
                cursor.current = source[cursor.index]
                // Offset is added to the raw char code before the keyed call. With offset 218, a
                // source char of code 10 enters the call as 228.
                chars[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val value = chars[position]
                val key = decodeKey
                chars[position] = try {
                    // Reflective lookups are memoised in ReflectionCache.methods under a fixed int
                    // key. The class is loaded and getMethod resolved only on a cache miss, and
                    // the Method is stored for later calls under the same key.
                    var method = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Process.myTid() shr 22,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                            (58394 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in an InvocationTargetException.
                    // Rethrowing the cause lets callers see the target's own exception rather than
                    // the wrapper.
                    throw e.cause ?: e
                }
                // Advances the cursor through a cached reflective call.
                try {
                    // The loop has no increment of its own. It ends only if this call moves
                    // cursor.index forward.
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15,
                            (58394 - View.getDefaultSize(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by cursor.rotation. The first rotation chars move to the tail and the
            // rest shift to the front. The rotation must not exceed length, or arraycopy gets a
            // negative position and throws.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Copies are taken from the snapshot, not from chars, so the two arraycopy calls
                // do not overwrite data the other still needs.
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            if (reverse) {
                decodeCounterLeft = (decodeCounterRight + 67) % 128
                val reversed = CharArray(length)
                cursor.index = 0
                // Reversal writes into a separate array. Here too the reflective call at the end
                // of each pass is the only thing that advances cursor.index.
                while (cursor.index < length) {
                    decodeCounterRight = (decodeCounterLeft + 41) % 128
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-1973729620)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - TextUtils.indexOf("", '0', 0, 0),
                                16 - TextUtils.getTrimmedLength(""),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            val result = String(chars)
            decodeCounterLeft = (decodeCounterRight + 31) % 128
            // The result is returned through out[0] because the function itself returns Unit.
            out[0] = result
        }

        @Throws(Throwable::class)
        private fun decodeMasked(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val holder = IndexHolder()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val tick = decodeCounterLeft + 99
                decodeCounterRight = tick % 128
                val size: Int
                val decoded: CharArray
                // Both branches allocate an array of the table's size. The parity test only
                // affects which tick was computed before it, which is already written to
                // decodeCounterRight.
                if (tick % 2 == 0) {
                    size = table.size
                    decoded = CharArray(size)
                } else {
                    size = table.size
                    decoded = CharArray(size)
                }
                for (index in 0 until size) {
                    val value = table[index]
                    decoded[index] = try {
                        var method = ReflectionCache.methods.get(1950906218)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                uptime.compareTo(0L) - 1,
                                16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (58393 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950906218, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Takes length chars starting at start. For example, start 3 and length 4 copy
            // table[3] through table[6]. An out-of-range slice makes arraycopy throw.
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                decodeCounterRight = (decodeCounterLeft + 115) % 128
                val masked = CharArray(length)
                holder.index = 0
                // Each masked char is computed from the current char and the previous output char,
                // so the transforms chain. The first position gets char code 0 as its previous
                // value.
                var previous = '\u0000'
                while (holder.index < length) {
                    // A mask byte of exactly 1 picks the first two-argument transform. Zero and
                    // any other byte value take the second transform.
                    if (mask[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val value = chars[holder.index]
                        masked[position] = try {
                            var method = ReflectionCache.methods.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    -16777216 - Color.rgb(0, 0, 0),
                                    17 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                    (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, value.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = holder.index
                        val value = chars[holder.index]
                        masked[position] = try {
                            var method = ReflectionCache.methods.get(1723271677)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getTapTimeout() shr 16,
                                    Color.blue(0) + 16,
                                    (58393 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, value.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Uses the transformed char, not the input char, as the chain value for the
                    // next position.
                    previous = masked[holder.index]
                    // Advances the index through a cached reflective call.
                    try {
                        // The while loop has no increment of its own, so it ends only if this call
                        // advances holder.index.
                        var method = ReflectionCache.methods.get(-1367509575)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.getMaxKeyCode() shr 16,
                                16 - View.MeasureSpec.getSize(0),
                                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            var next: Int
            // Left rotation by rotation. With "abcde" and rotation 2, copy[0..1] "ab" lands at
            // positions 3–4 and copy[2..4] "cde" lands at 0–2, giving "cdeab". A rotation larger
            // than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                next = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                next = 0
            }
            if (reverse) {
                val reversed = CharArray(length)
                // A manual reversal loop that drives holder.index from next. For example, "cdeab"
                // becomes "baedc".
                while (true) {
                    holder.index = next
                    if (holder.index >= length) {
                        break
                    }
                    reversed[holder.index] = chars[length - holder.index - 1]
                    next = holder.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                val tick = decodeCounterLeft + 101
                decodeCounterRight = tick % 128
                // The parity of decodeCounterLeft + 101 sets the start index. When that sum is
                // even, the loop starts at 1 and the first char keeps its value.
                holder.index = if (tick % 2 == 0) 1 else 0
                while (holder.index < length) {
                    decodeCounterRight = (decodeCounterLeft + 37) % 128
                    // Subtracts the shift value held in params[2] from each char code. With a
                    // shift of 3, 'd' becomes 'a'.
                    chars[holder.index] = chars[holder.index] - params[2]
                    holder.index++
                    decodeCounterRight = (decodeCounterLeft + 25) % 128
                }
            }
            out[0] = String(chars)
        }
    }

    // Nested adapter for the type field, fetched from moshi by class, an empty set and a decoded
    // name. fromJson uses it for option index 3 and toJson uses it for the fourth field.
    private val typeAdapter: WeekHeader<TargetMetricsType> = moshi.accessgetALLcp(
        TargetMetricsType::class.java,
        emptySet(),
        (arrayOfNulls<Any>(1).also {
            decodeRotated(
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 4,
                charArrayOf(),
                5 - AudioTrack.getMaxVolume().let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 },
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 218,
                true, it
            )
        }[0] as String).intern()
    )

    // Nested adapter for the graph data, used for option index 4 and for the last field written.
    // Its decoded name is built from the same mask and reverse flag that the missing-graph-data
    // message in fromJson uses.
    private val graphDataAdapter: WeekHeader<GraphData> = moshi.accessgetALLcp(
        GraphData::class.java,
        emptySet(),
        (arrayOfNulls<Any>(1).also {
            decodeMasked(byteArrayOf(1, 1, 1, 1, 0, 0, 1, 1, 1), true, intArrayOf(), it)
        }[0] as String).intern()
    )

    // Five decoded names in a fixed order. The index returned by reader.accessgetALLcp(options) is
    // the position in this list. The when branches in fromJson rely on this order: 0 is average, 1
    // is max, 2 is min, 3 is type and 4 is graphData.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            (arrayOfNulls<Any>(1).also {
                decodeMasked(byteArrayOf(0, 0, 0, 1, 1, 1, 1), true, intArrayOf(), it)
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeRotated(
                    View.combineMeasuredStates(0, 0) + 1,
                    charArrayOf(),
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).let { fraction -> if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1 } + 3,
                    214 - ((Process.getThreadPriority(0) + 20) shr 6),
                    true, it
                )
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeMasked(byteArrayOf(), true, intArrayOf(), it)
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeRotated(
                    (ViewConfiguration.getTouchSlop() shr 8) + 4,
                    charArrayOf(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4,
                    218 - Color.blue(0),
                    true, it
                )
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeRotated(
                    2 - View.MeasureSpec.getMode(0),
                    charArrayOf(),
                    Gravity.getAbsoluteGravity(0, 0) + 10,
                    TextUtils.lastIndexOf("", '0', 0) + 210,
                    true, it
                )
            }[0] as String).intern()
        )

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): TargetGraphMetrics? {
        adapterCounterLeft = (adapterCounterRight + 63) % 128
        // A NULL token in place of the object ends the read with whatever
        // reader.accessconstructMessage() returns. No fields are read in that case.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        // The floats default to 0f and need separate present flags, because 0f is a valid value
        // and cannot mark absence. The type and graph data use null for absence instead.
        var average = 0f
        var max = 0f
        var min = 0f
        var averagePresent = false
        var maxPresent = false
        var type: TargetMetricsType? = null
        var graphData: GraphData? = null
        var minPresent = false
        while (reader.getPurchaseDetailsMap()) {
            adapterCounterRight = (adapterCounterLeft + 97) % 128
            val index = reader.accessgetALLcp(options)
            when (index) {
                -1 -> {
                    // Index -1 calls two reader methods in turn. It neither assigns a field nor
                    // sets a present flag.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }

                0 -> {
                    // For each float, a NULL token is passed to reader.printStackTrace() and the
                    // present flag stays false. As a result, an explicit null is later reported as
                    // missing, just like an absent name.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        adapterCounterLeft = (adapterCounterRight + 57) % 128
                        reader.printStackTrace()
                    } else {
                        average = isSameImageRequest.ProtoBufTypeBuilder(reader)
                        averagePresent = true
                    }
                }

                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        max = isSameImageRequest.ProtoBufTypeBuilder(reader)
                        maxPresent = true
                    }
                }

                2 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        adapterCounterRight = (adapterCounterLeft + 61) % 128
                        reader.printStackTrace()
                    } else {
                        min = isSameImageRequest.ProtoBufTypeBuilder(reader)
                        minPresent = true
                    }
                }

                else -> {
                    // Indices 3 and 4 go to the nested adapters. Any other index reaches this
                    // branch and matches neither case, so it leaves all fields untouched.
                    adapterCounterLeft = (adapterCounterRight + 125) % 128
                    when (index) {
                        // A nested adapter that returns null leaves type or graphData null, and
                        // the field is then reported as missing after the loop.
                        3 -> type = typeAdapter.fromJson(reader)
                        4 -> graphData = graphDataAdapter.fromJson(reader)
                    }
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // Collects one message part per missing field. Staying null means every required field was
        // read, and that is the only path that builds a result.
        var builder: StringBuilder?
        if (!averagePresent) {
            val tick = adapterCounterLeft + 55
            adapterCounterRight = tick % 128
            // The parity of adapterCounterLeft + 55 picks the reverse flag for this decode. The
            // true branch uses the same arguments as options[0].
            if (tick % 2 == 0) {
                builder = isSameImageRequest.accessgetALLcp(
                    null,
                    (arrayOfNulls<Any>(1).also {
                        decodeMasked(byteArrayOf(0, 0, 0, 1, 1, 1, 1), false, intArrayOf(), it)
                    }[0] as String).intern()
                )
            } else {
                builder = isSameImageRequest.accessgetALLcp(
                    null,
                    (arrayOfNulls<Any>(1).also {
                        decodeMasked(byteArrayOf(0, 0, 0, 1, 1, 1, 1), true, intArrayOf(), it)
                    }[0] as String).intern()
                )
            }
        } else {
            builder = null
        }
        // Each check passes the running builder to isSameImageRequest.accessgetALLcp together with
        // a decoded field name. The builder that call returns replaces the old one, so all missing
        // fields end up in a single message.
        if (!maxPresent) {
            builder = isSameImageRequest.accessgetALLcp(
                builder,
                (arrayOfNulls<Any>(1).also {
                    decodeRotated(
                        TextUtils.getOffsetAfter("", 0) + 1,
                        charArrayOf(),
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 2,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 214,
                        true, it
                    )
                }[0] as String).intern()
            )
        }
        if (!minPresent) {
            adapterCounterLeft = (adapterCounterRight + 105) % 128
            builder = isSameImageRequest.accessgetALLcp(
                builder,
                (arrayOfNulls<Any>(1).also {
                    decodeMasked(byteArrayOf(), true, intArrayOf(), it)
                }[0] as String).intern()
            )
            adapterCounterLeft = (adapterCounterRight + 67) % 128
        }
        if (type == null) {
            builder = isSameImageRequest.accessgetALLcp(
                builder,
                (arrayOfNulls<Any>(1).also {
                    decodeRotated(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4,
                        charArrayOf(),
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 3,
                        Color.red(0) + 218,
                        true, it
                    )
                }[0] as String).intern()
            )
        }
        if (graphData == null) {
            // This call passes two decoded strings, one more than the other checks. The first
            // matches the name given when graphDataAdapter was fetched.
            builder = isSameImageRequest.accessgetALLcp(
                builder,
                (arrayOfNulls<Any>(1).also {
                    decodeMasked(byteArrayOf(1, 1, 1, 1, 0, 0, 1, 1, 1), true, intArrayOf(), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeRotated(
                        TextUtils.indexOf("", "", 0) + 2,
                        charArrayOf(),
                        10 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 209,
                        true, it
                    )
                }[0] as String).intern()
            )
        }
        if (builder == null) {
            // Reaching here with builder null means neither type nor graphData was null, since
            // either null would have set builder. The non-null assertions depend on that.
            return TargetGraphMetrics(average, max, min, type!!, graphData!!)
        }
        // The message ends with a decoded suffix, the result of reader.ChannelKtcollect1(), and a
        // closing parenthesis.
        throw JsonDataException(
            builder.append(
                (arrayOfNulls<Any>(1).also {
                    decodeMasked(byteArrayOf(), false, intArrayOf(), it)
                }[0] as String).intern()
            ).append(reader.ChannelKtcollect1()).append(')').toString()
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TargetGraphMetrics?) {
        // A null value is written through the no-argument writer call, with no fields.
        if (value == null) {
            adapterCounterRight = (adapterCounterLeft + 77) % 128
            writer.findIgnoreUnknownProperties()
            adapterCounterLeft = (adapterCounterRight + 15) % 128
            return
        }
        writer.accessgetALLcp()
        // The decoder arguments here match those used for options[0], so the written name equals
        // the one that fromJson reads back at index 0.
        writer.findIgnoreUnknownProperties(
            (arrayOfNulls<Any>(1).also {
                decodeMasked(byteArrayOf(0, 0, 0, 1, 1, 1, 1), true, intArrayOf(), it)
            }[0] as String).intern()
        )
        // Each float is cast to Number so the Number overload of the writer call is used for the
        // value.
        writer.BuiltInFictitiousFunctionClassFactory(value.average as Number)
        writer.findIgnoreUnknownProperties(
            (arrayOfNulls<Any>(1).also {
                decodeRotated(
                    1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    charArrayOf(),
                    3 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { fraction -> if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1 },
                    Color.argb(0, 0, 0, 0) + 214,
                    true, it
                )
            }[0] as String).intern()
        )
        writer.BuiltInFictitiousFunctionClassFactory(value.max as Number)
        // Same decoder arguments as options[2], so this name round-trips to the min slot in
        // fromJson.
        writer.findIgnoreUnknownProperties(
            (arrayOfNulls<Any>(1).also {
                decodeMasked(byteArrayOf(), true, intArrayOf(), it)
            }[0] as String).intern()
        )
        writer.BuiltInFictitiousFunctionClassFactory(value.min as Number)
        writer.findIgnoreUnknownProperties(
            (arrayOfNulls<Any>(1).also {
                decodeRotated(
                    AudioTrack.getMinVolume().let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 } + 4,
                    charArrayOf(),
                    MotionEvent.axisFromString("") + 5,
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 219,
                    true, it
                )
            }[0] as String).intern()
        )
        // Field order follows the options list: average, max, min, type, then graphData. Each name
        // is written just before its value.
        typeAdapter.toJson(writer, value.type)
        writer.findIgnoreUnknownProperties(
            (arrayOfNulls<Any>(1).also {
                decodeRotated(
                    View.getDefaultSize(0, 0) + 2,
                    charArrayOf(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 10,
                    209 - AudioTrack.getMinVolume().let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 },
                    true, it
                )
            }[0] as String).intern()
        )
        graphDataAdapter.toJson(writer, value.graphData)
        // Called last, after all five name and value pairs have been written.
        writer.setIconSize()
    }
}
