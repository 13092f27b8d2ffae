/*
 * Converts MovementGroupSubMovement values to and from JSON objects with three members through
 * Moshi's streaming reader and writer: a movement id string, a name string and a target-reached
 * boolean. Member names are not stored as literals; the init block and toJson rebuild them with
 * decodeString and decodeChars, and options holds the three read-side names so selectName returns
 * index 0, 1 or 2. fromJson hands all parsing to readMovement, which collects the members and then
 * reports every absent one in a single JsonDataException. The key tables, salts, reflective helper
 * cache and step counters live in the companion, so every instance shares them.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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

import common.IndexHolder
import o.MethodCache
import o.DecoderState
import com.squareup.moshi.JsonReader as JsonStreamReader
import common.NamedAdapter
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import o.MissingFieldHelper as ErrorMessages

/**
 * Passes the result of superName to NamedAdapter as a constructor argument, so that name is
 * decoded before options is built in init.
 */
class KotshiMovementGroupSubMovementJsonAdapter : NamedAdapter<MovementGroupSubMovement>(superName()) {
    /**
     * The position of each name in this array is the index readMovement gets back from selectName,
     * so reordering the names changes which property each member fills.
     */
    private val options: JsonStreamReader.Options

    init {
        val names = Array(3) { "" }
        // Each name is decoded from the companion tables using arguments computed from platform
        // calls mixed with constants, then interned so that repeated decodes share one String
        // instance.
        names[0] = decodeChars(11 - KeyEvent.getDeadChar(0, 0), (TextUtils.indexOf("", "") + 22090).toChar(), View.combineMeasuredStates(0, 0)).intern()
        val firstSeed = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort()
        val firstLengthKey = ExpandableListView.getPackedPositionType(0L) - 112
        val pointLength = PointF.length(0.0f, 0.0f)
        val firstPosition = 2047722379 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        val firstXorKey = (View.resolveSize(0, 0) + 75).toByte()
        val firstKey = -464705052 - TextUtils.indexOf("", '0', 0, 0)
        names[1] = decodeString(firstSeed, firstLengthKey, firstPosition, firstXorKey, firstKey).intern()
        val secondSeed = (-16777216 - Color.rgb(0, 0, 0)).toShort()
        val minVolume = AudioTrack.getMinVolume()
        val secondLengthKey = -112 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val secondPosition = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2047722383
        val secondXorKey = (View.resolveSize(0, 0) - 85).toByte()
        val secondKey = View.MeasureSpec.getSize(0) - 464705056
        names[2] = decodeString(secondSeed, secondLengthKey, secondPosition, secondXorKey, secondKey).intern()
        // Options.of must run only after all three slots are filled, because the array starts out
        // with placeholder entries.
        options = JsonStreamReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonStreamReader): MovementGroupSubMovement? {
        // With stepState at 0 the step is 61, which is odd, so neither throw runs; the step values
        // only update the shared counters.
        val step = stepState + 61
        stepStateOther = step % 128
        // Returns the result of readMovement unchanged, including null for a JSON null.
        val movement = readMovement(reader)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val afterStep = stepState + 7
        stepStateOther = afterStep % 128
        if (afterStep % 2 == 0) {
            throw NullPointerException()
        }
        return movement
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonStreamWriter, value: MovementGroupSubMovement?) {
        // stepStateOther is always odd, so bridgeStep and step are even (for example 1 + 27 = 28
        // and 1 + 19 = 20), and both NullPointerException checks are skipped.
        val bridgeStep = stepStateOther + 27
        stepState = bridgeStep % 128
        val step = stepStateOther + 19
        stepState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // A null value is written as a JSON null rather than as an empty object.
        if (value == null) {
            val nullStep = stepStateOther + 63
            stepState = nullStep % 128
            writer.writeNull()
            val afterStep = stepState + 43
            stepStateOther = afterStep % 128
            if (afterStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            // Members are written in the same order as the options array: id, then name, then the
            // flag. The names are decoded again here rather than taken from options.
            writer.beginObject()
            writer.writeName(decodeChars(11 - (ViewConfiguration.getScrollDefaultDelay() shr 16), (Color.red(0) + 22090).toChar(), TextUtils.indexOf("", "")).intern())
            writer.writeString(value.movementId)
            writer.writeName(decodeString((1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toShort(), -112 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 2047722379 - (ViewConfiguration.getEdgeSlop() shr 16), (View.MeasureSpec.getMode(0) + 75).toByte(), -464705051 - View.combineMeasuredStates(0, 0)).intern())
            writer.writeString(value.name)
            writer.writeName(decodeString((-1 - ImageFormat.getBitsPerPixel(0)).toShort(), TextUtils.getTrimmedLength("") - 112, 2047722383 - View.getDefaultSize(0, 0), ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 85).toByte(), -464705056 - (android.os.Process.myPid() shr 22)).intern())
            writer.writeBoolean(value.isTargetReached)
            writer.endObject()
        }
        if (bridgeStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads one MovementGroupSubMovement from the reader's current position. A JSON null token
     * gives null; otherwise the method consumes one whole object.
     */
    @Throws(IOException::class)
    fun readMovement(reader: JsonStreamReader): MovementGroupSubMovement? {
        if (reader.peek() === JsonStreamReader.Token.NULL) {
            val nullStep = stepState + 117
            stepStateOther = nullStep % 128
            // readNull consumes the null token, so the reader is positioned after it when null is
            // returned.
            return reader.readNull() as MovementGroupSubMovement?
        }
        reader.beginObject()
        val startStep = stepState + 53
        stepStateOther = startStep % 128
        var movementId: String? = null
        var name: String? = null
        // This separate flag records whether the boolean member appeared, because
        // isTargetReached's default of false cannot tell an absent member from an explicit false.
        var hasTargetReached = 0
        var isTargetReached = false
        while (reader.hasNext()) {
            val loopStep = stepStateOther + 19
            stepState = loopStep % 128
            // selectName returns the index of the matching entry in options, or -1 when the member
            // name is not among them.
            val selected = reader.selectName(options)
            when (selected) {
                -1 -> {
                    // For an unknown member both the name and the value are skipped, so extra
                    // fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null id is skipped and leaves movementId null, so the
                    // missing-property check below reports it.
                    if (reader.peek() === JsonStreamReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        movementId = reader.readString()
                    }
                }
                else -> {
                    val branchStep = stepStateOther + 53
                    stepState = branchStep % 128
                    // branchStep is stepStateOther (odd) plus 53, so it is always even and the
                    // test reduces to selected != 1. Index 1 therefore reads the name and index 2
                    // reads the boolean.
                    if (if (branchStep % 2 != 0) selected != 0 else selected != 1) {
                        if (selected == 2) {
                            if (reader.peek() === JsonStreamReader.Token.NULL) {
                                val skipStep = stepStateOther + 37
                                stepState = skipStep % 128
                                reader.skipValue()
                            } else {
                                isTargetReached = reader.readBoolean()
                                // The flag is set only when a real boolean was read; a JSON null
                                // leaves it at 0, so the member counts as missing.
                                hasTargetReached = 1
                            }
                        }
                    } else if (reader.peek() === JsonStreamReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.readString()
                    }
                }
            }
        }
        // endObject runs only after hasNext reports no more members, so the whole object is
        // consumed before validation.
        reader.endObject()
        // message stays null until the first missing property. appendMissingProperty receives the
        // builder so far (null at first) and returns the builder the next check appends to.
        var message: StringBuilder? = null
        if (movementId == null) {
            val firstPart = decodeChars(ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 11, (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), 11 - TextUtils.indexOf("", "", 0)).intern()
            val minVolume = AudioTrack.getMinVolume()
            message = ErrorMessages.appendMissingProperty(null, firstPart, decodeChars(11 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), (Gravity.getAbsoluteGravity(0, 0) + 22090).toChar(), View.MeasureSpec.getMode(0)).intern())
        }
        if (name == null) {
            message = ErrorMessages.appendMissingProperty(message, decodeString(View.MeasureSpec.makeMeasureSpec(0, 0).toShort(), -113 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getEdgeSlop() shr 16) + 2047722379, (75 - Drawable.resolveOpacity(0, 0)).toByte(), Color.alpha(0) - 464705051).intern())
        }
        if (hasTargetReached == 0) {
            val complexValue = TypedValue.complexToFloat(0)
            val firstPart = decodeChars(15 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1), Color.blue(0).toChar(), 21 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            message = ErrorMessages.appendMissingProperty(message, firstPart, decodeString(((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toShort(), -112 - (ViewConfiguration.getDoubleTapTimeout() shr 16), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 2047722383, ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 85).toByte(), -464705056 - (ViewConfiguration.getTapTimeout() shr 16)).intern())
        }
        // When message is still null, each property passed its check, so the !! assertions hold.
        // Otherwise the accumulated text gets a decoded suffix, the reader path and a closing
        // parenthesis, so two missing fields produce one exception that names both.
        return if (message == null) MovementGroupSubMovement(movementId!!, name!!, isTargetReached) else throw JsonDataException(message.append(decodeChars(Color.rgb(0, 0, 0) + 16777226, TextUtils.indexOf("", "", 0, 0).toChar(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 36).intern()).append(reader.currentPath()).append(')').toString())
    }

    /**
     * All state lives here, so every adapter instance and both decoders share these tables and
     * counters.
     */
    companion object {
        /**
         * mask is passed as the salt to the reflective mixing helper in decodeChars.
         */
        private var mask: Long = -6994271633653344663L
        /**
         * MASK is XORed with table entries and with key0 and key1 before they are used as offsets
         * or added to lengths.
         */
        private val MASK: Long = 0xa134251a8bc4c8abuL.toLong()
        private var key0: Int = 238482443
        private var key1: Int = -1950037820
        private var key2: Int = -1871307230
        private var key3: CharArray = CharArray(0)
        private var key4: ByteArray? = ByteArray(0)
        private var key5: ShortArray? = null

        // Step counters keep a fixed parity, so the branches that test them never run.
        private var stepCounterA: Int = 0
        /**
         * stepCounterA and stepCounterB are updated only by decodeString and decodeChars, while
         * stepState and stepStateOther are updated only by the adapter methods.
         */
        private var stepCounterB: Int = 1
        private var stepState: Int = 0
        private var stepStateOther: Int = 1

        /**
         * Produces the name given to NamedAdapter, using the same decodeString path as the member
         * names.
         */
        private fun superName(): String {
            val seed = (android.os.Process.getGidForName("") + 1).toShort()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val lengthKey = -112 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val position = 2047722336 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val xorKey = (KeyEvent.normalizeMetaState(0) - 37).toByte()
            val otherDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val firstKey = -464705086 - (if (otherDegrees > 0.0) 1 else if (otherDegrees == 0.0) 0 else -1)
            return decodeString(seed, lengthKey, position, xorKey, firstKey).intern()
        }

        // Rebuilds a string from the encoded byte or short table, resolving helper methods reflectively.
        private fun decodeString(seed: Short, lengthKey: Int, position: Int, xorKey: Byte, firstKey: Int): String {
            // state carries index, current, previous and count between this method and the
            // reflective append helper.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthSalt = key1
            // The length comes from a cached reflective helper applied to lengthKey and key1. A
            // result of -1 means the length must be read from a table instead.
            var count: Int = try {
                // MethodCache.methods stores each helper under an integer key, so loadClass and
                // getMethod run only on the first call and later calls reuse the Method.
                var method: Any? = MethodCache.methods[2040570922]
                if (method == null) {
                    method = (MethodCache.loadClass(TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", '0', 0, 0) + 17, (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthKey, lengthSalt) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method. Rethrowing the cause
                // surfaces the helper's own exception, and the wrapper itself is thrown when there
                // is no cause.
                throw e.cause ?: e
            }
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                // The decoded copy replaces only the local bytes; key4 itself is left unchanged,
                // and key4 is what the lookup below indexes.
                var bytes = key4
                if (bytes != null) {
                    val bytesStep = stepCounterB + 33
                    stepCounterA = bytesStep % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        decoded[index] = try {
                            var method: Any? = MethodCache.methods[1950518935]
                            if (method == null) {
                                val lookupStart = -1 - TextUtils.indexOf("", '0', 0)
                                val minVolume = AudioTrack.getMinVolume()
                                method = (MethodCache.loadClass(lookupStart, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16, (58394 - Color.alpha(0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = key4
                    val offsetSalt = key0
                    val tableIndex = try {
                        var method: Any? = MethodCache.methods[2040570922]
                        if (method == null) {
                            val lookupStart = ViewConfiguration.getJumpTapTimeout() shr 16
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (MethodCache.loadClass(lookupStart, (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 16, (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, position, offsetSalt) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is a table entry XORed with MASK and truncated to a byte, plus
                    // key1 XORed with MASK, truncated to a byte again. It therefore lies in
                    // -128..127, and anything at or below 0 yields an empty string.
                    count = ((table!![tableIndex].toLong() xor MASK).toInt().toByte() + (key1.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // When there is no byte table, the same rule applies to the short table key5,
                    // with the result truncated to a short.
                    count = ((key5!![position + (key0.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() + (key1.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // The read index starts near the far end of the entry, shifted by key0 XORed with
                // MASK. The loop below decrements it, so characters are taken in reverse storage
                // order.
                state.index = position + count - 2 + (key0.toLong() xor MASK).toInt() + (if ((fromTable xor 1) != 1) 1 else 0)
                val firstSalt = key2
                val appended = try {
                    var method: Any? = MethodCache.methods[1987908045]
                    if (method == null) {
                        method = (MethodCache.loadClass(View.MeasureSpec.getMode(0), 16 - (ViewConfiguration.getPressedStateDuration() shr 16), (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, firstKey, firstSalt, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = key4
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes: Int
                // useBytes selects the byte table key4 when it exists and the short table key5
                // otherwise; the choice stays fixed for the whole loop.
                if (bytes != null) {
                    val flagStep = stepCounterA + 49
                    stepCounterB = flagStep % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.count = 1
                // The loop starts at 1 because the first character was already appended, so it
                // adds count - 1 more. Each one is the previous code plus ((entry + seed)
                // truncated, XOR xorKey); for example, previous 100, a truncated sum of 3 and
                // xorKey 1 give 3 xor 1 = 2, so the next code is 102.
                while (state.count < count) {
                    if (useBytes != 0) {
                        val value = (key4!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = state.previous + ((value + seed).toByte().toInt() xor xorKey.toInt())
                    } else {
                        val value = (key5!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = state.previous + ((value + seed).toShort().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val loopStep = stepCounterB + 91
                    stepCounterA = loopStep % 128
                }
            }
            return builder.toString()
        }

        // Rebuilds a string from the encoded char table, resolving helper methods reflectively.
        private fun decodeChars(length: Int, key: Char, offset: Int): String {
            val cursor = IndexHolder()
            // values holds one mixed long per output position until the second pass turns them
            // into characters.
            val values = LongArray(length)
            cursor.index = 0
            val startStep = stepCounterA + 29
            stepCounterB = startStep % 128
            while (cursor.index < length) {
                val loopStep = stepCounterB + 121
                stepCounterA = loopStep % 128
                val position = cursor.index
                // Reads key3 from offset onward, so offset + length must not exceed key3's size or
                // the access throws ArrayIndexOutOfBoundsException.
                val encoded = key3[offset + cursor.index]
                val digit = try {
                    var method: Any? = MethodCache.methods[1949535832]
                    if (method == null) {
                        method = (MethodCache.loadClass(TextUtils.getOffsetAfter("", 0), 16 - KeyEvent.getDeadChar(0, 0), (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val indexValue = cursor.index.toLong()
                val salt = mask
                // The helper combines the transformed table digit, the position, mask and the code
                // of key into the long stored for this position.
                val mixed = try {
                    var method: Any? = MethodCache.methods[293044877]
                    if (method == null) {
                        method = (MethodCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16, 15 - KeyEvent.getModifierMetaStateMask().toByte(), (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, digit, indexValue, salt, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                // cursor.index changes nowhere else in this loop, so the loop ends only if this
                // helper advances it. cursor is passed as both arguments.
                try {
                    var method: Any? = MethodCache.methods[1108797586]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val lookupStart = 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val lookupLength = 16 - TextUtils.indexOf("", "", 0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (MethodCache.loadClass(lookupStart, lookupLength, ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass truncates each long to an Int and then to a Char, so only the low 16
            // bits of each mixed value reach the string.
            val charArray = CharArray(length)
            // The cursor is reset and then advanced by the same cached helper as in the first
            // pass, so both passes visit positions in the same order.
            cursor.index = 0
            while (cursor.index < length) {
                charArray[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method: Any? = MethodCache.methods[1108797586]
                    if (method == null) {
                        method = (MethodCache.loadClass(View.combineMeasuredStates(0, 0), KeyEvent.getDeadChar(0, 0) + 16, (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(charArray)
        }
    }
}
