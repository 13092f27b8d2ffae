/*
 * Reads and writes ChallengeParticipants through the DatesKt reader and writer types, handling a
 * single integer property, totalCount. The property name is not a literal: optionName,
 * writeParticipants and startString each rebuild a string at run time through decodeString, from
 * the companion's tables and keys plus reflected helper methods. fromJson and toJson delegate to
 * readParticipants and writeParticipants, and every path also advances the companion counters
 * stateIndex and stateBase modulo 128. Those counters live in the companion object, so all
 * instances share them.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.isFull
import java.io.IOException
import java.lang.reflect.Method

/**
 * Every instance passes the string that startString decodes to the DatesKt constructor, so
 * decodeString runs once per construction for that argument.
 */
class KotshiChallengeParticipantsJsonAdapter : DatesKt<ChallengeParticipants>(startString()) {

    /**
     * Built from a one-element array holding optionName's result, so readParticipants' selection
     * over options handles 0 as that name and -1 as anything else.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(optionName()))

    override fun fromJson(reader: CloseableReferenceCloseableRefType): ChallengeParticipants? {
        // Starting from stateBase 0, stateIndex becomes 31. The modulo keeps both counters in
        // 0..127.
        val before = stateBase + 31
        stateIndex = before % 128
        val participants = readParticipants(reader)
        val after = stateIndex + 1
        stateBase = after % 128
        // The outcome depends on the counter's parity after readParticipants has also updated the
        // shared counters. An odd value throws NullPointerException, and an even one returns the
        // parsed object.
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return participants
    }

    /**
     * The counters move by 17 and then 93 from stateBase, so only the second write survives. With
     * stateBase 0, stateIndex ends at 93.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ChallengeParticipants?) {
        val before = stateBase + 17
        stateIndex = before % 128
        writeParticipants(writer, value)
        val after = stateBase + 93
        stateIndex = after % 128
    }

    @Throws(IOException::class)
    fun writeParticipants(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ChallengeParticipants?) {
        // A null value is written with the argument-less findIgnoreUnknownProperties call and then
        // returns, skipping the field name and count. The branch taken depends on the parity of
        // stateIndex + 67.
        if (value == null) {
            val state = stateIndex + 67
            stateBase = state % 128
            if (state % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // These arguments are derived from platform calls rather than written as constants. For
        // example, TextUtils.complexToFraction(0, 0, 0) yields 0.0, so mode is -25 - 0 = -25, the
        // same mode that optionName computes.
        val shift = (ViewConfiguration.getJumpTapTimeout() shr 16).toShort()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val mode = -25 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val start = 1695739117 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Once the device has been up for any time, elapsedRealtime is positive, so mask is 35 - 1
        // = 34. This matches optionName's mask, which is 0 + 34 because PointF.length(0, 0) is 0.
        val mask = (35 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte()
        val seed = 1230522856 + TextUtils.indexOf("", "", 0, 0)
        val out = arrayOfNulls<Any>(1)
        decodeString(shift, mode, start, mask, seed, out)
        // The decoded name is written first, then totalCount as a Number, and then setIconSize is
        // called. Changing this order changes the output shape.
        writer.findIgnoreUnknownProperties((out[0] as kotlin.String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.totalCount as Number)
        writer.setIconSize()
        val state = stateBase + 55
        stateIndex = state % 128
    }

    @Throws(IOException::class)
    fun readParticipants(reader: CloseableReferenceCloseableRefType): ChallengeParticipants? {
        // A null token yields whatever accessconstructMessage returns, cast to
        // ChallengeParticipants?, instead of a constructed object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val state = stateIndex + 115
            stateBase = state % 128
            if (state % 2 != 0) {
                val participants = reader.accessconstructMessage() as ChallengeParticipants?
                throw NullPointerException()
            }
            return reader.accessconstructMessage() as ChallengeParticipants?
        }
        reader.accessgetALLcp()
        var propertiesInferred = false
        var totalCount = 0
        // The loop keeps selecting properties while getPurchaseDetailsMap reports more. Only case
        // 0 changes totalCount.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // The matched property. A null value is skipped without setting
                // propertiesInferred, so a field sent as null behaves like a missing field.
                0 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val state = stateBase + 49
                        stateIndex = state % 128
                        if (state % 2 == 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                        continue
                    }
                    // Only a non-null value is stored and marked as seen. A repeated property
                    // overwrites the earlier value, so the last occurrence wins.
                    totalCount = reader.scheduleImpl()
                    propertiesInferred = true
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        val participants = ChallengeParticipants()
        // When no value was read, totalCount falls back to the default of a freshly built
        // ChallengeParticipants.
        if (!propertiesInferred) {
            totalCount = participants.totalCount
            val state = stateIndex + 59
            stateBase = state % 128
        }
        // The result is always a copy of a new instance. For example, input carrying the value 12
        // gives copy(12), and input without the field gives copy with the constructor's own
        // default.
        return participants.copy(totalCount)
    }

    companion object {
        // 0xa134251a8bc4c8ab
        private const val XOR_MASK: kotlin.Long = -0x5ecbdae5743b3755L

        private var scratchCounter: kotlin.Int = 0

        private var scratchBase: kotlin.Int = 1

        /**
         * stateIndex and stateBase are shared by every adapter instance and thread, and are each
         * updated as (other + constant) % 128.
         */
        private var stateIndex: kotlin.Int = 1

        private var keyA: kotlin.Int = 287955857

        private var stateBase: kotlin.Int = 0

        private var shortTable: kotlin.ShortArray? = null

        private var keyC: kotlin.Int = -1950037873

        /**
         * Each entry is XORed with XOR_MASK as a Long and narrowed back to Byte, which keeps only
         * the low eight bits of the result. Therefore only the mask's lowest byte affects these
         * entries.
         */
        private var byteTable: kotlin.ByteArray? = kotlin.byteArrayOf(-67, -12, 13, 6, -6, 12, 13, -15, -2, 9, 26, 26, -32, -11, -14, 2, -14, 11, 0, -14,
                46, 16, -67, 6, -6, 15, 4, -10, 40, -40, -12, -9, 34, -22, 10, -2, -12, 14, 47, -113, 112, -113, -123, -115, 122, -126, 100, -116, 114,
                -85, -85)

        private var keyB: kotlin.Int = 1029930535

        /**
         * Produces the DatesKt constructor argument. shift is sign(thread CPU time) - 1, which is
         * 0 for any non-negative time.
         */
        private fun startString(): kotlin.String {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val shift = ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toShort()
            val mode = TextUtils.lastIndexOf("", '0', 0) + 5
            val start = KeyEvent.getDeadChar(0, 0) + 1695739078
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val mask = (-95 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
            val seed = 1230522815 - (ViewConfiguration.getScrollBarSize() shr 8)
            val out = arrayOfNulls<Any>(1)
            decodeString(shift, mode, start, mask, seed, out)
            return (out[0] as kotlin.String).intern()
        }

        private fun optionName(): kotlin.String {
            val shift = TextUtils.indexOf("", "", 0).toShort()
            // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so mode is -16777241 + 16777216
            // = -25.
            val mode = -16777241 - Color.rgb(0, 0, 0)
            val start = android.os.Process.getGidForName("") + 1695739118
            val length = PointF.length(0.0f, 0.0f)
            val mask = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 34).toByte()
            val seed = 1230522856 - TextUtils.getOffsetBefore("", 0)
            val out = arrayOfNulls<Any>(1)
            decodeString(shift, mode, start, mask, seed, out)
            return (out[0] as kotlin.String).intern()
        }

        // Decodes an obfuscated string from the tables into out[0]
        private fun decodeString(shift: kotlin.Short, mode: kotlin.Int, start: kotlin.Int, mask: kotlin.Byte, seed: kotlin.Int, out: kotlin.Array<Any?>) {
            // Works in three stages. It obtains a length from a reflected helper, optionally
            // re-derives that length from byteTable, and then emits length characters into
            // builder. full carries the running read index (accessgetALLcp), the loop counter
            // (findIgnoreUnknownProperties) and the previous and current characters.
            val full = isFull()
            val builder = java.lang.StringBuilder()
            val key = keyC
            var length: kotlin.Int = try {
                val args = arrayOf<Any?>(mode, key)
                // Each reflected Method is fetched from getStacks.readMicros by a fixed integer
                // key and stored there after the first lookup, so reflection runs only on a miss.
                var method = getStacks.readMicros.get(2040570922)
                if (method == null) {
                    method = (getStacks.accessgetALLcp(ViewConfiguration.getFadingEdgeLength() shr 16,
                            TextUtils.indexOf("", '0', 0, 0) + 17, (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                            .getMethod("a", kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as kotlin.Int
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException.
                // Rethrowing its cause surfaces the original error, and the throwable itself is
                // rethrown when there is no cause.
                throw e.cause ?: e
            }
            // A result of -1 means the length is not taken from this call but read from byteTable
            // below.
            val lengthFromTable = if (length == -1) 1 else 0
            if (lengthFromTable != 0) {
                var table = byteTable
                if (table != null) {
                    // The per-byte results fill a fresh array, so byteTable itself is left
                    // untouched. The later branch only tests whether a table exists.
                    val decoded = kotlin.ByteArray(table.size)
                    for (index in 0 until table.size) {
                        val value = table[index]
                        val decodedByte: kotlin.Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = getStacks.readMicros.get(1950518935)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(View.resolveSizeAndState(0, 0, 0),
                                        16 - KeyEvent.normalizeMetaState(0),
                                        (58394 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>)
                                        .getMethod("e", kotlin.Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as kotlin.Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val tableKey = keyA
                    val lengthIndex: kotlin.Int = try {
                        val args = arrayOf<Any?>(start, tableKey)
                        var method = getStacks.readMicros.get(2040570922)
                        if (method == null) {
                            val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (getStacks.accessgetALLcp(packedPositionGroup,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
                                    (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                                    .getMethod("a", kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as kotlin.Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte at the reflected index is unmasked, offset by the unmasked keyC,
                    // and then wrapped to a signed byte. The resulting length can therefore range
                    // only from -128 to 127.
                    length = ((source!![lengthIndex].toLong() xor XOR_MASK).toInt().toByte()
                            + (keyC.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (keyA.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                            + (keyC.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                    val counter = scratchBase + 115
                    scratchCounter = counter % 128
                }
            }
            if (length > 0) {
                // The characters are read backwards from this index, which is derived from start,
                // length and the unmasked keyA.
                val first = start + length - 2 + (keyA.toLong() xor XOR_MASK).toInt()
                val adjust: kotlin.Int
                if (lengthFromTable != 0) {
                    // scratchBase is never assigned in this class, so it stays 1. counter is 14,
                    // which is even, so adjust is always 1 on the table path.
                    val counter = scratchBase + 13
                    scratchCounter = counter % 128
                    adjust = if (counter % 2 == 0) 1 else 0
                } else {
                    adjust = 0
                }
                full.accessgetALLcp = first + adjust
                // Calls the reflected helper with full, seed, keyB and builder, then appends
                // full.setIconSize to the result as the first character.
                val result: Any? = try {
                    val args = arrayOf<Any?>(full, seed, keyB, builder)
                    var method = getStacks.readMicros.get(1987908045)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(android.os.Process.myPid() shr 22,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                                (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                                .getMethod("d", Any::class.java, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, Any::class.java)
                        getStacks.readMicros.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as java.lang.StringBuilder).append(full.setIconSize)
                // Each following character is built relative to the previous one, so the seed
                // character determines the whole string.
                full.ProtoBufTypeBuilder = full.setIconSize
                var table = byteTable
                if (table != null) {
                    val decoded = kotlin.ByteArray(table.size)
                    for (index in 0 until table.size) {
                        // This unmasked copy is only tested for null. The loop reads byteTable and
                        // unmasks each byte itself.
                        decoded[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = if (table != null) 1 else 0
                full.findIgnoreUnknownProperties = 1
                // The loop counter starts at 1 because one character is already in place, so it
                // appends length - 1 more characters while the read index counts down.
                while (full.findIgnoreUnknownProperties < length) {
                    val counter = scratchBase + 113
                    scratchCounter = counter % 128
                    if (useBytes != 0) {
                        val encoded = (byteTable!![full.accessgetALLcp--].toLong() xor XOR_MASK).toInt().toByte()
                        // The next character is the previous character's code plus ((encoded +
                        // shift) narrowed to a byte, XORed with mask). For example, with shift 0,
                        // encoded 3 and mask 34, it adds 3 xor 34 = 33.
                        full.setIconSize = (full.ProtoBufTypeBuilder.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (shortTable!![full.accessgetALLcp--].toLong() xor XOR_MASK).toInt().toShort()
                        full.setIconSize = (full.ProtoBufTypeBuilder.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(full.setIconSize)
                    full.ProtoBufTypeBuilder = full.setIconSize
                    full.findIgnoreUnknownProperties++
                }
            }
            // When length is 0 or less, nothing was appended, and out[0] receives an empty string.
            out[0] = builder.toString()
        }
    }
}
