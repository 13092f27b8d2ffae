/*
 * Converts CardioBreakdown values to and from a streaming reader and writer. toJson passes the
 * value to writeBreakdown, which emits five named entries. fromJson passes the reader to
 * readBreakdown, which rebuilds the object or throws JsonDataException listing absent entries.
 * Entry names are not stored as literals; decodeChars and decodeBytes produce them at run time,
 * fetching helper methods by reflection and caching them in ReflectionCache.methods. The init
 * block builds the nested list adapter and the options table, whose order fixes the indexes
 * readBreakdown switches on. Four companion counters are shared by all instances and changed on
 * each call.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeCursor
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import o.isSameImageRequest
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Types

/**
 * The superclass constructor receives one decoded, interned string. moshi is used only in init, to
 * obtain the nested list adapter.
 */
class KotshiCardioBreakdownJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<CardioBreakdown>(decodeChars(KeyEvent.keyCodeFromString("") + 55661, charArrayOf()).intern()) {
    /**
     * Filled only in init; readBreakdown reads it to map each entry name to an index.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    /**
     * Obtained once from moshi for the type List<CardioMovement>. readBreakdown (index 4) and
     * writeBreakdown both delegate the list to it.
     */
    private val cardioMovementsAdapter: WeekHeader<List<CardioMovement>>
    /**
     * Parsing is done entirely by readBreakdown. The flowStep/flowPhase updates around the call
     * only move the shared counters and do not touch the parsed object.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): CardioBreakdown? {
        val step = flowStep + 85
        flowPhase = step % 128
        if (step % 2 == 0) {
            readBreakdown(reader)
            throw NullPointerException()
        }
        val breakdown = readBreakdown(reader)
        val next = flowPhase + 39
        flowStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return breakdown
    }

    /**
     * The whole write is delegated to writeBreakdown, including the handling of a null value.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CardioBreakdown?) {
        val step = flowStep + 35
        flowPhase = step % 128
        val parity = step % 2
        writeBreakdown(writer, value)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Emits the value as five named entries, in the same order as the options table. For each
     * entry, a decoded name goes to findIgnoreUnknownProperties and the value follows. Ints go
     * through BuiltInFictitiousFunctionClassFactory and the list goes through
     * cardioMovementsAdapter.
     */
    private fun writeBreakdown(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CardioBreakdown?) {
        // A null value produces a single no-argument findIgnoreUnknownProperties call and none of
        // the bracketing accessgetALLcp/setIconSize calls.
        if (value == null) {
            val step = flowPhase + 117
            flowStep = step % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        // accessgetALLcp here and setIconSize below bracket the five entries. readBreakdown
        // mirrors this with accessgetALLcp before its loop and findIgnoreUnknownProperties after
        // it.
        writer.accessgetALLcp()
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the offset
        // here is 126 - (-1) = 127. This is the same offset the first options name uses in init.
        writer.findIgnoreUnknownProperties(
            decodeBytes(null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), byteArrayOf(), null).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.classCardioPercentage)
        writer.findIgnoreUnknownProperties(
            decodeBytes(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), byteArrayOf(), null).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.classFloorPercentage)
        // complexToFraction(0, 0, 0) yields 0.0, so the sign expression adds 0 and the key is
        // 34019. This matches the third options name, where getTrimmedLength of an empty string is
        // 0.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        writer.findIgnoreUnknownProperties(
            decodeChars(
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 34019,
                charArrayOf()).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.classCardioMinutes)
        writer.findIgnoreUnknownProperties(
            decodeChars((ViewConfiguration.getTouchSlop() shr 8) + 347, charArrayOf()).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.classFloorMinutes)
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and the key stays 29009.
        val length = PointF.length(0.0f, 0.0f)
        writer.findIgnoreUnknownProperties(
            decodeChars(
                29009 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                charArrayOf()).intern())
        // The fifth entry, matching options index 4, is written by the nested list adapter rather
        // than by the writer directly.
        cardioMovementsAdapter.toJson(writer, value.cardioMovements)
        writer.setIconSize()
        val step = flowStep + 3
        flowPhase = step % 128
    }

    /**
     * Returns a value without reading entries when the next token is NULL. Otherwise it reads
     * entries until getPurchaseDetailsMap reports none left, storing each int into a local with a
     * matching Set flag. It then checks every required field before building the result.
     */
    private fun readBreakdown(reader: CloseableReferenceCloseableRefType): CardioBreakdown? {
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = flowPhase + 119
            flowStep = step % 128
            if (step % 2 != 0) {
                reader.accessconstructMessage<CardioBreakdown>()
                throw ArithmeticException("/ by zero")
            }
            // For a NULL token, the result of accessconstructMessage is returned directly.
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        // Each flag records that its int was read from a non-null token. The default of 0 alone
        // cannot tell an absent entry from a real zero.
        var classCardioPercentageSet = false
        var classFloorPercentageSet = false
        var classCardioMinutesSet = false
        var classFloorMinutesSet = false
        var classCardioPercentage = 0
        var classFloorPercentage = 0
        var classCardioMinutes = 0
        var classFloorMinutes = 0
        // Stays null until index 4 is read. A null here after the loop marks the list as missing,
        // including when the nested adapter itself returned null.
        var cardioMovements: List<CardioMovement>? = null
        while (reader.getPurchaseDetailsMap()) {
            // The index is the position of the matched name in the options table built in init.
            val selected = reader.accessgetALLcp(options)
            // These branches only advance flowStep/flowPhase; selected is not changed, so the when
            // below sees the original index.
            if (selected != -1 && selected != 0) {
                var phase = (flowStep + 91) % 128
                flowPhase = phase
                if (selected != 1) {
                    phase += 57
                    flowStep = phase % 128
                }
            }
            // Indexes other than -1 and 0 to 4 match no branch, and the loop continues. A name
            // seen twice overwrites the earlier value, so the last one wins.
            when (selected) {
                // For each int entry, a NULL token goes to printStackTrace and the flag stays
                // false. An explicit null is therefore reported as missing, just like an absent
                // entry.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    classCardioPercentage = reader.scheduleImpl()
                    classCardioPercentageSet = true
                }
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = flowStep + 75
                    flowPhase = step % 128
                    reader.printStackTrace()
                } else {
                    classFloorPercentage = reader.scheduleImpl()
                    classFloorPercentageSet = true
                }
                2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    val step = flowPhase + 1
                    flowStep = step % 128
                } else {
                    classCardioMinutes = reader.scheduleImpl()
                    val step = flowStep + 67
                    flowPhase = step % 128
                    classCardioMinutesSet = true
                }
                3 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = flowPhase + 47
                    flowStep = step % 128
                    reader.printStackTrace()
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                } else {
                    classFloorMinutes = reader.scheduleImpl()
                    classFloorMinutesSet = true
                }
                // Index 4 goes straight to the nested list adapter with no NULL check here. Its
                // result replaces any earlier list.
                4 -> cardioMovements = cardioMovementsAdapter.fromJson(reader)
                -1 -> {
                    // For index -1, ClassifierNamePolicySHORT and then printStackTrace are called,
                    // and no field or flag changes.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // Called once the loop ends, mirroring the accessgetALLcp call that preceded it.
        reader.findIgnoreUnknownProperties()
        // Collects one part per missing field. isSameImageRequest.accessgetALLcp takes the builder
        // so far (null for the first) plus two decoded names, and returns the builder to use next.
        // Example: if only the list and classCardioPercentage were read, three calls run and the
        // builder carries three parts.
        var missingProperties: StringBuilder? = null
        if (!classCardioPercentageSet) {
            val step = flowPhase + 49
            flowStep = step % 128
            missingProperties = if (step % 2 != 0) {
                isSameImageRequest.accessgetALLcp(null,
                    decodeBytes(null, 46 / TextUtils.getCapsMode("", 1, 1), byteArrayOf(), null).intern(),
                    decodeBytes(null, 106 ushr Process.myPid(), byteArrayOf(), null).intern())
            } else {
                isSameImageRequest.accessgetALLcp(null,
                    decodeBytes(null, TextUtils.getCapsMode("", 0, 0) + 127, byteArrayOf(), null).intern(),
                    decodeBytes(null, (Process.myPid() shr 22) + 127, byteArrayOf(), null).intern())
            }
        }
        // Each later check passes the current builder along. The message therefore lists missing
        // fields in this fixed order, whatever order the input used.
        if (!classFloorPercentageSet) {
            val step = flowPhase + 73
            flowStep = step % 128
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties,
                decodeChars(25819 - (Process.myPid() shr 22), charArrayOf()).intern(),
                decodeBytes(null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127, byteArrayOf(), null).intern())
        }
        if (!classCardioMinutesSet) {
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties,
                decodeBytes(null, (ViewConfiguration.getScrollBarSize() shr 8) + 127, byteArrayOf(), null).intern(),
                decodeChars(34018 - TextUtils.lastIndexOf("", '0'), charArrayOf()).intern())
        }
        if (!classFloorMinutesSet) {
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties,
                decodeChars((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 28697, charArrayOf()).intern(),
                decodeChars(347 - Color.red(0), charArrayOf()).intern())
        }
        // The list has no flag; a null reference is the only sign it is missing.
        if (cardioMovements == null) {
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties,
                decodeChars(TextUtils.lastIndexOf("", '0', 0) + 33054, charArrayOf()).intern(),
                decodeChars(29009 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf()).intern())
        }
        // Reaching here means no part was collected, so the null check above passed and the !! on
        // cardioMovements cannot fail on this path.
        if (missingProperties == null) {
            return CardioBreakdown(
                classCardioPercentage,
                classFloorPercentage,
                classCardioMinutes,
                classFloorMinutes,
                cardioMovements!!
            )
        }
        // The collected parts are finished with a decoded suffix, the result of
        // reader.ChannelKtcollect1() and a closing parenthesis. The text is then thrown as Moshi's
        // JsonDataException, and no partial object is returned.
        throw JsonDataException(
            missingProperties
                .append(decodeChars(Drawable.resolveOpacity(0, 0) + 29741, charArrayOf()).intern())
                .append(reader.ChannelKtcollect1())
                .append(')')
                .toString())
    }

    companion object {
        /**
         * Input to the reflected method that yields offsetKeyInt in decodeBytes.
         */
        private const val s_decode_key_str = 42539410
        /**
         * Key table read by decodeBytes. When it is non-null, each char is passed through a
         * reflected method into a local copy used only for that call; this field itself is never
         * reassigned.
         */
        private var s_decode_keys_arr: CharArray? = CharArray(0)
        /**
         * Being true, this makes decodeBytes read its indexes from bs, so every caller here passes
         * a ByteArray and null for the other arrays.
         */
        private const val s_use_extra_path = true
        private const val s_use_intern_key = true
        /**
         * Combined by XOR with a second constant to form the mask applied to each value in
         * decodeChars.
         */
        private const val s_decode_key_l = 7083978304517120375L

        // Counters that steer the parity checks in the adapter methods.
        private var flowStep = 0
        /**
         * Every update adds an odd step to one counter and stores the sum mod 128 in the other, so
         * both stay within 0 to 127.
         */
        private var flowPhase = 1

        // Counters that steer the parity checks in the decode helpers.
        private var decoderStep = 0
        /**
         * These follow the same rule: odd steps, reduced mod 128, kept within 0 to 127.
         */
        private var decoderPhase = 1

        // Decodes an encoded name with the given key through the runtime helper methods.
        private fun decodeChars(key: Int, encoded: CharArray): String {
            // The cursor carries key and index into the reflected calls, which receive it as both
            // of their object arguments.
            val cursor = DecodeCursor()
            cursor.key = key
            val length = encoded.size
            val values = LongArray(length)
            cursor.index = 0
            // Nothing in this loop increments cursor.index directly. The second reflected call
            // made for each element is what moves it, so the loop ends only through that call.
            while (cursor.index < encoded.size) {
                val index = cursor.index
                val c = encoded[cursor.index]
                val value: Long
                try {
                    // Looked up once under its numeric id and then reused from
                    // ReflectionCache.methods; the loadClass arguments matter only on that first
                    // lookup.
                    var method = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", ""),
                            16 - (Process.myPid() shr 22),
                            (58393 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    value = (method as Method).invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures, so rethrowing the cause surfaces the helper's own
                    // exception. The throwable itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // The mask is the XOR of two constants, so every element is XORed with the same
                // fixed 64-bit number.
                values[index] = value xor (s_decode_key_l xor 0x4f122820fd3855ffL)
                try {
                    // Three call sites share id -96569409. Whichever runs first fills the cache,
                    // and the others reuse that Method without evaluating their own loadClass
                    // arguments.
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        val scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            scrollDefaultDelay,
                            16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                val step = decoderStep + 17
                decoderPhase = step % 128
                if (step % 2 == 0) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods.get(-96569409)
                        if (method == null) {
                            val jumpTapTimeout = ViewConfiguration.getJumpTapTimeout() shr 16
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                jumpTapTimeout,
                                17 - elapsedCpuTime.compareTo(0L),
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-96569409, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt keeps the low 32 bits and toChar the low 16. For example, a value of
                // 0x10041 becomes the char 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getLongPressTimeout() shr 16,
                            TextUtils.getOffsetBefore("", 0) + 16,
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = String(chars)
            val step = decoderStep + 121
            decoderPhase = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return decoded
        }

        // Decodes an encoded name from one of the given index arrays against the key table.
        private fun decodeBytes(cs: CharArray?, keyOffsetVal: Int, bs: ByteArray?, ints: IntArray?): String {
            val state = DecodeState()
            var keys = s_decode_keys_arr
            if (keys != null) {
                val step = decoderPhase + 41
                decoderStep = step % 128
                val length: Int
                val converted: CharArray
                var i: Int
                if (step % 2 != 0) {
                    length = keys.size
                    converted = CharArray(length)
                    i = 1
                } else {
                    length = keys.size
                    converted = CharArray(length)
                    i = 0
                }
                // Each key char is replaced by the reflected method's result for its code, giving
                // a per-call converted table.
                while (i < length) {
                    val tick = decoderStep + 61
                    decoderPhase = tick % 128
                    val c = keys[i]
                    val value: Char
                    try {
                        var method = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                15 - ExpandableListView.getPackedPositionChild(0L),
                                (58394 - TextUtils.indexOf("", "")).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        value = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = value
                    i++
                }
                keys = converted
            }
            val offsetKeyInt: Int
            try {
                var method = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                        15 - TextUtils.lastIndexOf("", '0', 0, 0),
                        ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.java)
                    ReflectionCache.methods.put(1949446459, method)
                }
                // offsetKeyInt depends only on s_decode_key_str and the cached method, and is
                // recomputed on every call.
                offsetKeyInt = (method as Method).invoke(null, s_decode_key_str) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (s_use_extra_path) {
                val step = decoderStep + 95
                decoderPhase = step % 128
                // bs must be non-null on this path; the !! throws NullPointerException otherwise.
                state.length = bs!!.size
                val out = CharArray(state.length)
                state.index = 0
                // As in decodeChars, state.index is advanced only by the reflected call inside the
                // loop.
                while (state.index < state.length) {
                    // Worked case: with state.length 3 and state.index 0, the index read is bs[2].
                    // If bs[2] is -5 and keyOffsetVal is 127, the table slot is 122, and the
                    // output char code is that slot's code minus offsetKeyInt. A sum outside the
                    // table bounds throws ArrayIndexOutOfBoundsException.
                    out[state.index] = (keys!![bs[state.length - 1 - state.index] + keyOffsetVal].code - offsetKeyInt).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                elapsedRealtime.compareTo(0L) - 1,
                                TextUtils.indexOf("", "") + 16,
                                (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            if (s_use_intern_key) {
                state.length = cs!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (keys!![cs[state.length - 1 - state.index].code - keyOffsetVal].code - offsetKeyInt).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getMaximumFlingVelocity() shr 16,
                                64 - AndroidCharacter.getMirror('0').code,
                                (Color.alpha(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decoderStep + 53
                    decoderPhase = step % 128
                }
                val decoded = String(out)
                val step = decoderPhase + 39
                decoderStep = step % 128
                return decoded
            } else {
                state.length = ints!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decoderPhase + 15
                    decoderStep = step % 128
                    val next: Int
                    if (step % 2 != 0) {
                        out[state.index] = (keys!![ints[(state.length ushr 1) / state.index] / keyOffsetVal].code / offsetKeyInt).toChar()
                        next = state.index
                    } else {
                        out[state.index] = (keys!![ints[state.length - 1 - state.index] - keyOffsetVal].code - offsetKeyInt).toChar()
                        next = state.index + 1
                    }
                    state.index = next
                }
                return String(out)
            }
        }
    }

    /**
     * Assigns both properties declared without initializers, so no read or write may happen before
     * it completes.
     */
    init {
        // Moshi's Types builds the parameterized List<CardioMovement> type used to request the
        // nested adapter.
        val cardioMovementsType: Type = Types.newParameterizedType(MutableList::class.java, CardioMovement::class.java)
        cardioMovementsAdapter = moshi.accessgetALLcp(cardioMovementsType, emptySet<Annotation>(),
            decodeChars(33053 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf()).intern())
        // The five names take indexes 0 to 4 in the order listed. readBreakdown's when and
        // writeBreakdown's entry order rely on that order, so reordering them here shifts which
        // field each index fills.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decodeBytes(null, 127 - Color.red(0), byteArrayOf(), null).intern(),
            decodeBytes(null, View.resolveSize(0, 0) + 127, byteArrayOf(), null).intern(),
            decodeChars(TextUtils.getTrimmedLength("") + 34019, charArrayOf()).intern(),
            decodeChars(348 - Process.getElapsedCpuTime().compareTo(0L), charArrayOf()).intern(),
            decodeChars(29008 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf()).intern())
    }
}
