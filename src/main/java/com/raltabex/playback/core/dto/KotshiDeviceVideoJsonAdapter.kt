/*
 * Reads and writes DeviceVideo objects as JSON objects with four string fields through Moshi, as a
 * Kotshi NamedJsonAdapter. Every property name, the adapter's name and the error text are built at
 * run time by the companion's decodeString, which returns its result through a one-element array.
 * The init block builds the JsonReader.Options once, and their order must match the case numbers
 * in fromJson. toJson decodes each name again on every call. decodeString reads mutable companion
 * fields and the shared ReflectionCache, so its output depends on their values at call time.
 */
package com.raltabex.playback.core.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import o.MissingFieldHelper.appendNullableError
import java.io.IOException
import java.lang.reflect.Method

/**
 * The run block runs before the class body and builds the name string passed to NamedJsonAdapter,
 * interned so that equal results share one instance.
 */
class KotshiDeviceVideoJsonAdapter : NamedJsonAdapter<DeviceVideo>(run {
    val out = arrayOfNulls<Any>(1)
    decodeString(
        (TextUtils.indexOf("", '0', 0, 0) - 77).toShort(),
        PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 45,
        1633012424 + Drawable.resolveOpacity(0, 0),
        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toByte(),
        -1384597443 - TextUtils.indexOf("", '0', 0),
        out
    )
    (out[0] as String).intern()
}) {
    // Position in this Options list is the number selectName returns, so slot i feeds case i of
    // the when in fromJson.
    private val options: JsonReader.Options

    init {
        // There are four slots, one per case 0 to 3 in fromJson, and each is filled in turn before
        // Options.of reads them.
        val names = arrayOfNulls<String>(4)
        var out = arrayOfNulls<Any>(1)
        decodeString(
            (ExpandableListView.getPackedPositionChild(0L) + 79).toShort(),
            TextUtils.getOffsetAfter("", 0) - 73,
            TextUtils.getOffsetAfter("", 0) + 1633012453,
            (48 - AndroidCharacter.getMirror('0').code).toByte(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1384597412,
            out
        )
        names[0] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeString(
            (-38 - Color.blue(0)).toShort(),
            -63 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 1633012453,
            (KeyEvent.getMaxKeyCode() shr 16).toByte(),
            -1384597418 - ExpandableListView.getPackedPositionGroup(0L),
            out
        )
        names[1] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeString(
            ((ViewConfiguration.getTapTimeout() shr 16) + 71).toShort(),
            -65 - KeyEvent.normalizeMetaState(0),
            View.getDefaultSize(0, 0) + 1633012465,
            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toByte(),
            -1384597408 - TextUtils.indexOf("", ""),
            out
        )
        names[2] = (out[0] as String).intern()
        out = arrayOfNulls(1)
        decodeString(
            (-34 - Process.getGidForName("")).toShort(),
            -72 - ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
            1633012475 - SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
            View.resolveSizeAndState(0, 0, 0).toByte(),
            -1384597407 - (Process.myTid() shr 22),
            out
        )
        names[3] = (out[0] as String).intern()
        // Options.of takes the names in array order, so reordering the assignments above would
        // swap which local each JSON property lands in.
        options = JsonReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DeviceVideo?) {
        // A null DeviceVideo is written as a JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Names are decoded fresh on each call and written in the order id, contentType,
        // mediaType, name; for a null nullable field, writer.value(String?) emits a null value, or
        // drops the pair when the writer does not serialize nulls.
        var out = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.lastIndexOf("", '0') + 79).toShort(),
            -72 - SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
            1616235237 - Color.rgb(0, 0, 0),
            Color.blue(0).toByte(),
            -1384597412 + AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            out
        )
        writer.name((out[0] as String).intern())
        writer.value(value.id)
        out = arrayOfNulls(1)
        decodeString(
            ((ViewConfiguration.getJumpTapTimeout() shr 16) - 38).toShort(),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } - 63,
            1633012453 - MotionEvent.axisFromString(""),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toByte(),
            TextUtils.getTrimmedLength("") - 1384597418,
            out
        )
        writer.name((out[0] as String).intern())
        writer.value(value.contentType)
        out = arrayOfNulls(1)
        decodeString(
            (KeyEvent.getModifierMetaStateMask().toByte() + 72).toShort(),
            -65 - Color.alpha(0),
            1633012465 - Drawable.resolveOpacity(0, 0),
            (ViewConfiguration.getTapTimeout() shr 16).toByte(),
            -1384597409 + SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
            out
        )
        writer.name((out[0] as String).intern())
        writer.value(value.mediaType)
        out = arrayOfNulls(1)
        decodeString(
            ((ViewConfiguration.getJumpTapTimeout() shr 16) - 33).toShort(),
            -71 - KeyEvent.normalizeMetaState(0),
            1633012474 + ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
            -1384597406 - SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 },
            out
        )
        writer.name((out[0] as String).intern())
        writer.value(value.name)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DeviceVideo? {
        // A JSON null in place of the object is consumed with nextNull and yields a null
        // DeviceVideo.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // This stays null unless a required field is missing, and its nullness alone decides
        // between returning a DeviceVideo and throwing.
        var errorBuilder: StringBuilder? = null
        var id: String? = null
        var contentType: String? = null
        var mediaType: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A property given as JSON null is skipped and leaves its local null. So {"x":
                // null} and an absent property end up the same: for id, both lead to the error
                // below.
                0 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { id = reader.nextString() }
                1 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { contentType = reader.nextString() }
                2 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { mediaType = reader.nextString() }
                3 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { name = reader.nextString() }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id is required, and the check runs after endObject so that the whole object has
        // been consumed before any error is raised.
        if (id == null) {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                (78 - Color.alpha(0)).toShort(),
                -73 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                1633012453 + AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                (KeyEvent.getMaxKeyCode() shr 16).toByte(),
                -1384597413 - TextUtils.lastIndexOf("", '0', 0),
                out
            )
            errorBuilder = appendNullableError(null, (out[0] as String).intern())
        }
        if (errorBuilder == null) {
            // id!! cannot throw here, because errorBuilder is set only when id is null.
            return DeviceVideo(id!!, contentType, mediaType, name)
        }
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 102).toShort(),
            -65 - (Process.myPid() shr 22),
            1633012525 - AndroidCharacter.getMirror('0').code,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
            -1384597485 - (Process.myPid() shr 22),
            out
        )
        // The message is the builder from appendNullableError, then a second decoded text, then
        // reader.path (the location of the object just closed), then a closing parenthesis.
        throw JsonDataException(
            errorBuilder.append((out[0] as String).intern()).append(reader.path).append(')').toString()
        )
    }

    companion object {
        /**
         * Table entries and the keySalt and keyMask fields are XORed with this constant before
         * use, and then truncated by toInt and toByte or toShort, so only its low bits affect the
         * results.
         */
        private const val XOR_KEY = -0x5ecbdae5743b3755L
        /**
         * This is mutable shared state read by every decodeString call, so changing it alters
         * every later decode.
         */
        private var keySalt: Int = 359595411
        /**
         * This is read only in the branches that take characters or the length from a short table
         * instead of byteTable.
         */
        private var shortTable: ShortArray? = null
        /**
         * This is passed to the reflective length helper and also added, after the XOR, to a
         * length read from a table.
         */
        private var keyMask: Int = -1950037792
        /**
         * decodeString reads this table backwards from a computed index, one entry per character
         * after the first.
         */
        private val byteTable = byteArrayOf(
            -93,
            -13,
            -28,
            -30,
            -54,
            -108,
            -5,
            -29,
            -22,
            -12,
            -60,
            -63,
            -81,
            -16,
            -108,
            -7,
            -10,
            -32,
            -38,
            -118,
            -26,
            -31,
            -36,
            -124,
            -28,
            -24,
            -26,
            -8,
            -39,
            6,
            -80,
            -74,
            -128,
            -112,
            -70,
            -121,
            -124,
            -68,
            -121,
            -114,
            -103,
            5,
            27,
            21,
            101,
            28,
            26,
            21,
            19,
            26,
            -78,
            -122,
            -65,
            -74,
            -14,
            -45,
            -3,
            30,
            -70,
            -45,
            53,
            -58,
            -85,
            -85,
            -85,
            -85,
            -85,
            -85
        )

        /**
         * This is passed as the step argument to the reflective helper that produces the first
         * character.
         */
        private var tag: Int = -649887578

        // Decodes an obfuscated string literal and stores it in out[0].
        private fun decodeString(
            offset: Short,
            lengthKey: Int,
            startKey: Int,
            xorMask: Byte,
            stepKey: Int,
            out: Array<Any?>
        ) {
            // The state object carries index, count, previous and current between the reflective
            // call and the loop that follows.
            val state = DecodeState()
            val builder = StringBuilder()
            val mask = keyMask
            var length = try {
                // Methods are cached in ReflectionCache under an integer key. On a miss, the class
                // is loaded, the static method a(int, int) is looked up and stored, and later
                // calls reuse it.
                var method = ReflectionCache.methods[2040570922]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Process.getGidForName("") + 1,
                        Color.argb(0, 0, 0, 0) + 16,
                        (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2040570922] = method
                }
                (method as Method).invoke(null, lengthKey, mask) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown inside the target in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error.
                throw e.cause ?: e
            }
            // A length of -1 means the real length is stored in the table itself.
            val useTable = length == -1
            if (useTable) {
                // Each table byte is passed through the reflective static method e(int) into a new
                // array, one call per entry.
                var bytes: ByteArray? = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val value = bytes[i]
                        decoded[i] = try {
                            var method = ReflectionCache.methods[1950518935]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    -1 - Process.getGidForName(""),
                                    16 - TextUtils.getTrimmedLength(""),
                                    (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950518935] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteTable
                    val salt = keySalt
                    // The start index in byteTable comes from the same cached a(int, int), fed
                    // with startKey and the current keySalt.
                    val start = try {
                        var method = ReflectionCache.methods[2040570922]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0),
                                View.getDefaultSize(0, 0) + 16,
                                (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2040570922] = method
                        }
                        (method as Method).invoke(null, startKey, salt) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the XORed table entry's low byte plus the keyMask term,
                    // truncated to a byte, so it lies in -128..127. For example, 120 plus 10 gives
                    // 130, which wraps to -126, and then nothing is decoded.
                    length = ((table[start].toLong() xor XOR_KEY).toInt().toByte()
                            + (keyMask.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![startKey + (keySalt.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (keyMask.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The index starts at the far end of the span, and the loop moves it down with
                // index--. With a length of 3, for example, the loop reads entries at index and
                // then at index-1.
                state.index = startKey + length - 2 + (keySalt.toLong() xor XOR_KEY).toInt() + (if (useTable) 1 else 0)
                val step = tag
                val result = try {
                    var method = ReflectionCache.methods[1987908045]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            KeyEvent.normalizeMetaState(0) + 16,
                            (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[1987908045] = method
                    }
                    (method as Method).invoke(null, state, stepKey, step, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes: ByteArray? = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // fromBytes chooses byteTable rather than shortTable as the source of the
                // remaining characters.
                val fromBytes = bytes != null
                state.count = 1
                // count starts at 1 because the first character already exists, so a length of 4
                // runs the loop for counts 1, 2 and 3 and adds three characters.
                while (state.count < length) {
                    if (fromBytes) {
                        val value = (byteTable[state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is a running sum: the previous code plus ((entry +
                        // offset) truncated to a byte, XOR xorMask), wrapped to a Char. For
                        // example, previous 'A' (65) with a term of 3 gives 'D' (68).
                        state.current =
                            (state.previous.code + ((value + offset).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + offset).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When the length is 0 or below, no character was appended and out[0] gets an empty
            // string.
            out[0] = builder.toString()
        }
    }
}
