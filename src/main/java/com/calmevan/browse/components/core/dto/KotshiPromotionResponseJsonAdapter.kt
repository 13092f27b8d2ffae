/*
 * Writes and reads PromotionResponse objects as a JSON object with two properties through Moshi,
 * handing each property's value to a nested adapter for Promotion or TargetAudience that is
 * obtained from the Moshi instance when the adapter is built. The property names, the adapter's
 * own name and the error-message text are not stored as literals. They are rebuilt at run time by
 * one of two companion decoders, decodeXor or decodeSubstitution, whose steps are static methods
 * fetched by reflection and kept in ReflectionCache.methodCache. fromJson matches names against a
 * prebuilt JsonReader.Options and skips unknown names. It then either builds the response or
 * throws JsonDataException naming every missing property. The counters, table and keys in the
 * companion object are shared by all instances and all calls.
 */
package com.calmevan.browse.components.core.dto

import android.graphics.Color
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
import java.io.IOException
import java.lang.reflect.Method
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.PairDecodeState
import o.ReflectionCache
import o.XorDecodeState

/**
 * The name handed to NamedJsonAdapter is produced by decodeSubstitution and interned; its length
 * and offset arguments are computed from platform calls, not written as constants.
 */
class KotshiPromotionResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PromotionResponse>(
    decodeSubstitution(
        36 - TextUtils.indexOf("", "", 0),
        (77 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
        charArrayOf()
    ).intern()
) {
    /**
     * The third argument to moshi.adapter is a field name that Moshi only uses in its messages
     * when no adapter can be found for the type; no qualifier annotations are requested.
     */
    private val promotionAdapter: JsonAdapter<Promotion> = moshi.adapter(
        Promotion::class.java,
        emptySet<Annotation>(),
        decodeXor(39749 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf()).intern()
    )

    /**
     * Built like promotionAdapter but for TargetAudience, with a field name from
     * decodeSubstitution instead of decodeXor.
     */
    private val targetAudienceAdapter: JsonAdapter<TargetAudience> = moshi.adapter(
        TargetAudience::class.java,
        emptySet<Annotation>(),
        decodeSubstitution(
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 14,
            (110 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
            charArrayOf()
        ).intern()
    )

    /**
     * The order of these two decoded names fixes what selectName returns in fromJson: a match on
     * the first gives 0, which is routed to promotionAdapter, and a match on the second gives 1,
     * which is routed to targetAudienceAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        decodeXor(SystemClock.uptimeMillis().compareTo(0L) + 39748, charArrayOf()).intern(),
        decodeXor((ViewConfiguration.getScrollDefaultDelay() shr 16) + 12211, charArrayOf()).intern()
    )

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PromotionResponse?) {
        val i = 2 % 2
        val i1 = adapterTock + 113
        adapterTick = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        // A null value is written as a JSON null and no object is opened, so beginObject and
        // endObject never go out of balance.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Properties are always written in the same order: the promotion name and value first,
        // then the target audience name and value.
        writer.beginObject()
        writer.name(decodeXor(39797 - AndroidCharacter.getMirror('0').code, charArrayOf()).intern())
        // The nested adapter writes the property's value directly after the name, so it has to
        // emit exactly one JSON value.
        promotionAdapter.toJson(writer, value.promotion)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        writer.name(decodeXor(currentThreadTimeMillis.compareTo(-1L) + 12210, charArrayOf()).intern())
        targetAudienceAdapter.toJson(writer, value.targetAudience)
        writer.endObject()
        val i4 = adapterTock + 25
        adapterTick = i4 % 128
        val i5 = i4 % 2
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PromotionResponse? {
        val i = 2 % 2
        val i1 = adapterTick + 39
        adapterTock = i1 % 128
        val i2 = i1 % 2
        // A top-level JSON null is consumed and returned as null, so null input never reaches the
        // missing-property checks below.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PromotionResponse>()
        }
        reader.beginObject()
        val i3 = adapterTick + 97
        adapterTock = i3 % 128
        val i4 = i3 % 2
        // message stays null while no required property is missing; the first missing property
        // creates it through appendNullableError, and a later one appends to it.
        var message: StringBuilder? = null
        var promotion: Promotion? = null
        var targetAudience: TargetAudience? = null
        // Each name is matched against options. A duplicate name overwrites the earlier value, so
        // the last occurrence wins. If a nested adapter returns null, the property counts as
        // missing below.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its value so that the reader stays
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> promotion = promotionAdapter.fromJson(reader)
                1 -> targetAudience = targetAudienceAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace. It must come before the checks so that reader.getPath used
        // in the error message refers to the position after the object.
        reader.endObject()
        // Both branches start the message from a null builder with a single decoded string; they
        // differ only in how the key passed to decodeXor is computed.
        if (promotion == null) {
            val i5 = adapterTick + 35
            adapterTock = i5 % 128
            if (i5 % 2 == 0) {
                message = KotshiUtils.appendNullableError(
                    null,
                    decodeXor(39749 shr Color.argb(1, 0, 1, 1), charArrayOf()).intern()
                )
            } else {
                message = KotshiUtils.appendNullableError(
                    null,
                    decodeXor(Color.argb(0, 0, 0, 0) + 39749, charArrayOf()).intern()
                )
            }
        }
        // Uses the overload that takes the existing message, so if both properties are missing the
        // second entry extends the builder started for promotion.
        if (targetAudience == null) {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val propertyName = decodeSubstitution(
                15 - currentThreadTimeMillis.compareTo(-1L),
                (110 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                charArrayOf()
            ).intern()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            message = KotshiUtils.appendNullableError(
                message,
                propertyName,
                decodeXor(elapsedCpuTime.compareTo(0L) + 12210, charArrayOf()).intern()
            )
        }
        // Reaching this point with a null message means both null checks passed, so neither
        // non-null assertion can fail.
        if (message == null) {
            return PromotionResponse(promotion!!, targetAudience!!)
        }
        // The error text ends with the decoded suffix, the reader's path and a closing
        // parenthesis. For example, if only promotion was present, the message has one entry
        // followed by that suffix and path.
        val suffix = decodeSubstitution(
            TextUtils.lastIndexOf("", '0', 0, 0) + 11,
            (106 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
            charArrayOf()
        ).intern()
        message.append(suffix).append(reader.getPath()).append(')')
        // Missing properties make the call throw; a partial PromotionResponse is never returned.
        throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * These counters live in the companion object, so every adapter instance and every decode
         * call reads and overwrites the same values.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        private var adapterTick = 0
        private var adapterTock = 1
        /**
         * decodeSubstitution maps each entry of this table through a reflective method into a
         * fresh array and never writes the mapped array back here, so the mapping is repeated on
         * every call.
         */
        private var substitutionTable: CharArray? = charArrayOf()
        /**
         * Passed through the same reflective mapping as the table entries; the resulting char code
         * is used as the grid width in decodeSubstitution.
         */
        private var substitutionKey: Char = '\u4841'
        /**
         * Combined with a fixed constant to form the mask that decodeXor applies to every decoded
         * value.
         */
        private var xorKey: Long = 6477922776159227073L

        // Decodes a string from an XOR-masked character stream; the per-character steps are looked up reflectively.
        private fun decodeXor(key: Int, chars: CharArray): String {
            val i = 2 % 2
            // The state object carries key and index and is passed to each reflective step. This
            // loop never increments state.index itself, so it only advances because the second
            // reflective call changes that index.
            val state = XorDecodeState()
            state.key = key
            val length = chars.size
            // Holds one long per input char, filled by the first pass and turned into chars by the
            // second pass.
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // The index is captured before the reflective calls because those calls can change
                // state.index.
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Reflected methods are cached under fixed integer keys. On a miss, the class
                    // comes from ReflectionCache.loadClass with three computed arguments and the
                    // method is stored, so later chars and later calls skip the lookup.
                    var method = ReflectionCache.methodCache.get(-1629093975)
                    if (method == null) {
                        val i1 = Process.myPid() shr 22
                        val i2 = 16 - (ViewConfiguration.getTouchSlop() shr 8)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                        method = (ReflectionCache.loadClass(i1, i2, (fractionSign + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1629093975, method)
                    }
                    // The method is called statically with a null receiver, taking the char code
                    // and the state twice, and its result is unboxed as a Long.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause passes the underlying exception to the caller, or the throwable itself
                    // when there is no cause.
                    throw e.cause ?: e
                }
                // The mask is the same for every char in a call, because both xorKey and the
                // constant are fixed while the loop runs.
                decoded[index] = value xor (xorKey xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i1 = decodeTick + 77
                decodeTock = i1 % 128
                val i2 = i1 % 2
            }
            // The second pass truncates each long to Int and then to Char, keeping the low 16
            // bits; for example, 0x10041 becomes the char 0x0041.
            val result = CharArray(length)
            // The first pass left state.index at the end of the input, so it is reset before
            // converting.
            state.index = 0
            while (state.index < chars.size) {
                val i1 = decodeTock + 121
                decodeTick = i1 % 128
                if (i1 % 2 != 0) {
                    result[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-96569409)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                (Process.getGidForName("") + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // Advances the index with the same cached method, under key -96569409, that the
                // first pass used.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 1,
                            16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (-16718822 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Decodes a string by digraph substitution over the key table, then removes a fixed XOR mask.
        private fun decodeSubstitution(length: Int, offset: Byte, chars: CharArray): String {
            val i1 = 2 % 2
            val state = PairDecodeState()
            // The local table is replaced by the mapped copy, so lookups below use the mapped
            // chars and not the companion field.
            var table: CharArray? = substitutionTable
            if (table != null) {
                val tableLength = table.size
                val mapped = CharArray(tableLength)
                for (i2 in 0 until tableLength) {
                    val c = table[i2]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                ((Process.myPid() shr 22) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950548726, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i2] = charValue
                }
                table = mapped
            }
            val key = substitutionKey
            val tableWidth: Char
            try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methodCache.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getFadingEdgeLength() shr 16,
                        15 - TextUtils.indexOf("", '0', 0, 0),
                        (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1950548726, method)
                }
                tableWidth = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Grid cells are addressed as row times width plus column throughout the pair logic.
            val width = tableWidth.code
            // The result is sized by the length argument, not by chars.size.
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last char is outside every pair and is only shifted down by
            // offset. For example, length 5 gives pairEnd 4: pairs (0,1) and (2,3), then index 4
            // on its own.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                val i3 = decodeTick + 103
                decodeTock = i3 % 128
                val i4 = i3 % 2
                while (state.index < pairEnd) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of equal chars skips the table and has both chars shifted down by
                    // offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val intValue: Int
                        try {
                            // This method never sets the row and column fields of state before
                            // reading them below, apart from the same-row branch, so their values
                            // come from these reflective calls.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width
                            args[10] = state
                            args[9] = state
                            args[8] = width
                            args[7] = state
                            args[6] = state
                            args[5] = width
                            args[4] = state
                            args[3] = state
                            args[2] = width
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(-748540928)
                            if (method == null) {
                                val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass(
                                    normalizeMetaState,
                                    17 - currentThreadTimeMillis.compareTo(-1L),
                                    (58395 - elapsedRealtime.compareTo(0L)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-748540928, method)
                            }
                            intValue = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases are chosen by comparing the call's result with secondColumn,
                        // then by comparing rows, and otherwise the rectangle rule applies. In the
                        // first case, the first output comes from the second call and the second
                        // output from cell secondRow*width+secondColumn; for example, width 5, row
                        // 2 and column 3 give cell 13.
                        if (intValue == state.secondColumn) {
                            val intValue1: Int
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width
                                args[8] = state
                                args[7] = width
                                args[6] = width
                                args[5] = state
                                args[4] = state
                                args[3] = width
                                args[2] = width
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache.get(577339667)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        ViewConfiguration.getMaximumFlingVelocity() shr 16,
                                        16 - KeyEvent.keyCodeFromString(""),
                                        (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(577339667, method)
                                }
                                intValue1 = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i5 = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![intValue1]
                            result[state.index + 1] = table[i5]
                        } else if (state.firstRow == state.secondRow) {
                            val i5 = decodeTick + 7
                            decodeTock = i5 % 128
                            val i6 = i5 % 2
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val i7 = state.firstRow * width + state.firstColumn
                            val i8 = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![i7]
                            result[state.index + 1] = table[i8]
                        } else {
                            // Otherwise the columns are swapped across the two rows. With width 5,
                            // a first char at (1,0) and a second at (3,4) give cells 1*5+4=9 and
                            // 3*5+0=15.
                            val i5 = state.firstRow * width + state.secondColumn
                            val i6 = state.secondRow * width + state.firstColumn
                            result[state.index] = table!![i5]
                            result[state.index + 1] = table[i6]
                        }
                    }
                    // Advances by a whole pair; the loop stops at pairEnd, so an odd trailing char
                    // is never read as the start of a pair.
                    state.index += 2
                }
            }
            for (i3 in 0 until length) {
                val i4 = decodeTock + 55
                decodeTick = i4 % 128
                val i5 = i4 % 2
                // Every output char, including the odd trailing char and any equal pairs, is XORed
                // with 0x359a as the last step; for example, 0x359b becomes 0x0001.
                result[i3] = (result[i3].code xor 0x359a).toChar()
            }
            val decodedString = String(result)
            val i3 = decodeTock + 19
            decodeTick = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 83 / 0
                return decodedString
            }
            return decodedString
        }
    }
}
