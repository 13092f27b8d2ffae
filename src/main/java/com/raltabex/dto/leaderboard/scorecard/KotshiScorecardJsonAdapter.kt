/*
 * Converts Scorecard values to and from JSON objects with four properties, handing the nested data
 * property to a Moshi adapter for ScorecardData. The property names used for writing, the Options
 * used for reading and the name passed when requesting the nested adapter are all rebuilt at
 * runtime by two companion decoders. Those decoders call static helpers that are looked up
 * reflectively and cached by integer key in ReflectionCache. The init block must fill dataAdapter
 * and options before toJson or fromJson can run. When reading, only data is required, and a
 * missing data raises JsonDataException; the other three may stay null.
 */
package com.raltabex.dto.leaderboard.scorecard

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.DecodeCursor
import com.squareup.moshi.Moshi as AdapterProvider
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.KeystreamState
import o.ReflectionCache
import common.NamedAdapter as NamedValueAdapter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendNullError

// The adapter name handed to the base class is decoded at runtime.
internal class KotshiScorecardJsonAdapter(moshi: AdapterProvider) : NamedValueAdapter<Scorecard>(
    decodeXorChars(
        ViewConfiguration.getScrollFriction().let { scrollFriction ->
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32905).toChar()
        },
        charArrayOf(),
        charArrayOf(),
        ViewConfiguration.getMinimumFlingVelocity() shr 16,
        charArrayOf()
    ).intern()
) {
    // Writes the properties in a fixed order: rank, data, lbSize, hasPaused. Each name is decoded
    // again on every call, so writing cost grows with the decoders' work.
    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, scorecard: Scorecard?) {
        // A null Scorecard becomes a JSON null, not an empty object.
        if (scorecard == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The key for rank is rebuilt from a length, a key character and a start offset into
        // encodedChars through decodeKeyedString.
        val firstLength = 3 - KeyEvent.getModifierMetaStateMask().toByte().toInt()
        val firstKey = (18001 - TextUtils.indexOf("", "")).toChar()
        val firstOffset = 4 - KeyEvent.keyCodeFromString("")
        writer.name(decodeKeyedString(firstLength, firstKey, firstOffset).intern())
        // Moshi's numberValue writes JSON null for a null Number, so a missing rank is written as
        // null rather than left out.
        writer.numberValue(scorecard.rank as Number?)
        val secondLength = TextUtils.getOffsetBefore("", 0) + 4
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val secondKey = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar()
        val secondOffset = -1 - TextUtils.lastIndexOf("", '0', 0)
        writer.name(decodeKeyedString(secondLength, secondKey, secondOffset).intern())
        // The nested object is written by the adapter resolved in init, so its shape is set by
        // that adapter, not by this class.
        dataAdapter.toJson(writer, scorecard.data)
        val thirdKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
        val keyBlock = charArrayOf()
        val encoded = charArrayOf()
        val thirdShift = 1554467907 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val table = charArrayOf()
        // This key comes from the second decoder, which mixes a key character and a shift into its
        // key block and table before it decodes.
        writer.name(decodeXorChars(thirdKey, keyBlock, encoded, thirdShift, table).intern())
        writer.numberValue(scorecard.lbSize as Number?)
        val fourthLength = 9 - TextUtils.lastIndexOf("", '0', 0)
        val fourthKey = (17351 - TextUtils.indexOf("", '0')).toChar()
        val fourthOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 8
        writer.name(decodeKeyedString(fourthLength, fourthKey, fourthOffset).intern())
        writer.booleanValue(scorecard.hasPaused)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): Scorecard? {
        // A top-level JSON null is consumed and returned as a null Scorecard.
        if (reader.peekToken() == JsonInput.Token.NULL) {
            return reader.readNull() as Scorecard?
        }
        reader.beginObject()
        var data: ScorecardData? = null
        var rank: Int? = null
        var lbSize: Int? = null
        var hasPaused: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the position of the matched name in options, or -1 for any other
            // name. The branch numbers below therefore depend on the order set in init.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for rank is consumed and rank stays null. continue goes
                    // straight back to hasNext.
                    if (reader.peekToken() == JsonInput.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    rank = reader.nextInt()
                }
                // Nulls are not filtered here, so whether an explicit null is accepted for data is
                // up to the nested adapter. If it returns null, the missing-property error below
                // is raised.
                1 -> data = dataAdapter.fromJson(reader)
                2 -> {
                    if (reader.peekToken() == JsonInput.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    lbSize = reader.nextInt()
                }
                3 -> {
                    if (reader.peekToken() == JsonInput.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    hasPaused = reader.nextBoolean()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // builder is non-null only when data was never set. appendNullError starts a new message
        // that names the missing property.
        val builder: StringBuilder? = if (data == null) {
            val nameLength = KeyEvent.getModifierMetaStateMask().toByte().toInt() + 5
            val nameKey = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
            val nameOffset = Color.alpha(0)
            null.appendNullError(decodeKeyedString(nameLength, nameKey, nameOffset).intern())
        } else {
            null
        }
        if (builder == null) {
            // builder is null only when data holds a value, so the non-null assertion cannot fail
            // on this path.
            return Scorecard(rank, data!!, lbSize, hasPaused)
        }
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val key = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
        val keyBlock = charArrayOf()
        val encoded = charArrayOf()
        val packedPositionType = ExpandableListView.getPackedPositionType(0L)
        val table = charArrayOf()
        // The message is finished with a decoded suffix, the reader's current JSON path and a
        // closing parenthesis.
        val message = builder.append(decodeXorChars(key, keyBlock, encoded, packedPositionType, table).intern())
            .append(reader.currentPath()).append(')')
        throw JsonDataException(message.toString())
    }

    // Filled once in init. Its name order fixes the branch indices 0 to 3 in fromJson.
    private val options: JsonInput.Options
    private val dataAdapter: ValueAdapter<ScorecardData>
    companion object {
        // The char, int and long keys are each XORed with the same 64-bit mask and folded into
        // every character that decodeXorChars produces.
        private var xorKeyChar: Char = '\u4b5b'
        private var xorKeyInt = -1360618206
        private var xorKeyLong = -7697686813000426206L
        private var encodedChars: CharArray = charArrayOf()
        // Passed as the third argument to the second helper in decodeKeyedString, so it affects
        // every character that function decodes.
        private var streamKey = -1127939040868177004L

        // Rebuilds a string from encodedChars, one character per position, through the reflective helpers.
        private fun decodeKeyedString(length: Int, key: Char, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            // The loop body never increments position itself. Termination depends on the helper at
            // the end of each pass advancing the cursor.
            while (cursor.position < length) {
                val index = cursor.position
                val encodedChar = encodedChars[offset + cursor.position]
                val mixed = invokeCached(
                    1949535832,
                    {
                        ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0),
                            16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        )
                    },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    encodedChar.code
                ) as Long
                val position = cursor.position.toLong()
                val decoded = invokeCached(
                    293044877,
                    {
                        val metaOffset = KeyEvent.getModifierMetaStateMask().toByte().toInt() + 1
                        val pressedOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 16
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        ReflectionCache.loadClass(
                            metaOffset,
                            pressedOffset,
                            (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                        )
                    },
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    mixed, position, streamKey, key.code
                ) as Long
                // Decoded values are held as Longs and narrowed to characters only in the second
                // pass.
                values[index] = decoded
                invokeCached(
                    1108797586,
                    {
                        ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0),
                            16 - ExpandableListView.getPackedPositionGroup(0L),
                            (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        )
                    },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            // The second pass keeps the low 16 bits of each Long, through Int and then Char. Any
            // higher bits from the helper are discarded.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                // The cache key here matches the one in the first loop. Whichever call site runs
                // first decides which method is stored, because on a cache hit the loadOwner block
                // is never run.
                invokeCached(
                    1108797586,
                    {
                        ReflectionCache.loadClass(
                            Color.alpha(0),
                            TextUtils.indexOf("", "", 0, 0) + 16,
                            (58394 - View.resolveSize(0, 0)).toChar()
                        )
                    },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            return String(chars)
        }

        // Rebuilds a string by mixing the encoded characters with a key block and a rotating table.
        private fun decodeXorChars(key: Char, keyBlock: CharArray, encoded: CharArray, tableShift: Int, table: CharArray): String {
            val state = KeystreamState()
            val length = keyBlock.size
            val keyState = CharArray(length)
            val tableLength = table.size
            val tableState = CharArray(tableLength)
            System.arraycopy(keyBlock, 0, keyState, 0, length)
            System.arraycopy(table, 0, tableState, 0, tableLength)
            // The caller's key character is XORed into the first key slot before decoding starts.
            keyState[0] = (keyState[0].code xor key.code).toChar()
            // Only the low 16 bits of tableShift are used, and the sum wraps within the Char
            // range.
            tableState[2] = (tableState[2].code + tableShift.toChar().code).toChar()
            val outputLength = encoded.size
            val output = CharArray(outputLength)
            state.position = 0
            while (state.position < outputLength) {
                // The table index and the key index are both read from the state by helpers, so
                // the positions touched are decided outside this function.
                val tableIndex = invokeCached(
                    669766855,
                    {
                        ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0),
                            16 - Color.red(0),
                            (58394 - (android.os.Process.myTid() shr 22)).toChar()
                        )
                    },
                    arrayOf<Class<*>>(Any::class.java),
                    state
                ) as Int
                val keyIndex = invokeCached(
                    247065029,
                    {
                        val maxVolume = AudioTrack.getMaxVolume()
                        ReflectionCache.loadClass(
                            1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (android.os.Process.myPid() shr 22) + 16,
                            (58394 - TextUtils.getTrimmedLength("")).toChar()
                        )
                    },
                    arrayOf<Class<*>>(Any::class.java),
                    state
                ) as Int
                // The position is reduced modulo 4 here, so keyBlock needs at least four entries.
                val stateProduct = keyState[state.position % 4].code * 32718
                val stateChar = tableState[tableIndex]
                // This helper updates the state from a scaled key character and a table character.
                // The state.outputChar read below comes from it.
                invokeCached(
                    1739122216,
                    {
                        ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                            (58394 - TextUtils.indexOf("", "", 0)).toChar()
                        )
                    },
                    arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    state, stateProduct, stateChar.code
                )
                val keyProduct = keyState[keyIndex].code * 32718
                val tableChar = tableState[tableIndex]
                val mixedChar = invokeCached(
                    -194286794,
                    {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        ReflectionCache.loadClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 16,
                            (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        )
                    },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    keyProduct, tableChar.code
                ) as Char
                // The table slot at keyIndex is replaced with the mixed character, which changes
                // what later positions read from the table.
                tableState[keyIndex] = mixedChar
                // The key slot is overwritten before use on the next line, so the output uses the
                // new key character, not the original one.
                keyState[keyIndex] = state.outputChar
                val outIndex = state.position
                val encodedChar = encoded[state.position]
                // The int and char keys are narrowed after masking, and the whole XOR is narrowed
                // to a Char. Only the low 16 bits of each term reach the output.
                output[outIndex] = (keyState[keyIndex].code.toLong() xor encodedChar.code.toLong() xor
                        (xorKeyLong xor 0x952c52a0aee69d22uL.toLong()) xor
                        (xorKeyInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike decodeKeyedString, this loop advances the position itself.
                state.position++
            }
            return String(output)
        }

        // Invokes a static helper, resolving and caching it on first use; failures surface as their underlying cause.
        private inline fun invokeCached(
            key: Int,
            loadOwner: () -> Any,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                var method: Any? = ReflectionCache.methods[key]
                if (method == null) {
                    // getMethod finds only public methods, including inherited ones, that match
                    // the given parameter types exactly.
                    method = (loadOwner() as Class<*>).getMethod("", *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // The null receiver means the resolved method must be static. Primitive arguments
                // are boxed and unboxed by reflection.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, and
                // unwrapping it rethrows the helper's own exception. Errors with no cause, such as
                // a failed lookup, are rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }

    // Runs once per adapter instance. Every decode here happens at construction, so the helpers
    // must be available when the adapter is created.
    init {
        val type: Type = ScorecardData::class.java
        val annotations = emptySet<Annotation>()
        val lookupFriction = ViewConfiguration.getScrollFriction()
        val lookupLength = 5 - (if (lookupFriction > 0.0f) 1 else if (lookupFriction == 0.0f) 0 else -1)
        val lookupKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val lookupOffset = ViewConfiguration.getLongPressTimeout() shr 16
        // The nested adapter is requested from Moshi for ScorecardData with no qualifier
        // annotations, together with a decoded name.
        dataAdapter = moshi.adapterFor(type, annotations, decodeKeyedString(lookupLength, lookupKey, lookupOffset).intern())
        val firstLength = Color.alpha(0) + 4
        val firstKey = (View.combineMeasuredStates(0, 0) + 18001).toChar()
        val firstOffset = 4 - View.resolveSize(0, 0)
        // The array position of each name becomes the selectName index: 0 is rank, 1 is data, 2 is
        // lbSize and 3 is hasPaused. Reordering it breaks fromJson's branches.
        val names = arrayOfNulls<String>(4)
        names[0] = decodeKeyedString(firstLength, firstKey, firstOffset).intern()
        val secondLength = 3 - KeyEvent.getModifierMetaStateMask().toByte().toInt()
        val secondFriction = ViewConfiguration.getScrollFriction()
        val secondKey = ((if (secondFriction > 0.0f) 1 else if (secondFriction == 0.0f) 0 else -1) - 1).toChar()
        val secondOffset = View.MeasureSpec.getSize(0)
        names[1] = decodeKeyedString(secondLength, secondKey, secondOffset).intern()
        val thirdKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
        val keyBlock = charArrayOf()
        val encoded = charArrayOf()
        val thirdShift = Color.green(0) + 1554467907
        val table = charArrayOf()
        names[2] = decodeXorChars(thirdKey, keyBlock, encoded, thirdShift, table).intern()
        val complexToFloat = TypedValue.complexToFloat(0)
        val fourthLength = 10 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val uptimeMillis = SystemClock.uptimeMillis()
        val fourthKey = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17351).toChar()
        val fourthOffset = 8 - TextUtils.indexOf("", "")
        names[3] = decodeKeyedString(fourthLength, fourthKey, fourthOffset).intern()
        // Options.of prepares the four names once, so each selectName call can match them without
        // rebuilding strings.
        options = JsonInput.Options.of(*names)
    }
}
