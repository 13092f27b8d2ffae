/*
 * Converts LeaderboardDetailsPostPayload to and from JSON, reading and writing a set of ids and a
 * list of included metric types through the reader and writer types passed in. The constructor
 * builds two delegate adapters and an options table of two field names. fromJson walks the
 * object's fields and dispatches on the index the reader returns for that table, while toJson
 * writes the same two names, each followed by its delegate's output. Every name string is built at
 * run time by decodeChars or decodeTable, which run each character through methods looked up
 * reflectively and cached in MethodCache. The companion counters are shared by all instances and
 * are updated by reading, writing and both decoders.
 */
package com.raltabex.dto.leaderboard

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeCursor
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.TableCursor
import o.WeekHeader
import o.accessgetALLcp
import com.squareup.moshi.Types

/**
 * The superclass receives a name built by decodeChars. getScrollBarFadeDuration() is a millisecond
 * value far below 65536, so the shift by 16 yields 0 and the key is 46049.
 */
class KotshiLeaderboardDetailsPostPayloadJsonAdapter(
    moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<LeaderboardDetailsPostPayload>(run {
    val out = arrayOfNulls<Any>(1)
    decodeChars((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 46049, charArrayOf(), out)
    (out[0] as String).intern()
}) {

    // Delegate for the ids field, requested for Set<String> with an empty annotation set. Its name
    // key is 53309 minus the same zero-valued shift, so 53309.
    private val idsAdapter: WeekHeader<Set<String>> = moshi.accessgetALLcp(
        Types.newParameterizedType(Set::class.java, String::class.java),
        emptySet(),
        run {
            val out = arrayOfNulls<Any>(1)
            decodeChars(53309 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), out)
            (out[0] as String).intern()
        }
    )

    // uptimeMillis.compareTo(0L) is 1 for any positive uptime, which gives key 28859; the key
    // would be 28860 only at exactly zero uptime.
    private val includedMetricTypesAdapter: WeekHeader<List<String>> = moshi.accessgetALLcp(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        run {
            val uptimeMillis = SystemClock.uptimeMillis()
            val out = arrayOfNulls<Any>(1)
            decodeChars(28860 - uptimeMillis.compareTo(0L), charArrayOf(), out)
            (out[0] as String).intern()
        }
    )

    // The order of the two names fixes the indices fromJson matches: the first name is index 0
    // (ids) and the second is index 1 (includedMetricTypes).
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        val out = arrayOfNulls<Any>(1)
        // Thread priority lies in -20..19, so adding 20 gives 0..39 and shifting by 6 gives 0,
        // making the key 53309.
        decodeChars(53309 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), out)
        val firstName = (out[0] as String).intern()
        // getAbsoluteGravity(0, 0) returns 0, so the second name is 21 characters long.
        val length = 21 - Gravity.getAbsoluteGravity(0, 0)
        // convertQuartSecToDecDegrees(0) is 0.0, so compareTo gives 0 and the table key is the
        // char with code 0.
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val key = convertQuartSecToDecDegrees.compareTo(0.0).toChar()
        // getOffsetBefore at offset 0 returns 0, so decodeTable reads stringTable from its start.
        val offset = TextUtils.getOffsetBefore("", 0)
        val tableOut = arrayOfNulls<Any>(1)
        decodeTable(length, key, offset, tableOut)
        val secondName = (tableOut[0] as String).intern()
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(firstName, secondName)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): LeaderboardDetailsPostPayload? {
        // A null token short-circuits: the result of reader.accessconstructMessage() is returned
        // and no fields are read.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        // Stays null unless a required field is missing. Once set, it collects the error text
        // thrown at the end.
        var exception: StringBuilder? = null
        var ids: Set<String>? = null
        var includedMetricTypes: List<String>? = null
        // Called once before the field loop. It pairs with findIgnoreUnknownProperties after the
        // loop, so the two must keep bracketing the loop.
        reader.accessgetALLcp()
        while (reader.getPurchaseDetailsMap()) {
            // The returned index selects the field by its position in options. -1 means an
            // unmatched name, and any other value is ignored.
            when (reader.accessgetALLcp(this.options)) {
                0 -> {
                    // If a field appears more than once, the last value read wins. A delegate that
                    // returns null leaves ids null, and the required-field check then reports it.
                    ids = this.idsAdapter.fromJson(reader)
                    // Keeps evenCounter in 0..127. For example, oddCounter 1 gives 102, and 102 %
                    // 128 stays 102.
                    val counter = oddCounter + 101
                    evenCounter = counter % 128
                }
                1 -> {
                    includedMetricTypes = this.includedMetricTypesAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unmatched entry is consumed by these two reader calls so the loop can
                    // move on to the next name.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // ids is required, while includedMetricTypes may stay null and is passed on as is.
        if (ids == null) {
            val out = arrayOfNulls<Any>(1)
            // getAbsoluteGravity(0, 0) is 0, so this uses key 53309, the same key and input as the
            // first options name.
            decodeChars(53309 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(), out)
            exception = exception.accessgetALLcp((out[0] as String).intern())
        }
        if (exception == null) {
            // ids!! relies on the check above having put text into exception whenever ids is null.
            val payload = LeaderboardDetailsPostPayload(ids!!, includedMetricTypes)
            // Keeps oddCounter in 0..127. For example, evenCounter 102 gives 157, and 157 % 128 is
            // 29.
            val counter = evenCounter + 55
            oddCounter = counter % 128
            return payload
        }
        // The message joins the collected text, a decoded suffix, the value of
        // reader.ChannelKtcollect1() and a closing parenthesis.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val out = arrayOfNulls<Any>(1)
        // The global action key timeout is positive, so compareTo yields 1 and the key is 34211.
        decodeChars(globalActionKeyTimeout.compareTo(0L) + 34210, charArrayOf(), out)
        throw JsonDataException(exception.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, leaderboardDetailsPostPayload: LeaderboardDetailsPostPayload?) {
        val counter = evenCounter + 123
        oddCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // A null payload gets a single no-argument writer call and no fields.
        if (leaderboardDetailsPostPayload == null) {
            val nullCounter = oddCounter + 55
            evenCounter = nullCounter % 128
            if (nullCounter % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                val unreachable = 58 / 0
            } else {
                writer.findIgnoreUnknownProperties()
            }
            return
        }
        // writer.accessgetALLcp() opens the field writes and setIconSize at the end closes them,
        // so both must bracket the name and value pairs.
        writer.accessgetALLcp()
        val out = arrayOfNulls<Any>(1)
        // indexOf on an empty string returns -1, so the key is 53309, the same key and input used
        // for the first options name. The name written here therefore comes from the same inputs
        // fromJson matches as index 0.
        decodeChars(53308 - TextUtils.indexOf("", '0', 0), charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        this.idsAdapter.toJson(writer, leaderboardDetailsPostPayload.ids)
        // Here combineMeasuredStates(0, 0) is 0, the tap timeout shifted by 16 is 0, and
        // lastIndexOf returns -1, giving offset 0. These are the same length 21, key 0 and offset
        // 0 used for the second options name.
        val length = 21 - View.combineMeasuredStates(0, 0)
        val key = (ViewConfiguration.getTapTimeout() shr 16).toChar()
        val offset = TextUtils.lastIndexOf("", '0', 0) + 1
        val tableOut = arrayOfNulls<Any>(1)
        decodeTable(length, key, offset, tableOut)
        writer.findIgnoreUnknownProperties((tableOut[0] as String).intern())
        // includedMetricTypes may be null, and it is passed to its delegate unchanged.
        this.includedMetricTypesAdapter.toJson(writer, leaderboardDetailsPostPayload.includedMetricTypes)
        writer.setIconSize()
    }

    companion object {
        // Counters used by the string decoders to pick code paths
        private var decodeBase = 0
        private var decodeCounter = 1

        // Counters used by reading and writing to pick code paths
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * Masks every value produced in decodeChars, after being combined with a fixed constant.
         */
        private var charKey = 6402510188025688056L
        /**
         * Source characters that decodeTable reads by offset and length.
         */
        private var stringTable = charArrayOf()
        /**
         * Passed to the mixing method for every character that decodeTable processes.
         */
        private var tableKey = 2896020384562637353L

        /** Decodes [chars] with [key] through reflectively loaded methods and stores the string in out[0]. */
        private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
            // The cursor carries the key and the loop index. Each reflective call receives the
            // cursor, and the loops never increment index themselves, so the calls that take the
            // cursor are what move the loops forward.
            val cursor = DecodeCursor()
            cursor.key = key
            val length = chars.size
            // First pass: each input char becomes a masked long here, and the second pass narrows
            // these to chars.
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                val c = chars[cursor.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = cursor
                    args[1] = cursor
                    args[0] = c.code
                    // Reflective methods are cached in MethodCache.methods under fixed integer
                    // ids. The class is loaded and the method looked up only on first use, and
                    // later calls reuse the cached Method.
                    var method = MethodCache.methods[-1629093975]
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (MethodCache.loadClass(
                            1 - elapsedCpuTime.compareTo(0L),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                            (58394 - View.resolveSize(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // charKey xor the constant is one combined mask, so every position is xored with
                // the same value.
                decoded[position] = value xor (charKey xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.methods[-96569409]
                    if (method == null) {
                        // Given the cursor twice, this call is what advances cursor.index. Without
                        // it the loop would not terminate.
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getMinimumFlingVelocity() shr 16,
                            16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (58394 - TextUtils.indexOf("", "", 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, method)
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
            val result = CharArray(length)
            // The index is reset because the first pass left it at chars.size.
            cursor.index = 0
            val counter = decodeBase + 103
            decodeCounter = counter % 128
            while (cursor.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                result[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.methods[-96569409]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getMinimumFlingVelocity() shr 16,
                            16 - Color.argb(0, 0, 0, 0),
                            (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, method)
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
            val s = String(result)
            val last = decodeBase + 13
            decodeCounter = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            // Callers read the result from out[0] and intern it.
            out[0] = s
        }

        /** Decodes [length] characters of [stringTable] from [offset] with [key] and stores the string in out[0]. */
        private fun decodeTable(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Reading starts at stringTable[offset] and covers length characters, so offset +
            // length must not exceed stringTable.size or indexing fails.
            val cursor = TableCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val c = stringTable[offset + cursor.index]
                // The first call maps each char code to a long. The second call then mixes that
                // long with the position, tableKey and the char key.
                val value = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = MethodCache.methods[1949535832]
                    if (method == null) {
                        val first = ViewConfiguration.getWindowTouchSlop() shr 8
                        val second = 16 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (MethodCache.loadClass(
                            first,
                            second,
                            (pointLength.compareTo(0.0f) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = cursor.index.toLong()
                val currentKey = tableKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = step
                    args[0] = value
                    var method = MethodCache.methods[293044877]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            16 - TextUtils.indexOf("", "", 0),
                            (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = mixed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // This cached call takes the cursor and advances its index. The loop relies on
                    // it to end.
                    var method = MethodCache.methods[1108797586]
                    if (method == null) {
                        val first = TextUtils.indexOf("", '0', 0, 0) + 1
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (MethodCache.loadClass(
                            first,
                            pointLength.compareTo(0.0f) + 16,
                            (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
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
            val chars = CharArray(length)
            // The index is reset to 0 so the narrowing pass can walk the mixed values again.
            cursor.index = 0
            while (cursor.index < length) {
                val counter = decodeBase + 79
                decodeCounter = counter % 128
                if (counter % 2 == 0) {
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.methods[1108797586]
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                15 - TextUtils.indexOf("", '0'),
                                (View.MeasureSpec.getMode(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val unreachable = 24 / 0
                    continue
                }
                // Each mixed long is narrowed to its low 16 bits, and the following cursor call
                // advances to the next position.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.methods[1108797586]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (MethodCache.loadClass(
                            1 - currentThreadTimeMillis.compareTo(-1L),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                            (View.getDefaultSize(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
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
            val s = String(chars)
            val last = decodeBase + 67
            decodeCounter = last % 128
            if (last % 2 == 0) {
                val unreachable = 67 / 0
                out[0] = s
                return
            }
            // The decoded text is delivered through out[0], the same way decodeChars returns its
            // result.
            out[0] = s
        }
    }

}
