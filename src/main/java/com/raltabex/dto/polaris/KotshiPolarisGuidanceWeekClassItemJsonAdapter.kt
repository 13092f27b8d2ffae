/*
 * Converts PolarisGuidanceWeekClassItem to and from JSON through Moshi, with its string constants
 * held in encoded form and decoded at run time. fromJson walks one JSON object and matches each
 * key against the options table. It reads three strings, a boolean and a nested PolarisRide, then
 * either builds the item or throws JsonDataException listing each absent value. toJson writes the
 * same five entries in a fixed order and hands the ride to rideAdapter. Both directions get their
 * names and messages from decodeChars and decodeInts, which share counter fields and cache
 * reflectively loaded helper methods in ReflectionCache between calls.
 */
package com.raltabex.dto.polaris

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.BlockCursor
import o.CharCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The name handed to NamedJsonAdapter is decoded when the adapter is constructed, so decoding work
 * for it is not repeated on each read or write.
 */
public class KotshiPolarisGuidanceWeekClassItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PolarisGuidanceWeekClassItem>(decodeChars(1 - TextUtils.indexOf("", "", 0), charArrayOf()).intern()) {

    /**
     * Looked up once at construction, so every ride read or written goes through the same Moshi
     * adapter; no qualifier annotations are requested, and the third argument is the field name
     * Moshi uses when reporting errors for that adapter.
     */
    private val rideAdapter: JsonAdapter<PolarisRide> = moshi.adapter(PolarisRide::class.java, emptySet(), decodeChars(TextUtils.getCapsMode("", 0, 0) + 1, charArrayOf()).intern())

    /**
     * The order of these five names fixes the indexes selectName returns in fromJson: 0 fills day,
     * 1 focus, 2 status, and 3 and 4 go to the topPick and ride handling. A name not in the table
     * yields -1. The table is built once, so decoding is not repeated per object.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        decodeChars(TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1, charArrayOf()).intern(),
        decodeInts(4 - TextUtils.lastIndexOf("", '0'), intArrayOf()).intern(),
        decodeInts(7 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, intArrayOf()).intern(),
        decodeInts((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11, intArrayOf()).intern(),
        decodeChars(-TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern()
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PolarisGuidanceWeekClassItem? {
        val zero = 2 % 2
        // A JSON null is consumed and returned as a null item rather than treated as an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            val item: PolarisGuidanceWeekClassItem? = reader.nextNull<PolarisGuidanceWeekClassItem>()
            val nullStep = branchCounter + 81
            branchSeed = nullStep % 128
            if (nullStep % 2 == 0) {
                val failure = 65 / 0
            }
            return item
        }
        // Each local starts as null or unset; a value absent from the JSON stays that way and is
        // reported after the loop instead of failing on first sight.
        reader.beginObject()
        // topPick is a primitive boolean, so a separate flag is needed to tell a missing value
        // from an explicit false.
        var topPickIsSet = false
        var topPick = false
        var day: String? = null
        var focus: String? = null
        var status: String? = null
        var ride: PolarisRide? = null
        // Keys may arrive in any order, and a repeated key keeps its last value because each
        // assignment overwrites the previous one.
        while (reader.hasNext()) {
            val loopStep = branchSeed + 73
            branchCounter = loopStep % 128
            val loopParity = loopStep % 2
            val index = reader.selectName(options)
            // For an unknown key, both the name and its whole value, including any nested object
            // or array, are skipped so the reader stays aligned on the next key.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            val nameStep = branchSeed + 1
            var nameCounter = nameStep % 128
            branchCounter = nameCounter
            val nameParity = nameStep % 2
            when (index) {
                0 -> {
                    // An explicit JSON null is skipped rather than stored, leaving day null so it
                    // is reported as missing below; focus and status follow the same rule.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        day = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val skipStep = branchSeed + 59
                        branchCounter = skipStep % 128
                        val skipParity = skipStep % 2
                        reader.skipValue()
                    } else {
                        focus = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        status = reader.nextString()
                    }
                }
                else -> {
                    // Indexes 3 and 4 land here. On the odd-parity path the test is index != 3, so
                    // index 4 is parsed by rideAdapter and index 3 falls through to the boolean
                    // branch. A JSON null for topPick is skipped and leaves topPickIsSet false.
                    nameCounter += 23
                    branchSeed = nameCounter % 128
                    if (if (nameCounter % 2 == 0) index != 2 else index != 3) {
                        if (index == 4) {
                            // Whatever rideAdapter returns is stored as is; a null result is
                            // reported as missing after the loop.
                            ride = rideAdapter.fromJson(reader)
                        }
                    } else if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        topPick = reader.nextBoolean()
                        topPickIsSet = true
                    }
                }
            }
        }
        // Reached once hasNext is false; it closes the object before any validation, so validation
        // sees every key the object held.
        reader.endObject()
        // The builder stays null until the first absent value. appendNullableError is called on
        // the possibly null builder and its result is kept, so every failed check adds to one
        // shared message.
        var missingProperties: StringBuilder? = null
        if (day == null) {
            missingProperties = missingProperties.appendNullableError(decodeChars(TextUtils.getOffsetBefore("", 0) + 1, charArrayOf()).intern())
        }
        if (focus == null) {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val length = 4 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            missingProperties = missingProperties.appendNullableError(decodeInts(length, intArrayOf()).intern())
        }
        if (status == null) {
            missingProperties = missingProperties.appendNullableError(decodeInts(5 - TextUtils.lastIndexOf("", '0', 0, 0), intArrayOf()).intern())
        }
        // Unlike the other checks, this one passes both a property name and a JSON name to
        // appendNullableError.
        if (!topPickIsSet) {
            val propertyName = decodeInts(KeyEvent.getDeadChar(0, 0) + 9, intArrayOf()).intern()
            val jsonName = decodeInts(View.MeasureSpec.getSize(0) + 11, intArrayOf()).intern()
            missingProperties = missingProperties.appendNullableError(propertyName, jsonName)
        }
        if (ride == null) {
            missingProperties = missingProperties.appendNullableError(decodeChars(1 - (Process.myPid() shr 22), charArrayOf()).intern())
        }
        // A null builder here means the four null checks and the topPick flag all passed, so none
        // of the non-null assertions can fail.
        if (missingProperties == null) {
            return PolarisGuidanceWeekClassItem(day!!, focus!!, status!!, topPick, ride!!)
        }
        // The message ends with the reader's path at this point and a closing parenthesis. If both
        // day and ride were absent, this one exception lists both instead of stopping at the
        // first.
        missingProperties.append(decodeChars(1 - View.resolveSize(0, 0), charArrayOf()).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(missingProperties.toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PolarisGuidanceWeekClassItem?) {
        val zero = 2 % 2
        val entryStep = branchCounter + 107
        branchSeed = entryStep % 128
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }
        // A null item is written as JSON null; otherwise all five entries are written, including
        // topPick when it is false.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Entries go out in the order day, focus, status, topPick, ride. The ride is written by
        // the same rideAdapter that fromJson uses to read it back.
        writer.beginObject()
        writer.name(decodeChars(1 - KeyEvent.getDeadChar(0, 0), charArrayOf()).intern())
        writer.value(value.day)
        writer.name(decodeInts(5 - View.combineMeasuredStates(0, 0), intArrayOf()).intern())
        writer.value(value.focus)
        writer.name(decodeInts((ViewConfiguration.getTapTimeout() shr 16) + 6, intArrayOf()).intern())
        writer.value(value.status)
        writer.name(decodeInts(View.combineMeasuredStates(0, 0) + 11, intArrayOf()).intern())
        writer.value(value.isTopPick)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        writer.name(decodeChars(if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1, charArrayOf()).intern())
        rideAdapter.toJson(writer, value.ride)
        writer.endObject()
        val exitStep = branchSeed + 45
        branchCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        // Counters shared by the string decoders.
        private var cipherCounter: Int = 0

        private var cipherSeed: Int = 1

        // Counters shared by the control-flow checks of the adapter methods.
        private var branchSeed: Int = 1

        private var branchCounter: Int = 0

        /**
         * charKey is mixed with a fixed constant before the input is expanded, and it is also
         * passed unchanged to the per-character helper, so both steps depend on this one value.
         */
        private var charKey: Long = -3973527830089257207L

        /**
         * blockKeys feeds the round keys of decodeInts, which requires it to be non-null and,
         * after decoding, to hold at least 18 entries because indexes 16 and 17 are read after the
         * 16 rounds.
         */
        private var blockKeys: IntArray? = intArrayOf()

        // Decodes an encoded char array into a string using reflectively loaded helpers.
        private fun decodeChars(length: Int, encoded: CharArray): String {
            val zero = 2 % 2
            // buffer tracks the current character through position and offset. valueBuffer holds
            // the expanded input, and its first four characters serve as a repeating mask that is
            // left out of the result.
            val buffer = CharCursor()
            val valueBuffer = CharCursor.expand(charKey xor 0x8b80e35646639674uL.toLong(), encoded, length)
            buffer.position = 4
            // Only the second reflective call in this loop receives buffer, so the loop relies on
            // that call to move buffer.position forward.
            while (buffer.position < valueBuffer.size) {
                val step = cipherSeed + 59
                cipherCounter = step % 128
                val parity = step % 2
                buffer.offset = buffer.position - 4
                val position = buffer.position
                // Each character is XORed with one of the four leading characters chosen by
                // position % 4; for example, position 6 pairs with index 2.
                val mixed = (valueBuffer[buffer.position].code xor valueBuffer[buffer.position % 4].code).toLong()
                val offset = buffer.offset.toLong()
                val key = charKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // Helpers are cached in ReflectionCache under an integer key. On a miss the
                    // class is loaded and the method resolved and stored, so later characters and
                    // later calls reuse it.
                    var method = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                            KeyEvent.getModifierMetaStateMask().toByte() + 17,
                            (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the helper; rethrowing its cause
                    // surfaces the original error, and the throwable itself is rethrown when it
                    // has no cause.
                    throw e.cause ?: e
                }
                valueBuffer[position] = decoded
                try {
                    val args = arrayOf<Any?>(buffer, buffer)
                    var method = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.lastIndexOf("", '0'),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stepAfter = cipherSeed + 41
                cipherCounter = stepAfter % 128
                val parityAfter = stepAfter % 2
            }
            // The four mask characters are dropped. With an expanded array of size 9, the result
            // is the five characters at indexes 4 to 8.
            return String(valueBuffer, 4, valueBuffer.size - 4)
        }

        // Decodes an encoded int array (two chars per int) into a string of the given length.
        private fun decodeInts(length: Int, encoded: IntArray): String {
            val zero = 2 % 2
            // buffer holds the two 32-bit halves of the current block and its position in encoded.
            // tagBuffer holds the four 16-bit chars of one block, and valueBuffer has room for two
            // chars per input int.
            val buffer = BlockCursor()
            val tagBuffer = CharArray(4)
            val valueBuffer = CharArray(encoded.size * 2)
            // When blockKeys is set, each key passes through a reflective int-to-int helper; when
            // it is null, keys!! below throws.
            var keys = blockKeys
            if (keys != null) {
                val step = cipherCounter + 119
                cipherSeed = step % 128
                val parity = step % 2
                val keyCount = keys.size
                val decodedKeys = IntArray(keyCount)
                for (keyIndex in 0 until keyCount) {
                    val encodedKey = keys[keyIndex]
                    val decodedKey = try {
                        val args = arrayOf<Any?>(encodedKey)
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.getDefaultSize(0, 0),
                                16 - ExpandableListView.getPackedPositionGroup(0L),
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKeys[keyIndex] = decodedKey
                }
                keys = decodedKeys
            }
            val keyLength = keys!!.size
            val roundKeys = IntArray(keyLength)
            // The same keys are decoded a second time into sourceKeys, and roundKeys is filled
            // from that copy. keyLength comes from the first decoding, and both come from
            // blockKeys, so the arraycopy sizes agree.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val sourceCount = sourceKeys.size
                val decodedKeys = IntArray(sourceCount)
                for (keyIndex in 0 until sourceCount) {
                    val encodedKey = sourceKeys[keyIndex]
                    val decodedKey = try {
                        val args = arrayOf<Any?>(encodedKey)
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                16 - TextUtils.indexOf("", "", 0),
                                (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKeys[keyIndex] = decodedKey
                }
                sourceKeys = decodedKeys
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength)
            buffer.position = 0
            // Each pass handles one block of two ints, so encoded needs an even length; with an
            // odd length, encoded[position + 1] would be read past the end.
            while (buffer.position < encoded.size) {
                // Each int is split into a high and a low 16-bit char, which are then rejoined
                // into one 32-bit half. For example, 0x00410042 gives chars 0x0041 and 0x0042, and
                // the half is again 0x00410042.
                tagBuffer[0] = (encoded[buffer.position] shr 16).toChar()
                tagBuffer[1] = encoded[buffer.position].toChar()
                tagBuffer[2] = (encoded[buffer.position + 1] shr 16).toChar()
                tagBuffer[3] = encoded[buffer.position + 1].toChar()
                buffer.left = (tagBuffer[0].code shl 16) + tagBuffer[1].code
                buffer.right = (tagBuffer[2].code shl 16) + tagBuffer[3].code
                // The round keys are reversed before each block and reversed back after it, so
                // every block starts from the same key order.
                BlockCursor.reverse(roundKeys)
                var roundIndex = 0
                while (roundIndex < 16) {
                    val step = cipherCounter + 125
                    cipherSeed = step % 128
                    if (step % 2 == 0) {
                        buffer.left = buffer.left or roundKeys[roundIndex]
                        val mixed = BlockCursor.mix(buffer.left)
                        val next = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = buffer
                            args[2] = buffer
                            args[1] = mixed
                            args[0] = buffer
                            var method = ReflectionCache.methods.get(-1236057948)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0),
                                    16 - (ViewConfiguration.getTouchSlop() shr 8),
                                    (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1236057948, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        buffer.left = buffer.right
                        buffer.right = next
                        roundIndex += 111
                        continue
                    }
                    // Each round XORs the left half with that round's key and mixes it. A
                    // reflective helper then computes the new right half, and the old right half
                    // moves to the left. This uses key indexes 0 to 15 in turn.
                    buffer.left = buffer.left xor roundKeys[roundIndex]
                    val mixed = BlockCursor.mix(buffer.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = buffer
                        args[2] = buffer
                        args[1] = mixed
                        args[0] = buffer
                        var method = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            val classIndex = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                            val classGroup = Drawable.resolveOpacity(0, 0) + 16
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                classIndex,
                                classGroup,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    buffer.left = buffer.right
                    buffer.right = next
                    roundIndex++
                }
                // After the rounds the halves are swapped and combined with keys 16 and 17, which
                // is the last step before the block is written out.
                val swap = buffer.left
                buffer.left = buffer.right
                buffer.right = swap
                buffer.right = buffer.right xor roundKeys[16]
                buffer.left = buffer.left xor roundKeys[17]
                val leftHalf = buffer.left
                val rightHalf = buffer.right
                tagBuffer[0] = (buffer.left ushr 16).toChar()
                tagBuffer[1] = buffer.left.toChar()
                tagBuffer[2] = (buffer.right ushr 16).toChar()
                tagBuffer[3] = buffer.right.toChar()
                BlockCursor.reverse(roundKeys)
                // Block output goes to index position * 2, matching two chars per input int; the
                // block starting at position 2 fills valueBuffer indexes 4 to 7.
                valueBuffer[buffer.position * 2] = tagBuffer[0]
                valueBuffer[buffer.position * 2 + 1] = tagBuffer[1]
                valueBuffer[buffer.position * 2 + 2] = tagBuffer[2]
                valueBuffer[buffer.position * 2 + 3] = tagBuffer[3]
                try {
                    // This is the only call after the block is written that receives buffer, so
                    // moving buffer.position to the next block depends on it.
                    val args = arrayOf<Any?>(buffer, buffer)
                    var method = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0),
                            16 - KeyEvent.keyCodeFromString(""),
                            (58394 - TextUtils.indexOf("", "", 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned. length must not exceed twice the size of
            // encoded, or the String constructor throws.
            return String(valueBuffer, 0, length)
        }
    }
}
